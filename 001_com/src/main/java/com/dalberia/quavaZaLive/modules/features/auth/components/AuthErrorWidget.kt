/*
 * Turns a string error code from the auth flow into display text for the current locale. It picks
 * one generated string resource and resolves it during composition. The match is exact and
 * case-sensitive, so callers must pass codes spelled exactly as the branches list them.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.auth_account_exists
import com.dalberia.quavaZaLive.generated.resources.auth_consent_required
import com.dalberia.quavaZaLive.generated.resources.auth_invalid_credentials
import com.dalberia.quavaZaLive.generated.resources.auth_invalid_email
import com.dalberia.quavaZaLive.generated.resources.auth_name_required
import com.dalberia.quavaZaLive.generated.resources.auth_password_required
import com.dalberia.quavaZaLive.generated.resources.auth_password_short
import com.dalberia.quavaZaLive.generated.resources.auth_recovery_unavailable
import com.dalberia.quavaZaLive.generated.resources.auth_request_failed
import com.dalberia.quavaZaLive.generated.resources.auth_role_unsupported
import com.dalberia.quavaZaLive.generated.resources.auth_social_account_exists
import com.dalberia.quavaZaLive.generated.resources.auth_social_cancelled
import com.dalberia.quavaZaLive.generated.resources.auth_social_expired
import com.dalberia.quavaZaLive.generated.resources.auth_social_failed
import com.dalberia.quavaZaLive.generated.resources.auth_social_unavailable
import com.dalberia.quavaZaLive.generated.resources.auth_timeout
import org.jetbrains.compose.resources.stringResource

/** Maps auth error codes to localized messages; unknown codes fall back to a generic failure. */
@Composable
fun authErrorMessage(code: String): String {
    // Example: "INVALID_EMAIL" selects auth_invalid_email. A lowercase "invalid_email", an empty
    // string or any code not listed here lands in the else branch and shows auth_request_failed.
    // Adding a new code therefore needs both a branch here and a matching string resource.
    val resource = when (code) {
        "CONSENT_REQUIRED" -> Res.string.auth_consent_required
        "PASSWORD_REQUIRED" -> Res.string.auth_password_required
        "PASSWORD_TOO_SHORT" -> Res.string.auth_password_short
        "INVALID_EMAIL" -> Res.string.auth_invalid_email
        "NAME_REQUIRED" -> Res.string.auth_name_required
        "RESOURCE_CONFLICT" -> Res.string.auth_account_exists
        "INVALID_CREDENTIALS" -> Res.string.auth_invalid_credentials
        "RECOVERY_UNAVAILABLE" -> Res.string.auth_recovery_unavailable
        "SOCIAL_CANCELLED" -> Res.string.auth_social_cancelled
        "SOCIAL_ACCOUNT_EXISTS" -> Res.string.auth_social_account_exists
        "SOCIAL_EXPIRED" -> Res.string.auth_social_expired
        "ROLE_UNSUPPORTED" -> Res.string.auth_role_unsupported
        "SOCIAL_UNAVAILABLE" -> Res.string.auth_social_unavailable
        "SOCIAL_FAILED" -> Res.string.auth_social_failed
        "AUTH_TIMEOUT" -> Res.string.auth_timeout
        else -> Res.string.auth_request_failed
    }
    // stringResource is itself composable, so this function can only be called from composition.
    // The returned text follows the resource qualifiers, such as locale, that are active when it
    // recomposes.
    return stringResource(resource)
}
