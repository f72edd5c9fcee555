/*
 * Serializable response envelope: a success flag, a status code, an optional payload of type T, a
 * message, a code and per-field errors.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * data, message and code are written even when null; errors follows the format's encodeDefaults
 * setting.
 */
@Serializable
data class ApiResponseDto<T>(
    val success: Boolean,
    val statusCode: Int,
    @EncodeDefault val data: T? = null,
    @EncodeDefault val message: String? = null,
    @EncodeDefault val code: String? = null,
    val errors: Map<String, String>? = null,
)
