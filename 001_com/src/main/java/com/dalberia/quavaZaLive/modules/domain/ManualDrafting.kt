/*
 * Holds one lap's versioned mark, where marked can be true, false or null.
 */
package com.dalberia.quavaZaLive.modules.domain

data class ManualDrafting(
    val lapId: String,
    val marked: Boolean?,
    val version: Long,
)
