package com.dalberia.quavaZaLive.modules.domain

/** Whether a race is running or over; UNKNOWN when the server does not say. */
enum class RaceStatus { ACTIVE, CONCLUDED, UNKNOWN }
