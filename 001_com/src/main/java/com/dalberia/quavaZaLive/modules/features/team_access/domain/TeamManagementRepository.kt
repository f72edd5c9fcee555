/*
 * Declares the suspend operations the team-access use cases forward to: listing teams, creating
 * one, race registration and membership changes.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.domain

interface TeamManagementRepository {
    suspend fun list(): List<ManagedTeam>
    suspend fun create(operationId: String, name: String)
    suspend fun register(raceId: String, teamId: String, category: String, participantReference: String)
    suspend fun member(teamId: String, userId: String, role: String, active: Boolean)
}
