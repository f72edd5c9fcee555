/*
 * Declares one method that switches the live session between active and inactive.
 */
package com.dalberia.quavaZaLive.modules.domain

interface LiveSessionPower {
    fun setActive(active: Boolean)
}
