package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/** Where a pit event came from: entered by hand or read from the timing feed. */
@Serializable
enum class PitOrigin { MANUAL, TIMING }
