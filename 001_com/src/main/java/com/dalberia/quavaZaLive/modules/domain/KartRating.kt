package com.dalberia.quavaZaLive.modules.domain

/** Physical kart rating, fastest first; pickers walk the entries in this order. */
enum class KartRating { SUPERFAST, FAST, MEDIUM, SLOW, AVOID }
