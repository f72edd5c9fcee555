package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/** State of a race's timing feed; the app maps it by name to the domain FeedStatus. */
@Serializable
enum class FeedStatus { LIVE, DELAYED, DISCONNECTED, DEMO }
