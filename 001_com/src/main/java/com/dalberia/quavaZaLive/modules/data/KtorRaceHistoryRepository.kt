package com.dalberia.quavaZaLive.modules.data

import com.dalberia.quavaZaLive.contracts.ObservedLapDto
import com.dalberia.quavaZaLive.modules.domain.ObservedLap

/**
 * The arguments are positional, so they must follow ObservedLap's constructor order exactly.
 */
private fun ObservedLapDto.toObservedLap(): ObservedLap = ObservedLap(
    id, sessionId, participantReference, teamName, category, lap, stint, seconds, observedAt,
    firstObservedInStint, inPit, leaderReference, gapSeconds, physicalKart, manualDrafting, draftingVersion,
)
