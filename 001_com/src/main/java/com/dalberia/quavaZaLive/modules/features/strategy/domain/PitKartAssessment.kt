/*
 * Bundles kart options with an optional fast-kart chance percentage.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class PitKartAssessment(val options: List<PitKartOption>, val fastKartChancePercent: Int?)
