package com.dalberia.quavaZaLive.modules.domain

/** Where a pit event came from: entered by hand or read from the timing feed. */
enum class PitOrigin { MANUAL, TIMING }
