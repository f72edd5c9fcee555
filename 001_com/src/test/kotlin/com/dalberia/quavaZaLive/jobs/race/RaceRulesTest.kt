/*
 * Checks the race rules directly on domain objects, with no server: configuration parsing and
 * validation, team category resolution, timing rule merging, report projection, pit-entry
 * notifications and weather search queries. The notification test replaces storage and the system
 * tray with in-memory objects, and it drives the suspending use cases with runBlocking.
 */
package com.dalberia.quavaZaLive.jobs.race

import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.PitEvent
import com.dalberia.quavaZaLive.modules.domain.PitNotifier
import com.dalberia.quavaZaLive.modules.domain.PitOrigin
import com.dalberia.quavaZaLive.modules.domain.PitRecord
import com.dalberia.quavaZaLive.modules.domain.RacePreferences
import com.dalberia.quavaZaLive.modules.domain.RaceReport
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.SetPitNotifications
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.NotifyPitEntries
import com.dalberia.quavaZaLive.modules.domain.usecases.ObservedKart
import com.dalberia.quavaZaLive.modules.domain.usecases.ProjectRaceReport
import com.dalberia.quavaZaLive.modules.features.strategy.StrategyConfiguration
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StintRules
import com.dalberia.quavaZaLive.modules.features.strategy.domain.parseStintMinutes
import com.dalberia.quavaZaLive.modules.features.strategy.domain.validateCategoryRule
import com.dalberia.quavaZaLive.modules.features.timing.TimingConfiguration
import com.dalberia.quavaZaLive.modules.features.timing.domain.ResolveTimingCategory
import com.dalberia.quavaZaLive.modules.features.timing.domain.TimingRules
import com.dalberia.quavaZaLive.modules.features.timing.resolveTimingRules
import com.dalberia.quavaZaLive.modules.features.weather.domain.weatherLocationQueries
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking

/** Rules the race pages rest on: configuration checks, timing categories, report projection, pit notifications, weather places. */
class RaceRulesTest {
    /**
     * Each refused input is listed alone, so a single wrong value is enough to give null or false.
     */
    @Test
    fun configurationInputsOutsideTheirRangesAreRefused() {
        // Timing: a blank maximum is no limit; any other bad value refuses the whole configuration.
        assertEquals(TimingRules(3, 60.0, null), TimingConfiguration("3", "60", "").rules())
        // The maximum is entered in minutes and stored in seconds: "45" becomes 2700.0 (45 × 60).
        // The pit time "60" stays as 60.0.
        assertEquals(TimingRules(3, 60.0, 2700.0), TimingConfiguration("3", "60", "45").rules())
        // Each entry breaks one rule: maximum 0, maximum 10081, negative pit time, NaN pit time,
        // negative count, blank pit time.
        val timing = listOf(
            TimingConfiguration("3", "60", "0"), TimingConfiguration("3", "60", "10081"), TimingConfiguration("3", "-1", "45"),
            TimingConfiguration("3", "NaN", "45"), TimingConfiguration("-1", "60", "45"), TimingConfiguration("3", "", "45"),
        )
        // Mapping the same list to nulls gives an expected list of equal size, so every entry must
        // come back null.
        assertEquals(timing.map { null }, timing.map { it.rules() })

        // Stints: all four values needed, the maximum positive and not below the minimum.
        assertEquals(StintRules(2, 0.0, 600.0, 0.0), StrategyConfiguration("2", "0", "10", "0").rules())
        // In order: maximum 9 below minimum 10, blank fourth value, negative minimum, maximum 0,
        // and 10001 changes.
        val stints = listOf(
            StrategyConfiguration("2", "10", "9", "60"), StrategyConfiguration("2", "10", "40", ""),
            StrategyConfiguration("2", "-1", "40", "60"), StrategyConfiguration("2", "0", "0", "60"), StrategyConfiguration("10001", "10", "40", "60"),
        )
        assertEquals(stints.map { null }, stints.map { it.rules() })

        // Category rules: whole minutes 1..10080, maximum strictly above the minimum, pit loss within a day.
        assertEquals(listOf(5400, 300, null, null, null), listOf("90", " 5 ", "0", "10081", "1.5").map(::parseStintMinutes))
        // 1000 changes and a pit loss of 86_400.0 seconds (one day) are accepted as upper bounds.
        assertTrue(validateCategoryRule(CategoryRule("PRO", 1000, 60, 120, 86_400.0)))
        // Each rule breaks one check: blank name, 1001 changes, minimum 0, maximum equal to
        // minimum, NaN pit loss, negative pit loss.
        val rules = listOf(
            CategoryRule(" ", 1, 60, 120), CategoryRule("PRO", 1001, 60, 120), CategoryRule("PRO", 1, 0, 120),
            CategoryRule("PRO", 1, 120, 120), CategoryRule("PRO", 1, 60, 120, Double.NaN), CategoryRule("PRO", 1, 60, 120, -1.0),
        )
        assertEquals(rules.map { false }, rules.map(::validateCategoryRule))
    }

    @Test
    fun teamCategoriesResolveManualChoiceThenSingleRuleThenLongestLabelAndRulesTakeTheirPitTime() {
        // A manual choice, when given, is put in the map under the same team id "t1" that is
        // resolved.
        fun resolve(feed: String?, configured: List<String>, manual: String? = null, manualEnabled: Boolean = true, name: String = "Kart X") =
            ResolveTimingCategory.resolve("t1", name, feed, configured, listOfNotNull(manual?.let { "t1" to it }).toMap(), manualEnabled)
        val proAm = listOf("PRO", "PRO AM")
        // A manual choice counts while enabled and configured, in its own spelling.
        assertEquals(listOf("pro am", "PRO", "PRO"), listOf(resolve("PRO", proAm, "pro am"), resolve("PRO", proAm, "pro am", false), resolve("PRO", proAm, "GOLD")))
        // A single configured rule takes the team even though the feed says "PRO".
        assertEquals("Rental", resolve("PRO", listOf("Rental")))
        // Whole tokens, longest label first; PRO and AMA are recognised even when not configured.
        assertEquals(listOf("PRO AM", null, "AMA", "PRO"), listOf(
            resolve("Pro-Am", proAm), resolve("PROAM", listOf("PRO AM", "CUP")),
            resolve(null, listOf("A", "B"), name = "Silver Arrows"), resolve(null, listOf("A", "B"), name = "Gold Team"),
        ))

        val simulation = mapOf<String?, TimingRules>(null to TimingRules(1, 30.0, null), "PRO" to TimingRules(2, 40.0, 1800.0))
        val configured = mapOf("PRO" to Triple(4, 3000, null), "AM" to Triple(3, 2400, 50.0), "GT" to Triple(2, 1200, null))
        // With category rules off, the simulated map comes back unchanged and the configured rules
        // are ignored.
        assertEquals(simulation, resolveTimingRules(simulation, configured, useCategoryRules = false))
        // Pit time: the rule's own, else the category's simulated one, else the default's.
        assertEquals(
            mapOf(null to TimingRules(1, 30.0, null), "PRO" to TimingRules(4, 40.0, 3000.0), "AM" to TimingRules(3, 50.0, 2400.0), "GT" to TimingRules(2, 30.0, 1200.0)),
            resolveTimingRules(simulation, configured, useCategoryRules = true),
        )
        // With no simulated rules there is no fallback pit time, so only AM stays, because it
        // carries its own 50.0. PRO, GT and the default are dropped.
        assertEquals(mapOf<String?, TimingRules>("AM" to TimingRules(3, 50.0, 2400.0)), resolveTimingRules(emptyMap(), configured, useCategoryRules = true))
    }

    @Test
    fun reportProjectionListsKartsWithTheirLastPitAndPitsNewestFirstWithTheLiveTeams() {
        // The pit id is derived from the team, and the record time equals the event time.
        fun pit(team: String, at: String, kartIn: String?, kartOut: String?) =
            PitRecord("pit-$team", "r", team, PitEvent(team, at, kartIn, kartOut, null, false, PitOrigin.TIMING, null, team), at)
        // Team "gone" has no kart in or out and is absent from the snapshot.
        val pits = listOf(
            pit("a", "2026-01-01T10:00:00Z", "K2", "K1"), pit("b", "2026-01-01T10:05:00Z", "K1", "K3"), pit("gone", "2026-01-01T09:00:00Z", null, null),
        )
        val stored = RaceSnapshot("E", "T", "C", FeedStatus.LIVE, teams = listOf(
            TeamSnapshot("a", "1", "A", position = 2), TeamSnapshot("b", "2", "B", position = 1), TeamSnapshot("c", "3", "C"),
        ))
        val report = RaceReport("r", stored, pits, "2026-01-01T10:06:00Z")
        val projection = ProjectRaceReport(report, null)
        // Karts are sorted by id, each with the time of its latest pit. K1 was out at 10:00 and in
        // at 10:05, so it shows 10:05.
        assertEquals(
            listOf(ObservedKart("K1", "2026-01-01T10:05:00Z"), ObservedKart("K2", "2026-01-01T10:00:00Z"), ObservedKart("K3", "2026-01-01T10:05:00Z")),
            projection.karts,
        )
        // Pits are newest first: b at 10:05, a at 10:00, gone at 09:00. A pit whose team is not in
        // the snapshot keeps a null team.
        assertEquals(listOf("b" to "B", "a" to "A", "gone" to null), projection.pits.map { it.pit.teamId to it.team?.name })
        // Standings follow position. Team "c" has no position and comes last.
        assertEquals(listOf("b", "a", "c"), projection.standings.map { it.id })

        // A live snapshot replaces the report's teams.
        val live = stored.copy(teams = listOf(TeamSnapshot("a", "1", "A live", position = 1), TeamSnapshot("b", "2", "B", position = 2)))
        val projected = ProjectRaceReport(report, live)
        assertEquals(listOf("a", "b"), projected.standings.map { it.id })
        // Index 1 is team a's pit, now named from the live snapshot.
        assertEquals("A live", projected.pits[1].team?.name)
    }

    @Test
    fun aPitEntryIsNotifiedOnceWhenATeamEntersInAFreshSnapshotWhileTheSwitchIsOn(): Unit = runBlocking {
        // Preferences live in this map, so the switch set below persists across every notify call
        // in the test.
        val stored = mutableMapOf<String, Map<String?, List<String>>>()
        val preferences = object : RacePreferences {
            override suspend fun load(section: String) = stored[section].orEmpty()
            override suspend fun save(section: String, values: Map<String?, List<String>>) { stored[section] = values }
        }
        val sent = mutableListOf<String>()
        val tray = object : PitNotifier {
            override suspend fun requestPermission() = true
            override suspend fun notify(id: String, title: String, text: String) { sent += "$title: $text" }
        }
        // The clock is fixed at 10:00:20Z, so snapshots received at the default 10:00:00Z are 20 s
        // old.
        val notify = NotifyPitEntries(preferences, tray) { Instant.parse("2026-05-01T10:00:20Z") }
        fun lane(inPit: Boolean?, at: String = "2026-05-01T10:00:00Z", event: String = "6h") = RaceSnapshot(
            event, "T", "C", FeedStatus.LIVE, receivedAt = at,
            teams = listOf(TeamSnapshot("a", "7", "Rossa", inPit = false, pitCount = 1), TeamSnapshot("b", "12", "Blu", inPit = inPit, pitCount = 2)),
        )
        // The same notify instance is reused across sequences, so a sequence starts from the pit
        // state the previous one left.
        suspend fun sequence(vararg snapshots: RaceSnapshot): List<String> { sent.clear(); snapshots.forEach { notify(it) }; return sent.toList() }

        SetPitNotifications(preferences, tray)(true, "Pit")
        // Only Blu's change from false to true sends a notice. The repeated true is not a new
        // entry.
        assertEquals(listOf("Pit: #12 Blu"), sequence(lane(false), lane(true), lane(true)))
        // Not a recorded change, an old snapshot (50 s), another race: nothing.
        assertEquals(emptyList<String>(), sequence(lane(null), lane(true), lane(false), lane(true, at = "2026-05-01T09:59:30Z"), lane(false, event = "24h"), lane(true)))
        SetPitNotifications(preferences, tray)(false, "Pit")
        // With the switch off, even a fresh 10 s old entry into the pit sends nothing.
        assertEquals(emptyList<String>(), sequence(lane(false, at = "2026-05-01T10:00:10Z"), lane(true, at = "2026-05-01T10:00:10Z")))
    }

    @Test
    fun weatherSearchTriesThePlaceThenWithoutTrackLengthAndVenueWords() {
        // The query is tried as given, then without the bracketed track length, then without the
        // venue words.
        assertEquals(listOf("Kartodromo di Siena (1.2 km)", "Kartodromo di Siena", "Siena"), weatherLocationQueries("Kartodromo di Siena (1.2 km)"))
        assertEquals(listOf("Pista Azzurra 1200 m", "Pista Azzurra", "Azzurra"), weatherLocationQueries("Pista Azzurra 1200 m"))
        assertEquals(listOf("South Garda Karting", "South Garda"), weatherLocationQueries("South Garda Karting"))
        // Surrounding spaces are trimmed, and a single word yields a single query.
        assertEquals(listOf("Lonato"), weatherLocationQueries("  Lonato  "))
    }
}
