/*
 * Pairs a pit record with a team snapshot, and the team may be null.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.PitRecord
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot

data class ObservedPit(
    val pit: PitRecord,
    val team: TeamSnapshot?,
)
