package com.dalberia.quavaZaLive.modules.features.strategy.domain

/**
 * The stint warning raised by CalculateStintAdvice; NONE shows nothing.
 */
enum class StintAlert { NONE, AVERAGE_NEAR_MINIMUM, AVERAGE_NEAR_MAXIMUM, CURRENT_BELOW_MINIMUM, CURRENT_NEAR_MAXIMUM }
