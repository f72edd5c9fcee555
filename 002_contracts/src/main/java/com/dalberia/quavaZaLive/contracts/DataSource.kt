package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/** Where a snapshot field came from. */
@Serializable
enum class DataSource { APEX, SERVER, MANUAL }
