/*
 * Holds per-category stint rules, reads stint limits given in minutes and checks that a rule is
 * consistent.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class CategoryRule(
    val name: String,
    val requiredChanges: Int,
    val minimumSeconds: Int,
    val maximumSeconds: Int,
    val pitLossSeconds: Double? = null
)

/**
 * Accepts 1 to 10,080 whole minutes, for example "45" gives 2700 seconds; anything else gives
 * null.
 */
fun parseStintMinutes(value: String): Int? =
    value.trim().toIntOrNull()?.takeIf { it in 1..10_080 }?.times(60)

/**
 * The maximum must be strictly above the minimum; pit loss may be absent, or else from 0 to
 * 86,400.
 */
fun validateCategoryRule(rule: CategoryRule): Boolean =
    rule.name.isNotBlank() &&
        rule.requiredChanges in 0..1_000 &&
        rule.minimumSeconds > 0 &&
        rule.maximumSeconds > rule.minimumSeconds &&
        (rule.pitLossSeconds == null || (rule.pitLossSeconds.isFinite() && rule.pitLossSeconds in 0.0..86_400.0))
