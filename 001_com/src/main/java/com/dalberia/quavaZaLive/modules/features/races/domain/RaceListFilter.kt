package com.dalberia.quavaZaLive.modules.features.races.domain

/** Status filter of the race lists: every race, only active ones, or only concluded ones. */
enum class RaceListFilter { ALL, ACTIVE, CONCLUDED }
