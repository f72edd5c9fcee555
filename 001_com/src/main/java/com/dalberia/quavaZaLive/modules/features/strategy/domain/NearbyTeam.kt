/*
 * Pairs a team name with seconds; PitRejoin holds one ahead and one behind.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class NearbyTeam(val name: String, val seconds: Double)
