/*
 * On macOS only, keeps the machine awake during a live session by running caffeinate tied to this
 * process's pid. Deactivating destroys that process.
 */
package com.dalberia.quavaZaLive.modules.data.platform

import com.dalberia.quavaZaLive.modules.domain.LiveSessionPower

class PlatformLiveSessionPower : LiveSessionPower {
    private var assertion: Process? = null

    override fun setActive(active: Boolean) {
        if (!System.getProperty("os.name").startsWith("Mac")) return
        // A still-running process is reused, so repeated activations start only one.
        if (active && assertion?.isAlive != true) {
            assertion = runCatching {
                ProcessBuilder(
                    "caffeinate",
                    "-dimsu",
                    "-w",
                    ProcessHandle.current().pid().toString(),
                ).start()
            }.getOrNull()
        } else if (!active) {
            assertion?.destroy()
            assertion = null
        }
    }
}
