/*
 * Describes one kart on a line, with an optional rating and pit window.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

import com.dalberia.quavaZaLive.modules.domain.KartRating

data class PitKartOption(val line: Int, val kart: String, val rating: KartRating?, val window: PitWindow?)
