package com.dalberia.quavaZaLive.modules.features.teams.domain

/** Note shown in the last column of a demo stint row. */
enum class DemoStintNote { REGULAR, EXCLUDED_LAPS, ONGOING }
