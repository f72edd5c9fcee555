package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.auth_social_cancel

import org.jetbrains.compose.resources.stringResource

internal object `ComposableSingletons$SocialSignInWidgetKt` {
  /**
   * Shares the cancel string resource with AuthFormCardWidget, so changing it alters both.
   */
  @JvmStatic
  internal val `lambda$1752011030`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(resource = Res.string.auth_social_cancel)
    )
  }
}
