/*
 * Adapts a Compose UriHandler to a (String) -> Unit, so a link is opened by calling the function
 * with its URI string.
 */
package com.dalberia.quavaZaLive.modules.features.auth

import androidx.compose.ui.platform.UriHandler

/**
 * Holds only the UriHandler and passes each URI string to it unchanged.
 */
private class OpenUri(
    private val uriHandler: UriHandler,
) : (String) -> Unit {
    /**
     * An unsupported URI makes openUri throw, and nothing here catches it.
     */
    override fun invoke(uri: String) {
        uriHandler.openUri(uri)
    }
}
