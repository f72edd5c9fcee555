package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/** Physical kart rating, fastest first; the app maps it by name to the domain KartRating. */
@Serializable
enum class KartRating { SUPERFAST, FAST, MEDIUM, SLOW, AVOID }
