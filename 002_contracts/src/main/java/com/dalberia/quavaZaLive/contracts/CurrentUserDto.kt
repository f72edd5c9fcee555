/*
 * Serializable user description: an id, a list of application roles, a string-to-string team role
 * map and an entitlement set.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class CurrentUserDto(
    val id: String,
    val applicationRoles: List<String>,
    val teamRoles: Map<String, String>,
    val entitlements: Set<String>,
)
