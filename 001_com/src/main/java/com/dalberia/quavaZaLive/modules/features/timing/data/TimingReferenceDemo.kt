/*
 * Holds one fixed race snapshot marked FeedStatus.DEMO and built entirely from literal values,
 * which toTimingSnapshot can convert like any other RaceSnapshot.
 */
package com.dalberia.quavaZaLive.modules.features.timing.data

import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot

/**
 * As a Kotlin object, the snapshot is built once, on first access, and shared by every caller.
 */
object TimingReferenceDemo {
    @JvmStatic
    val snapshot = RaceSnapshot(
        "Endurance 6H",
        "Kartodromo Demo",
        "PRO-AM",
        FeedStatus.DEMO,
        "02:14:36",
        TeamSnapshot("kw-17", "17", "KW Racing", "PRO-AM", 7, 5, 186, "+1 giro", "+07.621", "00:56.384", "00:55.902", "00:56.730", stintElapsed = "00:41:20", pitCount = 2, inPit = false),
        listOf(
            TeamSnapshot("kw-14", "14", "Vector Motorsport", "PRO", 1, 1, 187, lastLap = "00:55.611", bestLap = "00:55.200", averageLap = "00:56.102", stintElapsed = "00:32:18", pitCount = 2, inPit = false),
            TeamSnapshot("kw-03", "03", "Apex Corse", "PRO", 2, 2, 187, "+04.812", "+02.121", "00:55.930", "00:55.482", "00:56.214", "18.402", "21.095", "16.887", stintElapsed = "00:34:05", pitCount = 2, inPit = false),
            TeamSnapshot("kw-22", "22", "Northline", "PRO", 3, 3, 187, "+09.450", "+03.221", "00:56.102", "00:55.904", "00:56.380", "18.402", "21.095", "16.887", stintElapsed = "00:27:42", pitCount = 3, inPit = false),
            TeamSnapshot("kw-08", "08", "Blu Racing", "PRO-AM", 4, 4, 186, "+1 giro", "+04.321", "00:56.580", "00:55.722", "00:56.421", stintElapsed = "00:39:10", pitCount = 2, inPit = false),
            TeamSnapshot("kw-12", "12", "Orion Karting", "PRO-AM", 5, 6, 186, "+1 giro", "+05.421", "00:56.219", "00:55.680", "00:56.510", "18.402", "21.095", "16.887", pitCount = 2, inPit = true),
            TeamSnapshot("kw-44", "44", "Nero Squadra", "PRO", 6, 7, 186, "+1 giro", "+06.521", "00:56.402", "00:55.810", "00:56.590", "18.402", "21.095", "16.887", pitCount = 2, inPit = true),
            TeamSnapshot("kw-17", "17", "KW Racing", "PRO-AM", 7, 5, 186, "+1 giro", "+07.621", "00:56.384", "00:55.902", "00:56.730", stintElapsed = "00:41:20", pitCount = 2, inPit = false),
            TeamSnapshot("kw-31", "31", "Momentum", "PRO-AM", 8, 8, 185, "+2 giri", "+08.721", "00:57.081", "00:56.101", "00:56.892", "18.402", "21.095", "16.887", pitCount = 2, stintElapsed = "00:36:12", inPit = false),
        ),
        null,
        true,
    )
}
