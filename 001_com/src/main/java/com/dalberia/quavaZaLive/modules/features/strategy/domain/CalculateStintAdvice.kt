/*
 * Works out stint advice from the category rules, the remaining race time and the changes already
 * made. Pit loss for each required change still to come is taken off the remaining time. The rest
 * is split evenly into stints. The current stint and the average stints are then flagged against
 * the minimum and maximum. Invalid input fails a require and throws IllegalArgumentException.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

object CalculateStintAdvice {
    operator fun invoke(
        rules: StintRules,
        remainingSeconds: Double,
        completedChanges: Int,
        currentSeconds: Double?,
        inPit: Boolean?
    ): StintAdvice {
        require(rules.changes >= 0 && completedChanges >= 0)
        require(rules.minimumSeconds.isFinite() && rules.minimumSeconds >= 0.0)
        require(
            rules.maximumSeconds.isFinite() &&
                rules.maximumSeconds > 0.0 &&
                rules.maximumSeconds >= rules.minimumSeconds
        )
        require(rules.pitLossSeconds.isFinite() && rules.pitLossSeconds >= 0.0)
        require(remainingSeconds.isFinite() && remainingSeconds >= 0.0)
        require(currentSeconds == null || (currentSeconds.isFinite() && currentSeconds >= 0.0))

        // Extra changes beyond the rule never make this negative.
        val missing = (rules.changes - completedChanges).coerceAtLeast(0)
        val plannedPit = missing * rules.pitLossSeconds
        val availableDriving = (remainingSeconds - plannedPit).coerceAtLeast(0.0)
        // Example: 3600 s left, 2 changes missing, 60 s pit loss. Planned pit time is 120 s and
        // driving time 3480 s. The average stint is 3480/3 = 1160 s; the next average is 3480/2 =
        // 1740 s. With no changes missing, both are null.
        val averageStint = availableDriving.takeIf { missing > 0 }?.div(missing + 1)
        val nextAverageStint = availableDriving.takeIf { missing > 0 }?.div(missing)
        // The current stint counts only when the team is known to be on track; null or in-pit
        // gives null.
        val current = currentSeconds?.takeIf { inPit == false }
        // Current-stint alerts take priority; otherwise the average stint decides.
        val currentAlert = when {
            current != null && current < rules.minimumSeconds -> StintAlert.CURRENT_BELOW_MINIMUM
            current != null && current >= rules.maximumSeconds * 0.9 -> StintAlert.CURRENT_NEAR_MAXIMUM
            else -> averageStint.alert(rules)
        }
        // The last two flags say whether the current stint has reached the minimum, and whether it
        // is within 300 s of the maximum (threshold floored at 0).
        return StintAdvice(
            missing,
            missing + 1,
            plannedPit,
            averageStint,
            nextAverageStint,
            currentAlert,
            nextAverageStint.alert(rules),
            current?.let { it >= rules.minimumSeconds } ?: false,
            current?.let { it >= (rules.maximumSeconds - 300.0).coerceAtLeast(0.0) } ?: false
        )
    }

    /**
     * Near minimum means at most 1.3 × minimum (for example 780 s for 600 s) and is checked first.
     * Near maximum means at least 0.9 × maximum.
     */
    private fun Double?.alert(rules: StintRules): StintAlert = when {
        this == null -> StintAlert.NONE
        this <= rules.minimumSeconds * 1.3 -> StintAlert.AVERAGE_NEAR_MINIMUM
        this >= rules.maximumSeconds * 0.9 -> StintAlert.AVERAGE_NEAR_MAXIMUM
        else -> StintAlert.NONE
    }
}
