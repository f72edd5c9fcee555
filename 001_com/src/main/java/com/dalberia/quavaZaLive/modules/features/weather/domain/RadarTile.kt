/*
 * Holds a tile's x and y with two byte arrays, map and rain.
 */
package com.dalberia.quavaZaLive.modules.features.weather.domain

data class RadarTile(
    val x: Int,
    val y: Int,
    val map: ByteArray,
    val rain: ByteArray,
)
