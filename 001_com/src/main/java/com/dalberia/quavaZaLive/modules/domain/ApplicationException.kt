/*
 * Carries a status number and a code; the code also becomes the exception message.
 */
package com.dalberia.quavaZaLive.modules.domain

class ApplicationException(
    val statusCode: Int,
    val code: String,
    private val messageText: String? = null,
    private val errors: Map<String, String>? = null,
) : Exception(code)
