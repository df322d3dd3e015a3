/*
 * Process-wide mutable settings held as global state; the two navigation fields are lateinit and
 * throw UninitializedPropertyAccessException if read before assignment.
 */
package rogo.iot.module.core.base.core

import rogo.iot.module.core.base.constants.Partner
import rogo.iot.module.core.base.navigation.InitiationNavigation
import rogo.iot.module.core.base.navigation.MainNavigation

object Config {
    var isProduction: Boolean = false
    var isNewSmartUI: Boolean = false
    var isDarkMode: Boolean = false
    lateinit var initiationNavigation: InitiationNavigation
    lateinit var mainNavigation: MainNavigation
    var versionName = "270722"
    /**
     * Lets Java callers reach partner statically through Config.
     */
    @JvmStatic
    var partner = Partner.RG
}
