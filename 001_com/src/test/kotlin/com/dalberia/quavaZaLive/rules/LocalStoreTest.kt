/*
 * Exercises three local SQLite stores: race preferences checked through a TestApi server, the
 * remembered sign-in session, and the message cache used to resume a race stream. Session and
 * cache files go in a new random directory under user.home, so no test sees another's data.
 * Preferences are kept apart by a random race id instead. Each store takes a function that returns
 * its key or path.
 */
package com.dalberia.quavaZaLive.rules

import com.dalberia.quavaZaLive.contracts.FeedStatus
import com.dalberia.quavaZaLive.contracts.RaceSnapshotDto
import com.dalberia.quavaZaLive.contracts.RaceStreamMessageDto
import com.dalberia.quavaZaLive.modules.data.createApiHttpClient
import com.dalberia.quavaZaLive.modules.data.local.RaceMessageDatabase
import com.dalberia.quavaZaLive.modules.data.local.SqliteRacePreferences
import com.dalberia.quavaZaLive.modules.data.local.StoredAuthSession
import com.dalberia.quavaZaLive.modules.data.local.verifiedRacePreferences
import com.dalberia.quavaZaLive.modules.features.auth.DemoRole
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import java.io.File
import java.util.UUID
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Test

/** The local store on the temporary home (user.home, set by the build); each run uses fresh names. */
class LocalStoreTest {
    private fun freshFile(name: String) =
        File(System.getProperty("user.home"), "rules-" + UUID.randomUUID()).apply { mkdirs() }.resolve(name).path

    @Test
    fun raceWideSectionsAreSharedByEveryParticipationAndTakeOverTheOldParticipationRowsOnce(): Unit = runBlocking {
        TestApi().use { api ->
            val client = createApiHttpClient()
            val race = "race-" + UUID.randomUUID()
            // A value saved for participation p1 before pit loss became race-wide.
            SqliteRacePreferences { Json.encodeToString<List<String?>>(listOf(api.baseUrl, "u-7", race, "p1")) }
                .save("pit_loss", mapOf(null to listOf("95")))
            val p1 = verifiedRacePreferences(client, api.baseUrl, "token", race, "p1")
            val p2 = verifiedRacePreferences(client, api.baseUrl, "token", race, "p2")

            // p2 also reads p1's old value, so the row has been taken over as race-wide.
            assertEquals(mapOf<String?, List<String>>(null to listOf("95")), p1.load("pit_loss"))
            assertEquals(mapOf<String?, List<String>>(null to listOf("95")), p2.load("pit_loss"))
            // A save from p2 is seen by p1 at once, since a race-wide section has one shared row.
            p2.save("pit_loss", mapOf(null to listOf("80")))
            p2.save("category_rules", mapOf("Rental" to listOf("2", "600", "3000", "")))
            assertEquals(listOf("80"), p1.load("pit_loss")[null])
            assertEquals(mapOf<String?, List<String>>("Rental" to listOf("2", "600", "3000", "")), p1.load("category_rules"))
            // Other sections stay with their participation.
            p1.save("notifications", mapOf(null to listOf("true")))
            assertEquals(emptyMap(), p2.load("notifications"))
            assertEquals(listOf("true"), p1.load("notifications")[null])
            client.close()
        }
    }

    @Test
    fun rememberedSessionKeepsOneUserPerServerAndForgetsAnExpiredOne(): Unit = runBlocking {
        // The lambda returns the same fresh path on every call.
        val store = StoredAuthSession(freshFile("session.sqlite").let { path -> { path } })
        assertNull(store.load())
        val user = DemoUser("a@b.it", "Ann", DemoRole.STRATEGIST, "tok-1", "u-1", "2099-01-01T00:00:00Z")
        store.save(user)
        // A second save replaces the first: load returns only the later role and token.
        store.save(user.copy(role = DemoRole.OBSERVER, accessToken = "tok-2"))
        assertEquals(user.copy(role = DemoRole.OBSERVER, accessToken = "tok-2"), store.load())
        store.clear()
        assertNull(store.load())
        // Expiries in the past, and expiries that do not parse as an instant, both make load
        // return null.
        store.save(user.copy(expiresAt = "2020-01-01T00:00:00Z"))
        assertNull(store.load())
        store.save(user.copy(expiresAt = "tomorrow"))
        assertNull(store.load())
    }

    @Test
    fun messageCacheResumesAfterTheHighestSequenceOfItsOwnAccountAndRace(): Unit = runBlocking {
        val cache = RaceMessageDatabase(freshFile("race-messages.sqlite").let { path -> { path } })
        fun message(id: String, sequence: Long) =
            RaceStreamMessageDto(id, sequence, RaceSnapshotDto("6h", "Lonato", "Rental", FeedStatus.LIVE))
        assertNull(cache.lastId("srv:u1", "r1:shared"))
        cache.save("srv:u1", "r1:shared", message("m5", 5))
        // Saving a lower sequence later does not move lastId back, since it follows the highest
        // sequence, not the latest save.
        cache.save("srv:u1", "r1:shared", message("m3", 3))
        assertEquals("m5", cache.lastId("srv:u1", "r1:shared"))
        // A message seen again keeps its first sequence.
        cache.save("srv:u1", "r1:shared", message("m3", 9))
        assertEquals("m5", cache.lastId("srv:u1", "r1:shared"))
        // The cache is keyed by account and race key together, so another user or another
        // participation key starts empty.
        assertEquals(listOf(null, null), listOf(cache.lastId("srv:u2", "r1:shared"), cache.lastId("srv:u1", "r1:p7")))
    }
}
