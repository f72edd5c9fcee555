package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.auth_social_cancel

import org.jetbrains.compose.resources.stringResource

/**
 * Object properties are initialised once, so each lambda instance is shared rather than rebuilt on
 * every recomposition.
 */
internal object `ComposableSingletons$AuthFormCardWidgetKt` {
  @JvmStatic
  internal val `lambda$1106330150`: @Composable () -> Unit = { }

  @JvmStatic
  internal val `lambda$_336395856`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(resource = Res.string.auth_social_cancel)
    )
  }

  /**
   * Same cancel label as the lambda above.
   */
  @JvmStatic
  internal val `lambda$998677110`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(resource = Res.string.auth_social_cancel)
    )
  }
}
