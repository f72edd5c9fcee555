package com.dalberia.quavaZaLive.modules.features.strategy.domain

import com.dalberia.quavaZaLive.modules.domain.timing.RaceTime

/**
 * Domaine pur : prédit où rentre l'équipe du pilote à son arrêt et quelles équipes
 * elle devance/croise juste après.
 *
 * Chaque équipe reçoit une position en secondes derrière le leader, déduite de son
 * écart ou, à défaut, de son intervalle avec la ligne précédente.
 */
class PredictPitRejoin
{
    /**
     * @param teams la grille observée
     * @param selectedId l'équipe qui s'arrête au stand
     * @param pitLossSeconds l'arrêt complet mesuré ou estimé
     * @return null si la perte au stand est invalide, la grille vide ou l'équipe
     *         sans position calculable
     */
    operator fun invoke(
        teams: List<TimingEntry>,
        selectedId: String,
        pitLossSeconds: Double,
    ): PitRejoin?
    {
        if (
            !pitLossSeconds.isFinite()
            || pitLossSeconds <= 0.0
            || teams.isEmpty()
        ) return null

        // Teams without a position sort last; sortedBy is stable, so ties keep their input order.
        val ordered = teams.sortedBy { it.position ?: Int.MAX_VALUE }
        // Temps au tour de référence : médiane des derniers tours, sinon des meilleurs.
        val reference =
            lapTimes(ordered, includeBest = false)
                .ifEmpty { lapTimes(ordered, includeBest = true) }
                .median()

        // How many laps the latest parsed gap carried, so a seconds-only gap below a "+1 lap" line
        // counts as 1 lap plus those seconds.
        var chainedLaps = 0
        var previous: Double? = null
        var previousGapText: String? = null
        val states =
            mutableListOf<Pair<TimingEntry, Double>>()
        for (team in ordered)
        {
            // Example: previous gap "1 lap" and this gap "5.2" give (1, 5.2), which is 65.2 s with
            // a 60 s reference lap.
            val gap = parseGap(team.gap, inheritedLaps = chainedLaps)
            val position: Double? =
                if (gap != null)
                {
                    chainedLaps = gap.first
                    // Sans temps au tour de référence, un écart en tours ne se
                    // convertit pas en secondes.
                    if (gap.first != 0 && reference == null) null
                    else
                    {
                        // Même écart en tours que la ligne précédente : l'intervalle
                        // situe l'équipe par rapport à celle-ci.
                        val interval =
                            if (gap.first > 0 && team.gap?.trim() == previousGapText)
                                // The interval is relative to the line above, so it never inherits
                                // laps.
                                parseGap(team.interval, inheritedLaps = 0)
                            else null
                        if (interval != null && previous != null)
                            // Example: previous at 65.0 s and interval "2.5" put this team at 67.5
                            // s.
                            previous + interval.first * (reference ?: 0.0) + interval.second
                        else gap.first * (reference ?: 0.0) + gap.second
                    }
                }
                else if (team.position == 1) 0.0
                else if (previous != null)
                {
                    // A team with no usable gap is placed only through its interval behind a row
                    // that already has a position.
                    val interval = parseGap(team.interval, inheritedLaps = 0)
                    if (interval == null || (interval.first != 0 && reference == null)) null
                    else previous + interval.first * (reference ?: 0.0) + interval.second
                }
                else null
            // Set even to null, so a team without a position breaks the chain and the next team
            // cannot use its interval.
            previous = position
            previousGapText = team.gap?.trim()
            if (position != null) states += team to position
        }

        // The selected team must have a computed position, otherwise there is nothing to predict.
        val self =
            states.firstOrNull { it.first.id == selectedId } ?: return null
        val rejoin =
            self.second + pitLossSeconds

        val others =
            states.filter { it.first.id != selectedId }
        val ahead =
            others.nearby(rejoin, reference, ahead = true)
        val behind =
            others.nearby(rejoin, reference, ahead = false)
        val closest =
            listOfNotNull(ahead?.seconds, behind?.seconds)
                .minOrNull()
        return PitRejoin(
            position =
                others.count { it.second < rejoin } + 1,
            ahead = ahead,
            behind = behind,
            traffic =
                when
                {
                    // Thresholds in seconds: at most 3 is heavy, above 3 up to 7 is nearby, beyond
                    // 7 or with no neighbour is clear.
                    closest == null || closest > 7.0 -> RejoinTraffic.CLEAR
                    closest <= 3.0 -> RejoinTraffic.HEAVY
                    else -> RejoinTraffic.NEARBY
                },
            incomplete = states.size != teams.size,
        )
    }

    /**
     * @return tours de retard et secondes, null si le texte n'est pas reconnu
     */
    private fun parseGap(
        text: String?,
        inheritedLaps: Int,
    ): Pair<Int, Double>?
    {
        val raw =
            text?.trim() ?: return null
        val normalized =
            raw.lowercase().replace(',', '.')
        // « Tour N » : ligne du leader, aucun écart.
        if (Regex("""^(?:giro|lap|tour|round|runde)\s+\d+$""").matches(normalized))
            return 0 to 0.0

        // Écart exprimé en tours entiers.
        val laps =
            Regex("""^\+?\s*(\d+)\s*(?:giro|giri|lap|laps|tours?|rounds?|runden?)$""")
                .matchEntire(normalized)
        if (laps != null)
            // A digit run too long for Int makes the whole gap unrecognised.
            return laps.groupValues[1].toIntOrNull()?.let { it to 0.0 }

        val seconds =
            RaceTime.seconds(normalized.removePrefix("+").trim())
        // Plain seconds take the lap count of the line above.
        return seconds?.let { inheritedLaps to it }
    }

    // Times outside 10 to 300 s are dropped, and the list is sorted because median() relies on
    // that order.
    private fun lapTimes(ordered: List<TimingEntry>, includeBest: Boolean): List<Double> =
        ordered
            .mapNotNull { if (includeBest) it.bestLapSeconds else it.lastLapSeconds }
            .filter { it.isFinite() && it in 10.0..300.0 }
            .sorted()

    /** Distance vers l'équipe devant ou derrière, ramenée à un tour si le temps au tour est connu. */
    private fun distance(
        rejoin: Double,
        reference: Double?,
        other: Double,
        ahead: Boolean,
    ): Double
    {
        val direct = if (ahead) rejoin - other else other - rejoin
        val cycle = reference ?: return direct
        // Wraps the distance into one lap. Example with a 60 s lap: a team 55 s ahead of the
        // rejoin point is 5 s behind on track.
        return ((direct % cycle) + cycle) % cycle
    }

    private fun List<Pair<TimingEntry, Double>>.nearby(
        rejoin: Double,
        reference: Double?,
        ahead: Boolean,
    ) =
        map { (team, position) ->
            NearbyTeam(
                name = team.name,
                seconds = distance(rejoin, reference, position, ahead),
            )
        }
            .filter { it.seconds >= 0.0 }
            .minByOrNull { it.seconds }

    private fun List<Double>.median(): Double?
    {
        if (isEmpty()) return null
        val middle = size / 2
        // Expects a sorted list.
        return if (size % 2 == 1) this[middle] else (this[middle - 1] + this[middle]) / 2.0
    }
}
