package com.dalberia.quavaZaLive.modules.features.billing.domain

/**
 * Demo price quote shown before a real checkout exists.
 */
enum class DemoQuote { RACE }
