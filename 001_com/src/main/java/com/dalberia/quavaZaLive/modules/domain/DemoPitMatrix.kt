/*
 * Hands out demo karts from two fixed column queues.
 */
package com.dalberia.quavaZaLive.modules.domain

object DemoPitMatrix {
    val columns: Map<Int, List<String>> = mapOf(
        1 to listOf("A · K24", "C · K07", "E · K05", "G · K33"),
        2 to listOf("B · K18", "D · K31", "F · K12", "H · K21"),
    )

    /**
     * Wraps around the queue, so column 2 with 5 registered picks index 1; an unknown column makes
     * getValue throw.
     */
    fun nextKart(column: Int, registeredCount: Int): String {
        val queue = columns.getValue(column)
        return queue[registeredCount % queue.size]
    }
}
