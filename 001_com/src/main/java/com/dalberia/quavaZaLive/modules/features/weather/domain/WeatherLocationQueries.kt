/*
 * Builds search strings from a place name, in order: the original; one without parenthesised text,
 * lengths such as 1.2 km and track descriptors; and that one also stripped of venue words and a
 * leading de, del, della or di. Whitespace is collapsed, and blanks and duplicates are dropped.
 */
package com.dalberia.quavaZaLive.modules.features.weather.domain

fun weatherLocationQueries(place: String): List<String> {
    val withoutParentheses = place.replace(Regex("\\([^)]*\\)"), " ")
    val withoutTrackLength = withoutParentheses.replace(Regex("\\b\\d+(?:[.,]\\d+)?\\s*(?:m|km)\\b", RegexOption.IGNORE_CASE), " ")
    val withoutTrackWords = withoutTrackLength.replace(
        Regex("\\b(?:short|long|indoor|outdoor|international|national|corto|lungo)\\b", RegexOption.IGNORE_CASE),
        " ",
    )
    val cleaned = withoutTrackWords.replace(
        Regex("\\b(?:circuit|circuito|kartodromo|autodromo|karting|track|pista)\\b", RegexOption.IGNORE_CASE),
        " ",
    )
    val localitySafe = cleaned.replace(Regex("^\\s*(?:de|del|della|di)\\s+", RegexOption.IGNORE_CASE), "")
    return listOf(place, withoutTrackWords, localitySafe)
        .map { it.replace(Regex("\\s+"), " ").trim() }
        .filter { it.isNotBlank() }
        .distinct()
}
