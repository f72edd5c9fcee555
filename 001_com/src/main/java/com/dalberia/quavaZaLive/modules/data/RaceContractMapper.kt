/*
 * Converts wire DTOs from the contracts package into domain models, field by field, for race
 * snapshots, pit records and auth sessions. Nested DTOs go through the private converters. Enums
 * are matched by constant name, so each domain enum must declare every name its contract enum can
 * carry, or valueOf throws IllegalArgumentException.
 */
package com.dalberia.quavaZaLive.modules.data

import com.dalberia.quavaZaLive.contracts.AuthSessionDto
import com.dalberia.quavaZaLive.contracts.DataProvenanceDto
import com.dalberia.quavaZaLive.contracts.PitEventDto
import com.dalberia.quavaZaLive.contracts.PitRecordDto
import com.dalberia.quavaZaLive.contracts.RaceSnapshotDto
import com.dalberia.quavaZaLive.contracts.TeamSnapshotDto
import com.dalberia.quavaZaLive.modules.domain.AuthSession
import com.dalberia.quavaZaLive.modules.domain.DataProvenance
import com.dalberia.quavaZaLive.modules.domain.DataSource
import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.domain.PitEvent
import com.dalberia.quavaZaLive.modules.domain.PitOrigin
import com.dalberia.quavaZaLive.modules.domain.PitRecord
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.RaceStatus
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot

/**
 * A null rating stays null; otherwise its name must exist in KartRating.
 */
private fun TeamSnapshotDto.toDomain(): TeamSnapshot = TeamSnapshot(
    id, kartNumber, name, category, position, virtualPosition, laps, leaderGap, previousGap,
    lastLap, bestLap, averageLap, sector1, sector2, sector3, pitCount, stintElapsed,
    rating?.let { KartRating.valueOf(it.name) }, inPit, pitEnteredAt,
)

/**
 * fieldProvenance keeps its keys and converts each value, and raceStatus is matched by name like
 * the other enums.
 */
fun RaceSnapshotDto.toDomain(): RaceSnapshot = RaceSnapshot(
    eventName, trackName, category, status.toDomain(), remaining,
    selectedTeam?.toDomain(), teams.map { it.toDomain() }, receivedAt, isDemo,
    fieldProvenance.mapValues { it.value.toDomain() }, RaceStatus.valueOf(raceStatus.name),
    clockMode, clockValue, clockObservedAt, sectorColumns,
)

fun PitRecordDto.toDomain(): PitRecord = PitRecord(id, raceId, teamId, event.toDomain(), createdAt)

private fun PitEventDto.toDomain(): PitEvent = PitEvent(
    teamId, occurredAt, physicalKartIn, physicalKartOut, bay, manuallyCorrected, origin.toDomain(),
    participationId, apexParticipantReference,
)

private fun DataProvenanceDto.toDomain(): DataProvenance = DataProvenance(source.toDomain(), unit, receivedAt, estimated)

/**
 * The contract enums share simple names with the imported domain enums, hence the fully qualified
 * receivers here and below.
 */
private fun com.dalberia.quavaZaLive.contracts.DataSource.toDomain(): DataSource = DataSource.valueOf(name)

fun com.dalberia.quavaZaLive.contracts.FeedStatus.toDomain(): FeedStatus = FeedStatus.valueOf(name)

private fun com.dalberia.quavaZaLive.contracts.PitOrigin.toDomain(): PitOrigin = PitOrigin.valueOf(name)

/**
 * Copies the session fields in order, and no token or expiry checks happen here.
 */
fun AuthSessionDto.toDomain(): AuthSession = AuthSession(
    accessToken, tokenType, expiresAt, userId, email, displayName, role,
)
