package com.dalberia.quavaZaLive.modules.features.teams.domain

/**
 * Has no members. The lapTime function is top-level in LapTime.kt.
 */
class ProjectTeamStints
