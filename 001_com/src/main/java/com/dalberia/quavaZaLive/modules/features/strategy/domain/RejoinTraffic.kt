package com.dalberia.quavaZaLive.modules.features.strategy.domain

/**
 * Traffic around the rejoin point, from the closest neighbour's distance in seconds.
 */
enum class RejoinTraffic { CLEAR, NEARBY, HEAVY }
