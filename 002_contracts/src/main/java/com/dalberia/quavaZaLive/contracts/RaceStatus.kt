package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/** Whether a race is running or over; UNKNOWN when the server does not say. */
@Serializable
enum class RaceStatus { ACTIVE, CONCLUDED, UNKNOWN }
