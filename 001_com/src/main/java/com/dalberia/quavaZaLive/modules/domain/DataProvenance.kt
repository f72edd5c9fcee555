/*
 * Tags data with its source, optional unit and receipt time, and an estimated flag.
 */
package com.dalberia.quavaZaLive.modules.domain

data class DataProvenance(
    val source: DataSource,
    val unit: String?,
    val receivedAt: String?,
    val estimated: Boolean,
)
