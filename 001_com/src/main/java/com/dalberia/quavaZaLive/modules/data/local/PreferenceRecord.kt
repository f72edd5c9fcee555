/*
 * Serializable pair of an optional category and its list of string values.
 */
package com.dalberia.quavaZaLive.modules.data.local

import kotlinx.serialization.Serializable

@Serializable
internal data class PreferenceRecord(val category: String?, val values: List<String>)
