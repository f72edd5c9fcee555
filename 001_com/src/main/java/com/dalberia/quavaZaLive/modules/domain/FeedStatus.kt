package com.dalberia.quavaZaLive.modules.domain

/** State of a race's timing feed, matched by name to the contract FeedStatus. */
enum class FeedStatus { LIVE, DELAYED, DISCONNECTED, DEMO }
