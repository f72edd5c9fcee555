/*
 * Turns feed statuses and pit origin strings into display labels by looking them up with
 * stringResource, so both functions can only be called from composable code.
 */
package com.dalberia.quavaZaLive.modules.core.localization

import androidx.compose.runtime.Composable

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.design_live
import com.dalberia.quavaZaLive.generated.resources.disconnesso
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.ui_correzione_manuale
import com.dalberia.quavaZaLive.generated.resources.ui_in_ritardo
import com.dalberia.quavaZaLive.generated.resources.ui_manuale
import com.dalberia.quavaZaLive.modules.domain.FeedStatus

import org.jetbrains.compose.resources.stringResource

/**
 * The when is used as a value and has no else branch, so every FeedStatus needs a case here;
 * adding a status breaks compilation until it is mapped to a string resource.
 */
@Composable
fun feedStatusLabel(status: FeedStatus): String =
    stringResource(
        when (status) {
            FeedStatus.LIVE -> Res.string.design_live
            FeedStatus.DELAYED -> Res.string.ui_in_ritardo
            FeedStatus.DISCONNECTED -> Res.string.disconnesso
            FeedStatus.DEMO -> Res.string.dati_demo
        },
    )

/** Maps the manual pit sentinels to localized labels; other pit names are returned unchanged. */
@Composable
fun pitOriginLabel(value: String): String = when (value) {
    "MANUAL", "MANUALE" -> stringResource(Res.string.ui_manuale)
    "CORREZIONE MANUALE" -> stringResource(Res.string.ui_correzione_manuale)
    else -> value
}
