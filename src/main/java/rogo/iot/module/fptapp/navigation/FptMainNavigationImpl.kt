/*
 * Extends the default main navigation with the FPT speaker configuration screen. The destination
 * is appended to the base list. Configuring a device with connectivity 10 opens that screen, and
 * every other value goes to the base handling.
 */
package rogo.iot.module.fptapp.navigation

import rogo.iot.module.core.base.navigation.RogoDestination
import rogo.iot.module.rogo_app.common.navigation.DefaultMainNavigationImpl

class FptMainNavigationImpl : DefaultMainNavigationImpl() {

    override val destinations: List<RogoDestination> get() {
        val destinations = super.destinations.toMutableList()
        destinations.add(FPTSpeakerConfigDestination)
        return destinations
    }

    /**
     * For 10 the argument is dropped: toConfigDevice(10, x) calls
     * safeNav(FPTSpeakerConfigDestination) without x.
     */
    override fun toConfigDevice(connectivity: Int, argument: Any?) = when (connectivity) {
        10 -> {
            safeNav(FPTSpeakerConfigDestination)
        }
        else -> super.toConfigDevice(connectivity, argument)
    }
}
