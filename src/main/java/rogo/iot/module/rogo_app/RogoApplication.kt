/*
 * Sets up app-wide state in Config when the process starts. It loads the saved theme, installs the
 * default navigation implementations and starts FssSupport for the FPT partner on 64-bit devices.
 * The overridden properties give RApplication its authentication and notification handlers, its
 * crash activity class and its debug flag.
 */
package rogo.iot.module.rogo_app

import rogo.iot.module.core.base.constants.Partner
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.base.core.RApplication
import rogo.iot.module.core.utils.isDevice64bit
import rogo.iot.module.core.utils.setDarkModeTheme
import rogo.iot.module.core.utils.preference.ThemePreference
import rogo.iot.module.rogo_app.authentication.RogoLifeAuthentication
import rogo.iot.module.rogo_app.authentication.RogoNotificationImpl
import rogo.iot.module.rogo_app.common.navigation.DefaultInitiationNavigationImpl
import rogo.iot.module.rogo_app.common.navigation.DefaultMainNavigationImpl
import rogo.iot.module.rogo_app.utils.FssSupport
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.handler.AuthHandler
import rogo.iot.module.rogocore.sdk.handler.NotificationHandler

open class RogoApplication : RApplication() {

    var isDarkMode = false

    override fun onCreate() {
        super.onCreate()
        // The error callback does nothing, so isDarkMode and Config.isDarkMode stay false unless a
        // stored preference loads. On success the theme is applied and the flag is copied into
        // Config.
        ThemePreference.getThemePreferenceData(this,
            error = {

            }, success = {
                isDarkMode = it.isDarkMode
                setDarkModeTheme(isDarkMode)
                Config.isDarkMode = isDarkMode
            })
        Config.initiationNavigation = DefaultInitiationNavigationImpl()
        Config.mainNavigation = DefaultMainNavigationImpl()
        Config.partner
        val defaultPartner = Partner.RG
        // Both conditions must hold, so an FPT device that is not 64-bit skips FssSupport.
        if (Config.partner == Partner.FPT && isDevice64bit()) {
            FssSupport.getInstance().init(this, "prod")
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        if (Config.partner == Partner.FPT) {
            SmartSdk.thirdPartyHandler().unregister3rdHandler(null)
        }
    }

    /**
     * Each access builds a new handler instance, because these are getters rather than stored
     * values.
     */
    override val authHandler: AuthHandler get() = RogoLifeAuthentication()

    override val notificationHandler: NotificationHandler get() = RogoNotificationImpl()

    override val activity: Class<*> get() = RogoCrashNoticeActivity::class.java

    override val isDebugMode: Boolean get() = false

}
