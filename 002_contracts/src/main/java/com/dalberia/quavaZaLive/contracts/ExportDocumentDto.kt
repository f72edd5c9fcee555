/*
 * Serializable record pairing a file name and media type with Base64-encoded content.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ExportDocumentDto(
    val fileName: String,
    val mediaType: String,
    val contentBase64: String,
)
