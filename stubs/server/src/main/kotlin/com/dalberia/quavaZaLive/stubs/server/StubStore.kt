// STAND-IN: in-memory state of the stand-in API server (the real API server cannot be reached
// here). Seeded from seed.json; nothing is written to disk.
package com.dalberia.quavaZaLive.stubs.server

import com.dalberia.quavaZaLive.contracts.KartMatrixCellDto
import com.dalberia.quavaZaLive.contracts.KartMatrixChangeDto
import com.dalberia.quavaZaLive.contracts.KartMatrixCommandDto
import com.dalberia.quavaZaLive.contracts.KartMatrixDto
import com.dalberia.quavaZaLive.contracts.KartRating
import com.dalberia.quavaZaLive.contracts.ManualDraftingDto
import com.dalberia.quavaZaLive.contracts.ObservedLapDto
import com.dalberia.quavaZaLive.contracts.ObservedMatrixPitDto
import com.dalberia.quavaZaLive.contracts.PitEventDto
import com.dalberia.quavaZaLive.contracts.PitOrigin
import com.dalberia.quavaZaLive.contracts.PitRecordDto
import com.dalberia.quavaZaLive.contracts.RaceAccessDto
import com.dalberia.quavaZaLive.contracts.RaceSnapshotDto
import com.dalberia.quavaZaLive.contracts.RaceStreamMessageDto
import com.dalberia.quavaZaLive.contracts.StrategyAnalysisDto
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable

/** The editable seed file (src/main/resources/seed.json, or a path given at start). */
@Serializable
class Seed(
    val users: List<SeedUser>,
    val teams: List<SeedTeam> = emptyList(),
    val races: List<SeedRace> = emptyList(),
    val places: List<Place> = emptyList(),
    val teamPlusAnnual: Boolean = true,
    val strategyRequestsLimit: Int = 50,
)

@Serializable
class SeedUser(val id: String, val email: String, val password: String, val displayName: String, val role: String)

/** members: user id to team role (ADMIN_TEAM is the owner, USER a member). */
@Serializable
class SeedTeam(val id: String, val name: String, val members: Map<String, String>)

@Serializable
class SeedRace(val id: String, val snapshot: RaceSnapshotDto, val location: Place? = null, val participations: List<SeedParticipation> = emptyList())

/** apexParticipantId is the id of the team's row in the race snapshot. */
@Serializable
class SeedParticipation(val id: String, val teamId: String, val apexParticipantId: String, val category: String? = null)

/** A row of the weather stand-in's place table; also a race's stored track location. */
@Serializable
class Place(val name: String, val latitude: Double, val longitude: Double, val country: String, val admin1: String? = null, val timezone: String = "UTC")

class User(val id: String, var email: String, var password: String, var displayName: String, val role: String)
class Team(val id: String, var name: String, val members: LinkedHashMap<String, String>)
class Participation(val id: String, val raceId: String, val teamId: String, val apexParticipantId: String, val category: String)
class Order(val id: String, val userId: String, val teamId: String, val raceId: String, val participationId: String, val plan: String, var granted: Boolean = false, var validUntil: String? = null)

class Race(val id: String, var snapshot: RaceSnapshotDto, var location: Place?) {
    val messages = ArrayList<RaceStreamMessageDto>()
    val pits = ArrayList<PitRecordDto>()
    val laps = ArrayList<ObservedLapDto>()
    val kartRatings = LinkedHashMap<String, KartRating>()
    val sessionId = "$id-session-1"
    var observedSince: String? = null

    /** Bumped on every timing update; streams wait on it. */
    val changes = MutableStateFlow(0L)
}

class Matrix(val raceId: String, var dto: KartMatrixDto, val appliedOperations: MutableSet<String> = HashSet()) {
    val changes = MutableStateFlow(0L)
}

class ApiFailure(val status: Int, val code: String, val detail: String? = null) : Exception(code)

fun fail(status: Int, code: String, message: String? = null): Nothing = throw ApiFailure(status, code, message)

fun now(): String = Instant.now().toString()

/**
 * Everything the stand-in keeps. All reads and writes go through [locked].
 */
class StubStore(seed: Seed) {
    val places = seed.places
    val teamPlusAnnual = seed.teamPlusAnnual
    val strategyRequestsLimit = seed.strategyRequestsLimit
    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, Pair<String, Instant>>()
    val resetTokens = HashMap<String, String>()
    val socialTickets = HashMap<String, String?>()
    val teams = LinkedHashMap<String, Team>()
    val races = LinkedHashMap<String, Race>()
    val participations = LinkedHashMap<String, Participation>()
    val orders = LinkedHashMap<String, Order>()
    val installations = LinkedHashMap<String, Pair<String, String>>()
    val matrices = HashMap<String, Matrix>()
    val drafting = HashMap<String, ManualDraftingDto>()
    val strategyUsed = HashMap<String, Int>()
    val strategyAnswers = HashMap<String, StrategyAnalysisDto>()
    val operations = HashMap<String, String>()
    val apexReports = LinkedHashMap<String, Pair<String, String?>>()
    private val sequenceBase = System.currentTimeMillis() * 1000

    init {
        seed.users.forEach { users[it.id] = User(it.id, it.email, it.password, it.displayName, it.role) }
        seed.teams.forEach { teams[it.id] = Team(it.id, it.name, LinkedHashMap(it.members)) }
        seed.races.forEach { race ->
            races[race.id] = Race(race.id, race.snapshot.copy(teams = emptyList()), race.location)
            race.participations.forEach { participations[it.id] = Participation(it.id, race.id, it.teamId, it.apexParticipantId, it.category ?: race.snapshot.category) }
            feed(race.id, race.snapshot)
        }
    }

    fun <T> locked(block: StubStore.() -> T): T = synchronized(this) { block() }

    fun race(raceId: String): Race = races[raceId] ?: fail(404, "RESOURCE_NOT_FOUND")

    fun participation(raceId: String, participationId: String?): Participation? =
        participationId?.let { participations[it]?.takeIf { p -> p.raceId == raceId } ?: fail(404, "RESOURCE_NOT_FOUND") }

    fun memberTeams(user: User): List<Team> = teams.values.filter { user.id in it.members }

    /** The user's own participation in a race: the first one of a team the user belongs to. */
    fun ownParticipation(user: User, raceId: String): Participation? =
        participations.values.firstOrNull { it.raceId == raceId && user.id in (teams[it.teamId]?.members ?: emptyMap()) }

    /** The snapshot as seen from a participation: its team becomes selectedTeam. */
    fun view(snapshot: RaceSnapshotDto, participation: Participation?): RaceSnapshotDto =
        participation?.let { p -> snapshot.copy(selectedTeam = snapshot.teams.firstOrNull { it.id == p.apexParticipantId } ?: snapshot.selectedTeam) } ?: snapshot

    /**
     * Applies one timing update: numbers a stream message, records pit entries from inPit changes and
     * observed laps from lap counts and lap times, and wakes the race, matrix and export streams.
     */
    fun feed(raceId: String, incoming: RaceSnapshotDto): RaceStreamMessageDto {
        val race = races.getOrPut(raceId) { Race(raceId, incoming.copy(teams = emptyList()), null) }
        val at = now()
        val snapshot = incoming.copy(receivedAt = incoming.receivedAt ?: at)
        val before = race.snapshot.teams.associateBy { it.id }
        val leader = snapshot.teams.firstOrNull { it.position == 1 }?.id
        snapshot.teams.forEach { team ->
            val previous = before[team.id] ?: return@forEach
            val lap = team.laps
            val seconds = team.lastLap?.let(::lapSeconds)
            if (lap != null && seconds != null && (previous.laps ?: -1) < lap) {
                // Stints are counted by the pit entries before this lap, so an in-lap ends its stint.
                val stint = race.pits.count { it.teamId == team.id }
                val firstInStint = race.laps.none { it.participantReference == team.id && it.stint == stint }
                race.laps += ObservedLapDto(
                    "lap-$raceId-${team.id}-$lap", race.sessionId, team.id, team.name, team.category, lap, stint, seconds, at,
                    firstInStint, team.inPit, leader, team.leaderGap?.let(::lapSeconds),
                    // The kart the team took out at its last arrival in a kart matrix of this race.
                    matrices.values.filter { it.raceId == raceId }.firstNotNullOfOrNull { it.dto.assignments[team.id] },
                )
                if (race.observedSince == null) race.observedSince = at
            }
            if (team.inPit == true && previous.inPit != true) {
                val participation = participations.values.firstOrNull { it.raceId == raceId && it.apexParticipantId == team.id }
                val event = PitEventDto(team.id, team.pitEnteredAt ?: at, origin = PitOrigin.TIMING, participationId = participation?.id, apexParticipantReference = team.id)
                race.pits += PitRecordDto("pit-${race.pits.size + 1}-$raceId", raceId, team.id, event, at)
                matrices.values.filter { it.raceId == raceId && it.dto.automatic }.forEach { matrix ->
                    matrix.dto = matrix.dto.copy(version = matrix.dto.version + 1, pendingPits = matrix.dto.pendingPits + ObservedMatrixPitDto("pending-${race.pits.size}", team.id, event.occurredAt))
                    matrix.changes.value = matrix.dto.version
                }
            }
        }
        race.snapshot = snapshot
        val sequence = sequenceBase + race.messages.size + 1
        val message = RaceStreamMessageDto("msg-$sequence", sequence, snapshot)
        race.messages += message
        race.changes.value = sequence
        return message
    }

    /** What the orders granted so far buy for a race and participation; FREE without any. */
    fun access(raceId: String, participation: Participation?): RaceAccessDto {
        val levels = orders.values.filter { it.granted && participation != null && it.teamId == participation.teamId && (it.raceId == raceId || it.plan in teamWidePlans) }
            .map { planLevel(it.plan) }
        val level = listOf("TEAM_PLUS", "PRO", "RACE").firstOrNull { it in levels } ?: "FREE"
        val pro = level == "PRO" || level == "TEAM_PLUS"
        return RaceAccessDto(paid = level != "FREE", pro = pro, automaticPdf = pro, strategyAnalysis = pro, level = level)
    }

    /** Applies a kart matrix command at the expected version (409 when stale). */
    fun command(matrix: Matrix, command: KartMatrixCommandDto): KartMatrixDto {
        if (command.operationId in matrix.appliedOperations) return matrix.dto
        val dto = matrix.dto
        if (command.expectedVersion != dto.version) fail(409, "CONFLICT")
        val columns = dto.columns.map { it.toMutableList() }.toMutableList()
        val assignments = LinkedHashMap(dto.assignments)
        var next = dto.nextLetter
        var pending = dto.pendingPits
        var automatic = dto.automatic
        var tracking = dto.trackingEnabled
        var kartIn: String? = null
        var kartOut: String? = null
        val at = now()
        fun column(): MutableList<KartMatrixCellDto> = command.column?.let { columns.getOrNull(it) } ?: fail(422, "INVALID_REQUEST")
        when (command.operation) {
            "SETUP" -> {
                val sizes = command.columnSizes?.takeIf { s -> s.size in 1..8 && s.all { it in 1..40 } } ?: fail(422, "INVALID_REQUEST")
                columns.clear(); assignments.clear(); next = 0
                sizes.forEach { size -> columns += MutableList(size) { KartMatrixCellDto(letter(next++)) } }
            }
            "ADD_COLUMN" -> if (columns.size < 8) columns.add(mutableListOf()) else fail(422, "INVALID_REQUEST")
            "INSERT" -> column().let { cells ->
                val row = command.row?.takeIf { it in 0..cells.size && cells.size < 40 } ?: fail(422, "INVALID_REQUEST")
                cells.add(row, KartMatrixCellDto(letter(next++), receivedAt = at))
            }
            "REMOVE" -> column().let { cells -> cells.removeAt(command.row?.takeIf { it in cells.indices } ?: fail(422, "INVALID_REQUEST")) }
            "ARRIVE" -> column().let { cells ->
                val participant = command.participantReference ?: fail(422, "INVALID_REQUEST")
                if (cells.isEmpty()) fail(422, "INVALID_REQUEST")
                // The arriving team leaves its kart at the head of the column and takes the last one.
                kartIn = assignments[participant] ?: letter(next++)
                kartOut = cells.removeAt(cells.lastIndex).kart
                cells.add(0, KartMatrixCellDto(kartIn, participant, at))
                assignments[participant] = kartOut
                // The arrival names the karts in and out of the participant's latest pit.
                races[matrix.raceId]?.pits?.let { pits ->
                    pits.indexOfLast { it.teamId == participant }.takeIf { it >= 0 }?.let { i -> pits[i] = pits[i].copy(event = pits[i].event.copy(physicalKartIn = kartIn, physicalKartOut = kartOut)) }
                }
                pending.firstOrNull { it.participantReference == participant }?.let { pit -> pending = pending - pit }
            }
            "ENABLE_AUTO", "DISABLE_AUTO" -> automatic = command.operation == "ENABLE_AUTO"
            "ENABLE_TRACKING", "DISABLE_TRACKING" -> tracking = command.operation == "ENABLE_TRACKING"
            else -> fail(422, "INVALID_REQUEST")
        }
        val version = dto.version + 1
        val change = KartMatrixChangeDto(command.operationId, version, command.operation, command.column, dto.columns.map { it.size }, columns.map { it.size }, at, command.participantReference, kartIn, kartOut)
        matrix.dto = dto.copy(version = version, columns = columns, assignments = assignments, nextLetter = next, changes = dto.changes + change, automatic = automatic, pendingPits = pending, trackingEnabled = tracking)
        matrix.appliedOperations += command.operationId
        matrix.changes.value = version
        return matrix.dto
    }

    fun matrix(raceId: String, participationId: String): Matrix =
        matrices.getOrPut("$raceId/$participationId") { Matrix(raceId, KartMatrixDto(participationId)) }

    fun newId(prefix: String): String = "$prefix-${UUID.randomUUID().toString().take(8)}"

    companion object {
        val teamWidePlans = setOf("pro_monthly", "subscription", "subscription_annual", "team_plus_annual")
        val plans = setOf("race", "pro_race", "pro_monthly", "race_to_pro_upgrade", "subscription", "subscription_annual", "team_plus_annual")

        fun planLevel(plan: String): String = when (plan) {
            "race" -> "RACE"
            "team_plus_annual" -> "TEAM_PLUS"
            else -> "PRO"
        }

        /** A, B, ... Z, AA, AB, ... */
        fun letter(index: Int): String = if (index < 26) ('A' + index).toString() else letter(index / 26 - 1) + ('A' + index % 26)

        /** "1:02.345", "62.345" or "+1.2" to seconds; null for anything else (e.g. "1 lap"). */
        fun lapSeconds(text: String): Double? {
            val parts = text.trim().removePrefix("+").split(':')
            if (parts.size > 2) return null
            val seconds = parts.last().replace(',', '.').toDoubleOrNull() ?: return null
            val minutes = if (parts.size == 2) parts[0].toIntOrNull() ?: return null else 0
            return minutes * 60 + seconds
        }
    }
}
