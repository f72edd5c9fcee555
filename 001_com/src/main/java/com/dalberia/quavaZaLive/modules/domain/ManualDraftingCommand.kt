/*
 * Asks to set a lap's mark, carrying an operation id and the version the caller expects.
 */
package com.dalberia.quavaZaLive.modules.domain

data class ManualDraftingCommand(
    val operationId: String,
    val lapId: String,
    val expectedVersion: Long,
    val marked: Boolean?,
)
