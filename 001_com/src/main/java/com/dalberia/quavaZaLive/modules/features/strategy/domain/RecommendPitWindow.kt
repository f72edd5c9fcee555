package com.dalberia.quavaZaLive.modules.features.strategy.domain

import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant

/**
 * Domaine pur : calcule la fenêtre d'arrêt à partir des règles de relais, puis
 * l'ajuste selon une baisse de rythme, la piste mouillée et la pluie prévue.
 */
class RecommendPitWindow
{
    /**
     * @return null si le relais, l'état d'arrêt ou les règles sont inexploitables,
     *         ou si tous les arrêts ont déjà été réalisés.
     */
    operator fun invoke(
        rules: StintRules,
        pitsDone: Int,
        stintSeconds: Double?,
        remainingSeconds: Double?,
        inPit: Boolean?,
        rainForecast: List<PitRainForecast> = emptyList(),
        recentLaps: List<Double> = emptyList(),
        isWet: Boolean = false,
        fastKart: Boolean = false,
        now: Instant = Clock.System.now(),
    ): PitWindow?
    {
        // A missing, infinite or negative stint time gives no window.
        val currentStintSeconds =
            stintSeconds?.takeIf { it.isFinite() && it >= 0.0 }
                ?: return null
        // inPit must be exactly false; null is treated as unknown.
        if
            (
                inPit != false ||
                pitsDone < 0 ||
                rules.changes <= pitsDone ||
                rules.maximumSeconds <= rules.minimumSeconds ||
                !rules.minimumSeconds.isFinite() ||
                !rules.maximumSeconds.isFinite() ||
                !rules.pitLossSeconds.isFinite()
            )
        {
            return null
        }

        val remainingForAll = rules.changes - pitsDone
        // Rounded up. Example: 1200 s minimum after 500 s driven gives 700 / 60 = 11.67, so 12
        // minutes.
        val absoluteEarliest =
            ceil(
                (rules.minimumSeconds - currentStintSeconds)
                    .coerceAtLeast(0.0) / 60.0,
            )
                .toInt()
        // Rounded down. Example: 3000 s maximum after 500 s gives 41 minutes.
        var latest =
            floor(
                (rules.maximumSeconds - currentStintSeconds)
                    .coerceAtLeast(0.0) / 60.0,
            )
                .toInt()
        if (remainingSeconds != null && remainingSeconds.isFinite())
        {
            // Garder assez de temps pour les relais minimaux et les arrêts restants.
            val obligatoryPitCostSeconds =
                remainingForAll * (rules.minimumSeconds + rules.pitLossSeconds.coerceAtLeast(0.0))
            val reserveRaceSeconds = remainingSeconds - obligatoryPitCostSeconds
            val regulatoryLatest =
                floor(reserveRaceSeconds / 60.0).toInt().coerceAtLeast(0)
            latest =
                minOf(
                    latest,
                    regulatoryLatest,
                )
        }
        if (latest < absoluteEarliest)
            // A conflict returns the inverted window with no other adjustment.
            return PitWindow(absoluteEarliest, latest, constraintsConflict = true)

        // Example: 5000 s left, 2 stops at 60 s, 500 s driven: (5000 + 500 - 120) / 3 - 500 = 1293.3 s,
        // so 22 minutes, then clamped.
        var horizon =
            if (remainingSeconds != null && remainingSeconds.isFinite())
            {
                // Temps restant plus le relais en cours, arrêts déduits, réparti également entre les relais restants.
                val stintCount = remainingForAll + 1
                ((remainingSeconds + currentStintSeconds - remainingForAll * rules.pitLossSeconds).coerceAtLeast(0.0)
                    / stintCount - currentStintSeconds)
                    .div(60.0)
                    .roundToInt()
                    .coerceIn(absoluteEarliest, latest)
            }
            else latest

        // Le premier tour est ignoré ; si la médiane des 4 derniers tours dépasse
        // d'au moins 0,8 s celle des 4 précédents, l'arrêt est avancé.
        val usableLaps =
            recentLaps.drop(1).filter { it.isFinite() && it in 20.0..300.0 }
        var paceDegrading = false
        // At least 8 valid laps are needed after the first one is dropped.
        if (usableLaps.size >= 8)
        {
            val window = usableLaps.takeLast(8)
            paceDegrading = window.takeLast(4).median() - window.take(4).median() >= 0.8
            if (paceDegrading) horizon = (horizon - 2).coerceAtLeast(absoluteEarliest)
        }
        // Piste mouillée : l'arrêt est avancé de deux minutes dans la limite de la fenêtre.
        val wetPullForward = isWet && horizon > absoluteEarliest
        if (isWet) horizon = (horizon - 2).coerceAtLeast(absoluteEarliest)

        val currentRain = rainAt(rainForecast, now, horizon)
        val horizonRainMm = currentRain?.expectedRainMm ?: 0.0
        var bestRainMinute = horizon
        var bestRainMm = horizonRainMm
        // Cherche le créneau le plus pluvieux de la fenêtre, au plus 720 minutes après son ouverture.
        for (minute in absoluteEarliest..minOf(latest, absoluteEarliest + 720))
        {
            val slot = rainAt(rainForecast, now, minute) ?: continue
            val rainyEnough =
                !(slot.precipitationMm < 0.8) &&
                    slot.probabilityPercent >= 50
            if (!rainyEnough) continue
            val expectedMm = slot.expectedRainMm
            val meaningfullyBetter = expectedMm > bestRainMm + 0.01
            val equallyWetButSooner =
                expectedMm >= bestRainMm - 0.01 && (minute - horizon).absoluteValue < (bestRainMinute - horizon).absoluteValue
            if (meaningfullyBetter || equallyWetButSooner)
            {
                bestRainMinute = minute
                bestRainMm = expectedMm
            }
        }
        // The stop moves only for at least 0.4 mm more rain than at the horizon, and then it
        // replaces the pace and wet shifts.
        val rainChasing = bestRainMm >= horizonRainMm + 0.4
        if (rainChasing) horizon = bestRainMinute
        return PitWindow(
            waitMinutes = horizon,
            latestMinutes = latest,
            constraintsConflict = false,
            rainAdjusted = rainChasing,
            paceAdjusted = paceDegrading,
            // A fast kart waiting in the pit line only marks the window; it does not move the stop.
            fastKartAdjusted = fastKart,
        )
    }

    // Only valid for exactly 4 values: it averages the two middle ones.
    private fun List<Double>.median(): Double
    {
        val sorted = sorted()
        return (sorted[1] + sorted[2]) / 2.0
    }

    private fun rainAt(
        rainForecast: List<PitRainForecast>,
        now: Instant,
        minute: Int,
    ): PitRainForecast? =
        rainForecast.firstOrNull { forecast ->
            // Prévision horaire : le créneau couvre l'heure qui se termine à hourEnd.
            val target = now + minute.minutes
            // Each slot covers the hour ending at hourEnd, including that end and excluding the
            // start. The first matching slot is used.
            target > forecast.hourEnd - 1.hours && target <= forecast.hourEnd
        }
}
