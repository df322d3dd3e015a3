/*
 * Declares the screen changes of the main app: the top-level sections, creating a location, device
 * setup for each kind of connectivity (Zigbee, Wi-Fi, mesh, cameras, IR learning) and smart
 * automations. Every method is abstract except Spotify sign-in. Most take currentDestination, the
 * screen id the caller expects to be on, so an implementation can pass it to the guarded safeNav
 * in the base class.
 */
package rogo.iot.module.core.base.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

abstract class MainNavigation : Navigation() {
    abstract fun locationToMain(currentDestination: Int)
    abstract fun toGroup()
    abstract fun toLocation()
    abstract fun toSettings()
    abstract fun toCreateLocation(currentDestination: Int)
    abstract fun toAddDevice(currentDestination: Int)
    /**
     * Besides the screen id, this takes the caller's Context and an activity result launcher, so
     * the implementation gets what it needs to start an activity for a result.
     */
    abstract fun toEstablishSmart(
        currentDestination: Int,
        context: Context,
        launcher: ActivityResultLauncher<Intent>
    )

    abstract fun toAssistantConfig(currentDestination: Int)
    abstract fun toSetupPlaybox(currentDestination: Int)
    abstract fun toClickToRunSmart(currentDestination: Int,labelSmart : String, targetInfo : String)
    abstract fun toConfig3rdCamera(currentDestination: Int)
    abstract fun toConfigFptCamera(currentDestination: Int)
    /**
     * An overload of the method above that also passes a code string.
     */
    abstract fun toConfigFptCamera(currentDestination: Int,code : String)
    abstract fun toConfigWile(currentDestination: Int, gatewayId : String)
    abstract fun toConfigZigbee(currentDestination: Int,devType : Int, gatewayId : String)
    abstract fun toLearnIRWifiDevice(currentDestination: Int, gatewayId: String)
    /**
     * Unlike the methods around it, this takes no currentDestination. The argument defaults to
     * null, in line with the nullable argument that safeNav accepts for a RogoDestination.
     */
    abstract fun toConfigDevice(connectivity: Int, argument: Any? = null)
    abstract fun toConfigMesh(currentDestination: Int, gatewayId: String)
    abstract fun toConfigCamera(currentDestination: Int)
    abstract fun toConfigWifiDevice(currentDestination: Int)

    abstract fun toSupportedZigbeeDevice(currentDestination: Int, gatewayId : String)
    abstract fun supportedZigbeeDeviceToZigbeeConfig(currentDestination: Int, devType : Int, gatewayId : String)

    /**
     * Spotify account sign-in. The app holds no screen for it, so by default nothing is opened; a
     * navigation that has such a screen overrides this.
     */
    open fun toSpotifyConfig(currentDestination: Int) {}
}
