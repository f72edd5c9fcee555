/*
 * Draws one billing feature row: a check-circle icon beside the label, with the icon tinted
 * success when included and accent when not.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.modules.core.designsystem.AppDimen
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary

@Composable
fun BillingFeatureWidget(label: String, included: Boolean = true) {
  // Top alignment keeps the icon level with the label's first line when the label wraps onto
  // several lines.
  Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.content), verticalAlignment = Alignment.Top) {
    // The null content description leaves the icon without an accessibility label, so the text
    // carries the meaning; an excluded feature keeps the same check icon and differs only in tint.
    Icon(Icons.Outlined.CheckCircle, null, Modifier.size(AppDimen.iconSm), tint = if (included) success else accent)
    Text(text = label, color = textSecondary, fontSize = AppType.bodySmall, lineHeight = AppType.titleSmall)
  }
}
