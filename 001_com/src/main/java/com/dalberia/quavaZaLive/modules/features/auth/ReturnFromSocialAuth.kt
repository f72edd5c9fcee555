/*
 * Exposes the platform function returnFromSocialAuthentication as a no-argument callback that
 * calls it again on every invocation.
 */
package com.dalberia.quavaZaLive.modules.features.auth

import com.dalberia.quavaZaLive.modules.data.platform.returnFromSocialAuthentication

/**
 * Declared as an object because it captures no state, so uses share one instance.
 */
private object ReturnFromSocialAuth : () -> Unit {
    override fun invoke() {
        returnFromSocialAuthentication()
    }
}
