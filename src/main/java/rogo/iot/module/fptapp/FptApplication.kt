/*
 * Sets up the application for the FPT partner: the partner is chosen before base startup, the FPT
 * navigation implementations are installed after it, and device configuration comes last.
 */
package rogo.iot.module.fptapp

import rogo.iot.module.core.base.constants.Partner
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.fptapp.devices.initDeviceConfig
import rogo.iot.module.fptapp.navigation.FptInitiationNavigationImpl
import rogo.iot.module.fptapp.navigation.FptMainNavigationImpl
import rogo.iot.module.rogo_app.RogoApplication

open class FptApplication : RogoApplication() {
    override fun onCreate() {
        // Assigned before super.onCreate(), so any partner lookup made during base startup already
        // sees FPT.
        Config.partner = Partner.FPT

        super.onCreate()

        Config.initiationNavigation = FptInitiationNavigationImpl()
        Config.mainNavigation = FptMainNavigationImpl()

        initDeviceConfig()
    }

    override val activity: Class<*> get() {
        return FptCrashNoticeActivity::class.java
    }
}
