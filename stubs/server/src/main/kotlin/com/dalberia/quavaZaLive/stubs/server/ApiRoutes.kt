// STAND-IN: the /v1 endpoints of the stand-in API server (every call the app makes), plus the
// stand-in's own timing input POST /stub/races/{raceId}/feed and the social sign-in page.
package com.dalberia.quavaZaLive.stubs.server

import com.dalberia.quavaZaLive.contracts.ActivateTeamEventRequestDto
import com.dalberia.quavaZaLive.contracts.ApexTrackReportDto
import com.dalberia.quavaZaLive.contracts.ApexTrackReportRequestDto
import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.AuthRequestDto
import com.dalberia.quavaZaLive.contracts.BillingPlanAvailabilityDto
import com.dalberia.quavaZaLive.contracts.CheckoutDto
import com.dalberia.quavaZaLive.contracts.ConnectedApexRaceDto
import com.dalberia.quavaZaLive.contracts.CreateCheckoutRequestDto
import com.dalberia.quavaZaLive.contracts.CreateTeamRequestDto
import com.dalberia.quavaZaLive.contracts.CurrentUserDto
import com.dalberia.quavaZaLive.contracts.DesktopInstallationRequestDto
import com.dalberia.quavaZaLive.contracts.ExportDocumentDto
import com.dalberia.quavaZaLive.contracts.FeedStatus
import com.dalberia.quavaZaLive.contracts.KartMatrixCommandDto
import com.dalberia.quavaZaLive.contracts.ManageSubscriptionRequestDto
import com.dalberia.quavaZaLive.contracts.ManagedTeamDto
import com.dalberia.quavaZaLive.contracts.ManualDraftingDto
import com.dalberia.quavaZaLive.contracts.ManualDraftingRequestDto
import com.dalberia.quavaZaLive.contracts.PasswordRecoveryRequestDto
import com.dalberia.quavaZaLive.contracts.PasswordResetRequestDto
import com.dalberia.quavaZaLive.contracts.PhysicalKartStatusDto
import com.dalberia.quavaZaLive.contracts.PhysicalKartStatusRequestDto
import com.dalberia.quavaZaLive.contracts.RaceCardDto
import com.dalberia.quavaZaLive.contracts.RaceHistoryDto
import com.dalberia.quavaZaLive.contracts.RaceParticipationDto
import com.dalberia.quavaZaLive.contracts.RaceReportDto
import com.dalberia.quavaZaLive.contracts.RaceSnapshotDto
import com.dalberia.quavaZaLive.contracts.RegisterRaceParticipationDto
import com.dalberia.quavaZaLive.contracts.RegisterRequestDto
import com.dalberia.quavaZaLive.contracts.SocialAuthPollRequestDto
import com.dalberia.quavaZaLive.contracts.SocialAuthResultDto
import com.dalberia.quavaZaLive.contracts.SocialAuthStartDto
import com.dalberia.quavaZaLive.contracts.StrategyAnalysisDto
import com.dalberia.quavaZaLive.contracts.TeamMemberDto
import com.dalberia.quavaZaLive.contracts.TrackLocationDto
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import java.util.Base64
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

private val ApplicationCall.raceId get() = parameters["raceId"]!!
private val ApplicationCall.pid get() = request.queryParameters["participationId"]

private fun JsonObject.text(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

fun Route.apiRoutes(store: StubStore) {
    authRoutes(store)
    raceRoutes(store)
    streamRoutes(store)
    billingRoutes(store)
    teamRoutes(store)
}

private fun Route.authRoutes(store: StubStore) {
    post("/v1/auth/login") {
        val request = call.body<AuthRequestDto>()
        call.ok(store.locked {
            val user = users.values.firstOrNull { it.email.equals(request.email.trim(), true) && it.password == request.password }
                ?: fail(401, "INVALID_CREDENTIALS")
            session(user)
        })
    }
    post("/v1/auth/demo") {
        val request = call.body<AuthRequestDto>()
        call.ok(store.locked {
            session(users.values.firstOrNull { it.email.equals(request.email.trim(), true) && it.password == request.password } ?: fail(401, "INVALID_CREDENTIALS"))
        })
    }
    post("/v1/auth/register") {
        val request = call.body<RegisterRequestDto>()
        call.ok(store.locked {
            if (!request.email.contains('@')) fail(422, "INVALID_EMAIL")
            if (request.password.length < 8) fail(422, "PASSWORD_TOO_SHORT")
            if (request.displayName.isBlank()) fail(422, "NAME_REQUIRED")
            if (users.values.any { it.email.equals(request.email.trim(), true) }) fail(409, "RESOURCE_CONFLICT")
            val user = User(newId("user"), request.email.trim(), request.password, request.displayName.trim(), "USER")
            users[user.id] = user
            session(user)
        })
    }
    post("/v1/auth/recovery") {
        val request = call.body<PasswordRecoveryRequestDto>()
        store.locked {
            users.values.firstOrNull { it.email.equals(request.email.trim(), true) }?.let { user ->
                val token = newId("reset")
                resetTokens[token] = user.id
                println("[stub] password reset token for ${user.email}: $token")
            }
        }
        // Unknown addresses get the same answer, so the form reveals nothing.
        call.ok(mapOf("sent" to true))
    }
    post("/v1/auth/recovery/reset") {
        val request = call.body<PasswordResetRequestDto>()
        call.ok(store.locked {
            if (request.password.length < 8) fail(422, "PASSWORD_TOO_SHORT")
            val user = resetTokens.remove(request.token.trim())?.let { users[it] } ?: fail(400, "INVALID_REQUEST")
            user.password = request.password
            mapOf("reset" to true)
        })
    }
    post("/v1/auth/social/{provider}/start") {
        val provider = call.parameters["provider"]!!
        if (provider !in setOf("google", "apple")) fail(404, "RESOURCE_NOT_FOUND")
        val ticket = store.locked { newId(provider).also { socialTickets[it] = null } }
        val host = call.request.headers[HttpHeaders.Host] ?: "127.0.0.1:8080"
        call.ok(SocialAuthStartDto("http://$host/stub/social/authorize?ticket=$ticket", ticket))
    }
    // The stand-in's own "provider" page: opening it signs in the ticket (as ?email= if given).
    get("/stub/social/authorize") {
        val ticket = call.request.queryParameters["ticket"].orEmpty()
        val email = store.locked {
            if (ticket !in socialTickets) fail(404, "RESOURCE_NOT_FOUND")
            val address = call.request.queryParameters["email"] ?: "${ticket.substringBefore('-')}.user@example.com"
            val user = users.values.firstOrNull { it.email.equals(address, true) }
                ?: User(newId("user"), address, newId("pw"), address.substringBefore('@'), "USER").also { users[it.id] = it }
            socialTickets[ticket] = user.id
            user.email
        }
        call.respondText("<html><body><h1>Kart Watcher stand-in</h1><p>Signed in as $email. You can return to Kart Watcher.</p></body></html>", ContentType.Text.Html)
    }
    post("/v1/auth/social/poll") {
        val request = call.body<SocialAuthPollRequestDto>()
        call.ok(store.locked {
            if (request.ticket !in socialTickets) fail(404, "RESOURCE_NOT_FOUND")
            val user = socialTickets[request.ticket]?.let { users[it] }
            SocialAuthResultDto(user?.let { socialTickets.remove(request.ticket); session(it) })
        })
    }
    put("/v1/desktop/installations") {
        val request = call.body<DesktopInstallationRequestDto>()
        call.ok(store.locked {
            val user = user(call)
            if (request.platform !in setOf("macos", "windows") || request.installationId.isBlank()) fail(400, "INVALID_REQUEST")
            installations[request.installationId] = user.id to request.platform
            true
        })
    }
    get("/v1/me") {
        call.ok(store.locked {
            val user = user(call)
            val teams = memberTeams(user)
            CurrentUserDto(
                user.id, listOf(user.role), teams.associate { it.id to it.members.getValue(user.id) },
                orders.values.filter { it.granted && teams.any { team -> team.id == it.teamId } }.map { StubStore.planLevel(it.plan) }.toSet(),
            )
        })
    }
}

private fun Route.raceRoutes(store: StubStore) {
    get("/v1/races") {
        call.ok(store.locked {
            val user = user(call)
            races.values.map { race ->
                val s = race.snapshot
                val own = ownParticipation(user, race.id)
                RaceCardDto(race.id, s.eventName, s.trackName, s.category, s.status, s.receivedAt, s.remaining, s.teams.size, own?.id, own?.let { teams[it.teamId]?.name }, s.raceStatus)
            }
        })
    }
    get("/v1/races/{raceId}/snapshot") {
        call.ok(store.locked { user(call); view(race(call.raceId).snapshot, participation(call.raceId, call.pid)) })
    }
    get("/v1/races/{raceId}/report") {
        call.ok(store.locked {
            user(call)
            val race = race(call.raceId)
            RaceReportDto(race.id, view(race.snapshot, participation(race.id, call.pid)), race.pits.toList(), now())
        })
    }
    get("/v1/races/{raceId}/access") {
        call.ok(store.locked { user(call); race(call.raceId); access(call.raceId, participation(call.raceId, call.pid)) })
    }
    get("/v1/races/{raceId}/physical-karts/statuses") {
        call.ok(store.locked { user(call); race(call.raceId).kartRatings.map { PhysicalKartStatusDto(it.key, it.value) } })
    }
    put("/v1/races/{raceId}/physical-karts/{kartId}/status") {
        val request = call.body<PhysicalKartStatusRequestDto>()
        call.ok(store.locked {
            user(call)
            val kartId = call.parameters["kartId"]!!
            val race = race(call.raceId)
            request.rating?.let { race.kartRatings[kartId] = it } ?: race.kartRatings.remove(kartId)
            PhysicalKartStatusDto(kartId, request.rating)
        })
    }
    get("/v1/races/{raceId}/history") {
        call.ok(store.locked {
            user(call)
            val race = race(call.raceId)
            val own = participation(race.id, call.pid)
            val laps = race.laps.map { lap ->
                own?.let { drafting["${race.id}/${it.id}/${lap.id}"] }?.let { lap.copy(manualDrafting = it.marked, draftingVersion = it.version) } ?: lap
            }
            RaceHistoryDto(laps, race.pits.toList(), race.observedSince, now(), race.sessionId, own?.apexParticipantId)
        })
    }
    put("/v1/races/{raceId}/participations/{participationId}/history/laps/{lapId}/drafting") {
        val request = call.body<ManualDraftingRequestDto>()
        call.ok(store.locked {
            user(call)
            val race = race(call.raceId)
            val own = participation(race.id, call.parameters["participationId"])!!
            val lapId = call.parameters["lapId"]!!
            if (race.laps.none { it.id == lapId }) fail(404, "RESOURCE_NOT_FOUND")
            val key = "${race.id}/${own.id}/$lapId"
            drafting["op:${request.operationId}"]?.let { return@locked it }
            val current = drafting[key] ?: ManualDraftingDto(lapId, null, 0)
            if (request.expectedVersion != current.version) fail(409, "CONFLICT")
            ManualDraftingDto(lapId, request.marked, current.version + 1).also { drafting[key] = it; drafting["op:${request.operationId}"] = it }
        })
    }
    get("/v1/races/{raceId}/export") {
        val sequenceOnly = call.request.queryParameters["sequenceOnly"] == "true"
        val locale = call.request.queryParameters["locale"] ?: "en"
        call.ok(store.locked { user(call); exportDocument(race(call.raceId), participation(call.raceId, call.pid), sequenceOnly, locale) })
    }
    post("/v1/races/{raceId}/strategy/analysis") {
        val request = call.body<JsonObject>()
        call.ok(store.locked {
            val user = user(call)
            val race = race(call.raceId)
            val operationId = request.text("operationId") ?: fail(400, "INVALID_REQUEST")
            val own = participation(race.id, request.text("participationId") ?: fail(400, "INVALID_REQUEST"))!!
            if (user.id !in (teams[own.teamId]?.members ?: emptyMap())) fail(403, "FORBIDDEN")
            if (!access(race.id, own).strategyAnalysis) fail(403, "FORBIDDEN")
            strategyAnswers[operationId]?.let { return@locked it }
            val used = strategyUsed[own.teamId] ?: 0
            if (used >= strategyRequestsLimit) fail(429, "ANALYSIS_LIMIT_REACHED")
            strategyUsed[own.teamId] = used + 1
            StrategyAnalysisDto(operationId, race.id, own.teamId, strategyAdvice(race, own, request.text("locale") ?: "en"), race.snapshot.receivedAt, used + 1, strategyRequestsLimit)
                .also { strategyAnswers[operationId] = it }
        })
    }
    post("/v1/races/{raceId}/participations/{participationId}/matrix") {
        val command = call.body<KartMatrixCommandDto>()
        call.ok(store.locked {
            val user = user(call)
            val own = participation(call.raceId, call.parameters["participationId"])!!
            if (!canEdit(user, own)) fail(403, "FORBIDDEN")
            if (!access(call.raceId, own).pro) fail(403, "FORBIDDEN")
            command(matrix(call.raceId, own.id), command).copy(canEdit = true)
        })
    }
    get("/v1/tracks/location") {
        val name = call.request.queryParameters["name"].orEmpty().trim()
        call.ok(store.locked {
            val place = races.values.firstOrNull { it.location != null && (it.snapshot.trackName.equals(name, true) || it.location!!.name.equals(name, true)) }?.location
                ?: fail(404, "RESOURCE_NOT_FOUND")
            TrackLocationDto(place.name, place.latitude, place.longitude)
        })
    }
    post("/v1/tracks/apex-reports") {
        val request = call.body<ApexTrackReportRequestDto>()
        call.ok(store.locked {
            user(call)
            val url = request.url.trim()
            if (url.length > 2048 || !Regex("https?://[^/\\s]+.*").matches(url)) fail(400, "INVALID_REQUEST")
            val id = newId("report")
            apexReports[id] = url to null
            ApexTrackReportDto(id, url, "RECEIVED", now())
        })
    }
    post("/v1/tracks/apex-reports/{reportId}/connect") {
        call.ok(store.locked {
            user(call)
            val reportId = call.parameters["reportId"]!!
            val (url, connected) = apexReports[reportId] ?: fail(404, "RESOURCE_NOT_FOUND")
            // A reported timing page becomes a new race with no timing yet, until its feed arrives.
            val raceId = connected ?: newId("apex").also { id ->
                val name = url.substringAfter("://").substringBefore('/').substringBefore(':')
                races[id] = Race(id, RaceSnapshotDto("Reported race", name, "Open", FeedStatus.DISCONNECTED, receivedAt = now()), null)
                apexReports[reportId] = url to id
            }
            ConnectedApexRaceDto(raceId)
        })
    }
    // The stand-in's own timing input: POST a RaceSnapshotDto to update (or create) a race.
    post("/stub/races/{raceId}/feed") {
        val snapshot = call.body<RaceSnapshotDto>()
        call.ok(store.locked { feed(call.raceId, snapshot) })
    }
}

private fun StubStore.canEdit(user: User, participation: Participation): Boolean =
    user.role == "STRATEGIST" && user.id in (teams[participation.teamId]?.members ?: emptyMap())

private fun StubStore.exportDocument(race: Race, participation: Participation?, sequenceOnly: Boolean, locale: String) = ExportDocumentDto(
    "${race.id}-report.pdf", "application/pdf",
    Base64.getEncoder().encodeToString(renderReportPdf(race, view(race.snapshot, participation), sequenceOnly, locale)),
)

/** Sends what [next] gives each time [changes] moves, until the client leaves. */
private suspend fun DefaultWebSocketServerSession.pushOn(changes: MutableStateFlow<Long>, next: (Long) -> List<String>) = coroutineScope {
    val sender = launch {
        var seen = Long.MIN_VALUE
        while (true) {
            val current = changes.first { it != seen }
            next(seen).forEach { send(Frame.Text(it)) }
            seen = current
        }
    }
    for (frame in incoming) Unit
    sender.cancel()
}

private suspend fun DefaultWebSocketServerSession.authorized(store: StubStore): User? =
    try { store.locked { user(call) } } catch (_: ApiFailure) { close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "UNAUTHORIZED")); null }

private fun Route.streamRoutes(store: StubStore) {
    // Bare RaceStreamMessageDto frames: those after the `after` cursor (else the latest), then live.
    webSocket("/v1/races/{raceId}/messages") {
        authorized(store) ?: return@webSocket
        val race = try { store.locked { race(call.raceId) } } catch (_: ApiFailure) { return@webSocket close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "RESOURCE_NOT_FOUND")) }
        val own = try { store.locked { participation(race.id, call.pid) } } catch (_: ApiFailure) { null }
        val after = call.request.queryParameters["after"]
        var sent = store.locked { race.messages.firstOrNull { it.id == after }?.sequence ?: ((race.messages.lastOrNull()?.sequence ?: 0) - 1) }
        pushOn(race.changes) {
            store.locked {
                race.messages.filter { it.sequence > sent }.map { message ->
                    sent = message.sequence
                    outJson.encodeToString(message.copy(snapshot = view(message.snapshot, own)))
                }
            }
        }
    }
    // Bare KartMatrixDto frames: the current matrix, then each new version.
    webSocket("/v1/races/{raceId}/participations/{participationId}/matrix/stream") {
        val user = authorized(store) ?: return@webSocket
        val (matrix, own) = try {
            store.locked { participation(call.raceId, call.parameters["participationId"])!!.let { matrix(call.raceId, it.id) to it } }
        } catch (_: ApiFailure) { return@webSocket close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "RESOURCE_NOT_FOUND")) }
        pushOn(matrix.changes) { listOf(store.locked { outJson.encodeToString(matrix.dto.copy(canEdit = canEdit(user, own))) }) }
    }
    // Enveloped ExportDocumentDto frames: a PDF now and one after each timing update.
    webSocket("/v1/races/{raceId}/export/stream") {
        authorized(store) ?: return@webSocket
        val locale = call.request.queryParameters["locale"] ?: "en"
        val prepared = try {
            store.locked {
                val race = race(call.raceId)
                val own = participation(race.id, call.pid ?: fail(400, "INVALID_REQUEST"))
                if (!access(race.id, own).automaticPdf) fail(403, "FORBIDDEN")
                race to own
            }
        } catch (failure: ApiFailure) {
            send(Frame.Text(outJson.encodeToString(ApiResponseDto<ExportDocumentDto>(false, failure.status, null, failure.detail, failure.code))))
            return@webSocket close()
        }
        pushOn(prepared.first.changes) {
            listOf(outJson.encodeToString(ApiResponseDto(true, 200, store.locked { exportDocument(prepared.first, prepared.second, false, locale) })))
        }
    }
}

private fun StubStore.checkout(order: Order): CheckoutDto = CheckoutDto(
    order.id, order.teamId, order.raceId, order.plan,
    "https://checkout.stripe.com/c/pay/cs_test_${order.id.substringAfter('-')}", order.granted, order.validUntil,
    order.raceId, races[order.raceId]?.snapshot?.eventName, null,
)

private fun Route.billingRoutes(store: StubStore) {
    get("/v1/billing/plans") { call.ok(store.locked { user(call); BillingPlanAvailabilityDto(teamPlusAnnual) }) }
    post("/v1/billing/checkout") {
        val request = call.body<CreateCheckoutRequestDto>()
        call.ok(store.locked {
            val user = user(call)
            operations["checkout:${request.operationId}"]?.let { return@locked checkout(orders.getValue(it)) }
            val race = race(request.raceId)
            if (race.snapshot.isDemo || race.id.startsWith("demo-") || request.plan !in StubStore.plans) fail(400, "INVALID_REQUEST")
            val own = participation(race.id, request.participationId)!!
            if (user.id !in (teams[own.teamId]?.members ?: emptyMap())) fail(403, "FORBIDDEN")
            // The order stays pending: nothing here takes a payment (see StubServerHandle.markOrderPaid).
            val order = Order(newId("order"), user.id, own.teamId, race.id, own.id, request.plan)
            orders[order.id] = order
            operations["checkout:${request.operationId}"] = order.id
            checkout(order)
        })
    }
    get("/v1/billing/orders") { call.ok(store.locked { val user = user(call); orders.values.filter { it.userId == user.id }.map { checkout(it) } }) }
    get("/v1/billing/orders/{orderId}") {
        call.ok(store.locked { val user = user(call); checkout(orders[call.parameters["orderId"]]?.takeIf { it.userId == user.id } ?: fail(404, "RESOURCE_NOT_FOUND")) })
    }
    post("/v1/billing/orders/{orderId}/subscription") {
        val request = call.body<ManageSubscriptionRequestDto>()
        call.ok(store.locked {
            val user = user(call)
            val order = orders[call.parameters["orderId"]]?.takeIf { it.userId == user.id } ?: fail(404, "RESOURCE_NOT_FOUND")
            if (request.action !in setOf("annual_at_renewal", "cancel_at_period_end")) fail(400, "INVALID_REQUEST")
            if (!order.granted || order.plan !in StubStore.teamWidePlans) fail(409, "RESOURCE_CONFLICT")
            mapOf(request.action to true)
        })
    }
    post("/v1/billing/races/{raceId}/activations") {
        val request = call.body<ActivateTeamEventRequestDto>()
        call.ok(store.locked {
            user(call)
            val own = participation(race(call.raceId).id, request.participationId)
            if (access(call.raceId, own).level != "TEAM_PLUS") fail(403, "FORBIDDEN")
            mapOf("activated" to true)
        })
    }
}

private fun Route.teamRoutes(store: StubStore) {
    get("/v1/teams") {
        call.ok(store.locked {
            val user = user(call)
            memberTeams(user).map { team ->
                ManagedTeamDto(team.id, team.name, team.members[user.id] == "ADMIN_TEAM", team.members.map { (id, role) -> TeamMemberDto(id, users[id]?.displayName ?: id, role) })
            }
        })
    }
    post("/v1/teams") {
        val request = call.body<CreateTeamRequestDto>()
        call.ok(store.locked {
            val user = user(call)
            if (request.name.isBlank()) fail(400, "INVALID_REQUEST")
            val id = operations.getOrPut("team:${request.operationId}") {
                newId("team").also { teams[it] = Team(it, request.name.trim(), linkedMapOf(user.id to "ADMIN_TEAM")) }
            }
            mapOf("id" to id)
        })
    }
    put("/v1/teams/{teamId}/members") {
        val request = call.body<JsonObject>()
        call.ok(store.locked {
            val user = user(call)
            val team = teams[call.parameters["teamId"]] ?: fail(404, "RESOURCE_NOT_FOUND")
            if (team.members[user.id] != "ADMIN_TEAM") fail(403, "FORBIDDEN")
            val key = request.text("userId")?.trim() ?: fail(400, "INVALID_REQUEST")
            val member = users.values.firstOrNull { it.id == key || it.email.equals(key, true) } ?: fail(404, "RESOURCE_NOT_FOUND")
            if (request["active"]?.jsonPrimitive?.booleanOrNull != false) team.members[member.id] = request.text("role") ?: "USER" else team.members.remove(member.id)
            mapOf("updated" to true)
        })
    }
    get("/v1/races/{raceId}/participations") {
        call.ok(store.locked {
            user(call)
            race(call.raceId)
            participations.values.filter { it.raceId == call.raceId }.map { it.dto(this) }
        })
    }
    post("/v1/races/{raceId}/participations") {
        val request = call.body<RegisterRaceParticipationDto>()
        call.ok(store.locked {
            val user = user(call)
            race(call.raceId)
            val team = teams[request.teamId] ?: fail(404, "RESOURCE_NOT_FOUND")
            if (team.members[user.id] != "ADMIN_TEAM") fail(403, "FORBIDDEN")
            if (request.category.isBlank() || request.apexParticipantId.isBlank()) fail(400, "INVALID_REQUEST")
            if (participations.values.any { it.raceId == call.raceId && it.teamId == team.id }) fail(409, "RESOURCE_CONFLICT")
            Participation(newId("part"), call.raceId, team.id, request.apexParticipantId.trim(), request.category.trim()).also { participations[it.id] = it }.dto(this)
        })
    }
}

private fun Participation.dto(store: StubStore) =
    RaceParticipationDto(id, raceId, teamId, store.teams[teamId]?.name ?: teamId, category.lowercase().replace(' ', '-'), category)
