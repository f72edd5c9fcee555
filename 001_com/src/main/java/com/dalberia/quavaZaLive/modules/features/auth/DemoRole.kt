/*
 * Lists the three user roles. Each entry carries the string resource of its displayed label, which
 * must be resolved to text in the current locale before it is shown.
 */
package com.dalberia.quavaZaLive.modules.features.auth

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_osservatore
import com.dalberia.quavaZaLive.generated.resources.ui_stratega
import com.dalberia.quavaZaLive.generated.resources.utente
import org.jetbrains.compose.resources.StringResource

/**
 * Role of the signed-in user. The server's "USER" role is MEMBER here (see DemoUser.fromSession);
 * only STRATEGIST may edit.
 */
enum class DemoRole(val label: StringResource) {
    MEMBER(Res.string.utente),
    STRATEGIST(Res.string.ui_stratega),
    OBSERVER(Res.string.ui_osservatore),
}
