/*
 * Turns a notice code string into a localized message during composition. A single `when` picks a
 * generated string resource from the code, and `stringResource` resolves it for the current
 * locale. Because it reads resources, it can only be called from composable code.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.auth_request_failed
import com.dalberia.quavaZaLive.generated.resources.race_access_unavailable
import com.dalberia.quavaZaLive.generated.resources.race_session_expired
import com.dalberia.quavaZaLive.generated.resources.ui_gestione_abbonamento_non_disponibile_nella_demo
import com.dalberia.quavaZaLive.generated.resources.ui_correzione_demo_salvata
import com.dalberia.quavaZaLive.generated.resources.ui_ordine_demo_creato_nessun_pagamento_effettuato
import com.dalberia.quavaZaLive.generated.resources.ui_registrazione_demo_completata
import com.dalberia.quavaZaLive.generated.resources.ui_richiesta_pdf_demo_registrata_nessun_file_reale_e_stato_gene
import com.dalberia.quavaZaLive.generated.resources.ui_team_gia_presente_nella_sequenza
import com.dalberia.quavaZaLive.generated.resources.ui_team_non_trovato_nessuna_modifica_salvata
import org.jetbrains.compose.resources.stringResource

/**
 * Codes match exactly and case-sensitively, so "unauthorized" or an empty code falls to the else
 * branch and shows auth_request_failed. FORBIDDEN and RESOURCE_NOT_FOUND share one message. For
 * example, "UNAUTHORIZED" resolves to race_session_expired. A new code needs its own branch here,
 * or it gets the generic failure text.
 */
@Composable
fun applicationNotice(code: String): String = stringResource(
    when (code) {
        "DEMO_PIT_REGISTERED" -> Res.string.ui_registrazione_demo_completata
        "DEMO_PIT_CORRECTED" -> Res.string.ui_correzione_demo_salvata
        "TEAM_ALREADY_QUEUED" -> Res.string.ui_team_gia_presente_nella_sequenza
        "TEAM_NOT_FOUND" -> Res.string.ui_team_non_trovato_nessuna_modifica_salvata
        "DEMO_ORDER_CREATED" -> Res.string.ui_ordine_demo_creato_nessun_pagamento_effettuato
        "DEMO_PDF_REQUESTED" ->
            Res.string.ui_richiesta_pdf_demo_registrata_nessun_file_reale_e_stato_gene
        "DEMO_MANAGEMENT_UNAVAILABLE" ->
            Res.string.ui_gestione_abbonamento_non_disponibile_nella_demo
        "UNAUTHORIZED" -> Res.string.race_session_expired
        "FORBIDDEN", "RESOURCE_NOT_FOUND" -> Res.string.race_access_unavailable
        else -> Res.string.auth_request_failed
    },
)
