/*
 * Picks a team's category in a fixed order. An enabled manual assignment wins if it matches a
 * configured name ignoring case, and a lone configured category is returned outright. Otherwise
 * the feed category and team name are tokenised and matched against configured labels. Failing
 * that, PRO/AMA keywords are tried, and then null.
 */
package com.dalberia.quavaZaLive.modules.features.timing.domain

class ResolveTimingCategory {
    /**
     * Falls back from id to number to name when blank.
     */
    private fun TimingTeam.key(): String = id.ifBlank { number.ifBlank { name } }

    operator fun invoke(
        team: TimingTeam,
        configured: Collection<String>,
        manualAssignments: Map<String, String>,
        manualEnabled: Boolean,
    ): String? =
        resolve(
            teamKey = team.key(),
            name = team.name,
            feedCategory = team.category,
            configured = configured,
            manualAssignments = manualAssignments,
            manualEnabled = manualEnabled,
        )

    companion object {
        @JvmStatic
        fun resolve(
            teamKey: String,
            name: String,
            feedCategory: String?,
            configured: Collection<String>,
            manualAssignments: Map<String, String>,
            manualEnabled: Boolean,
        ): String? {
            if (manualEnabled) {
                manualAssignments[teamKey]?.let { manual ->
                    if (configured.any { it.equals(manual, ignoreCase = true) }) return manual
                }
            }
            // Exactly one configured category; an empty collection falls through.
            configured.singleOrNull()?.let { return it }
            val tokens =
                listOfNotNull(feedCategory, name)
                    .joinToString(" ")
                    .uppercase()
                    .tokens()
            // Longer, more specific labels win regardless of configuration order.
            configured
                .sortedByDescending { it.length }
                .forEach { category ->
                    val parts = category.uppercase().tokens()
                    // The label's tokens must appear as a contiguous run, so "PRO-AM" matches "PRO
                    // AM Team".
                    if (parts.isNotEmpty() && tokens.windowed(parts.size).any { it == parts }) return category
                }
            // These fallbacks can return labels absent from configured.
            if (tokens.any { it == "PRO" || it == "GOLD" }) return "PRO"
            if (tokens.any { it in setOf("AMA", "AMATEUR", "SILVER", "GENT", "GENTLEMAN", "GENTLEMEN") }) return "AMA"
            return null
        }

        // Splits on anything that is not a letter or digit.
        private fun String.tokens(): List<String> = Regex("[\\p{L}\\p{N}]+").findAll(this).map { it.value }.toList()
    }
}
