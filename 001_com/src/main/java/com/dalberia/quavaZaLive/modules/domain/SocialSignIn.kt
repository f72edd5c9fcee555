/*
 * Carries an authorization URL together with a ticket string.
 */
package com.dalberia.quavaZaLive.modules.domain

data class SocialSignIn(
    val authorizationUrl: String,
    val ticket: String,
)
