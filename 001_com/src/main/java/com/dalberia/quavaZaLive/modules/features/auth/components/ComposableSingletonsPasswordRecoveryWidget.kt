package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.live_recovery_code
import com.dalberia.quavaZaLive.generated.resources.password_label
import com.dalberia.quavaZaLive.generated.resources.ui_reimposta_la_password

import org.jetbrains.compose.resources.stringResource

/**
 * Text is read via stringResource inside each lambda, so it follows the current locale.
 */
internal object `ComposableSingletons$PasswordRecoveryWidgetKt` {
  /**
   * Label for the recovery code field.
   */
  @JvmStatic
  internal val `lambda$_1841251517`: @Composable () -> Unit = {
    Text(
      text = stringResource(resource = Res.string.live_recovery_code)
    )
  }

  @JvmStatic
  internal val `lambda$1103895226`: @Composable () -> Unit = {
    Text(
      text = stringResource(resource = Res.string.password_label)
    )
  }

  /**
   * RowScope receiver lets this be passed where row-scoped content is expected.
   */
  @JvmStatic
  internal val `lambda$_928101502`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(resource = Res.string.ui_reimposta_la_password)
    )
  }
}
