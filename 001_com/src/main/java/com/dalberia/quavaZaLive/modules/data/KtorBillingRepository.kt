/*
 * Implements the billing repository over HTTP with Ktor. Each method sends a bearer-authenticated
 * request to a route under the billing URL and parses the response body with readApiData. Checkout
 * responses become BillingCheckout values through the private domain mapper. The client, URL and
 * token are fixed at construction, and no other state is kept between calls.
 */
package com.dalberia.quavaZaLive.modules.data

import com.dalberia.quavaZaLive.contracts.ActivateTeamEventRequestDto
import com.dalberia.quavaZaLive.contracts.BillingPlanAvailabilityDto
import com.dalberia.quavaZaLive.contracts.CheckoutDto
import com.dalberia.quavaZaLive.contracts.CreateCheckoutRequestDto
import com.dalberia.quavaZaLive.contracts.ManageSubscriptionRequestDto
import com.dalberia.quavaZaLive.modules.domain.BillingCheckout
import com.dalberia.quavaZaLive.modules.domain.BillingRepository
import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

class KtorBillingRepository(private val client: HttpClient, baseUrl: String, private val token: String) : BillingRepository {
    /**
     * trimEnd strips every trailing slash, so base "host/" or "host//" both give "host/v1/billing"
     * with no doubled slash.
     */
    private val url = "${baseUrl.trimEnd('/')}/v1/billing"

    /**
     * Only the teamPlusAnnual flag of the plans response is returned.
     */
    override suspend fun teamPlusAvailable(): Boolean = client.get("$url/plans") { bearerAuth(token) }.readApiData<BillingPlanAvailabilityDto>().teamPlusAnnual

    override suspend fun checkout(operationId: String, raceId: String, participationId: String, plan: String): BillingCheckout = client.post("$url/checkout") {
        bearerAuth(token); contentType(ContentType.Application.Json)
        setBody(CreateCheckoutRequestDto(operationId, raceId, participationId, plan))
    }.readApiData<CheckoutDto>().domain()

    override suspend fun list(): List<BillingCheckout> = client.get("$url/orders") { bearerAuth(token) }.readApiData<List<CheckoutDto>>().map { it.domain() }

    /**
     * encodeURLPathPart escapes the id, so a slash or space in it stays inside one path segment
     * instead of changing the route.
     */
    override suspend fun status(id: String): BillingCheckout = client.get("$url/orders/${id.encodeURLPathPart()}") { bearerAuth(token) }.readApiData<CheckoutDto>().domain()

    /**
     * The decoded map is discarded, so the call is made only for its effect and for readApiData's
     * reading of the response.
     */
    override suspend fun manage(orderId: String, operationId: String, action: String) {
        client.post("$url/orders/${orderId.encodeURLPathPart()}/subscription") {
            bearerAuth(token); contentType(ContentType.Application.Json)
            setBody(ManageSubscriptionRequestDto(operationId, action))
        }.readApiData<Map<String, Boolean>>()
    }

    override suspend fun activate(raceId: String, participationId: String) {
        // The race goes in the path, while the participation goes in the JSON body.
        client.post("$url/races/${raceId.encodeURLPathPart()}/activations") {
            bearerAuth(token); contentType(ContentType.Application.Json)
            setBody(ActivateTeamEventRequestDto(participationId))
        }.readApiData<Map<String, Boolean>>()
    }

    /**
     * Arguments are positional, so their order must match the BillingCheckout constructor. If
     * CheckoutDto has a url property, that property wins over the repository's url field, because
     * the extension receiver is resolved first.
     */
    private fun CheckoutDto.domain() = BillingCheckout(orderId, teamId, raceId, plan, url, granted, eventName, eventEndsAt)
}
