/*
 * Builds, for each participant reference, the ordered list of karts it has used, first from ARRIVE
 * changes in version order and then from current assignments.
 */
package com.dalberia.quavaZaLive.modules.features.timing.domain

import com.dalberia.quavaZaLive.modules.domain.KartMatrix

internal object BuildKartLetterSequences {
    @JvmStatic
    operator fun invoke(matrix: KartMatrix): Map<String, List<String>> {
        val sequences = linkedMapOf<String, MutableList<String>>()
        matrix.changes.filter { it.operation == "ARRIVE" }.sortedBy { it.version }.forEach { change ->
            val participant = change.participantReference ?: return@forEach
            val kart = change.kartOut
            if (!kart.isNullOrBlank()) sequences.getOrPut(participant) { mutableListOf() }.add(kart)
        }
        matrix.assignments.forEach { (reference, kart) ->
            if (kart.isNotBlank()) {
                val sequence = sequences.getOrPut(reference) { mutableListOf() }
                // An assignment is added only when it differs from the last kart, so ARRIVE v1 A
                // and v2 B plus assignment B give [A, B].
                if (sequence.lastOrNull() != kart) sequence.add(kart)
            }
        }
        return sequences
    }
}
