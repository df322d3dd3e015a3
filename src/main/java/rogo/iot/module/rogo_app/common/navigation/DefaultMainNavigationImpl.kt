/*
 * Turns the app's navigation requests into moves to destinations defined on MainNavigation,
 * sending them through safeNav with one shared set of slide animations. Device-setup requests are
 * funnelled into toConfigDevice, which picks a destination from a connectivity number and forwards
 * an optional argument such as GatewayInfoArg or ConfigZbDevArg. Two flows do more than that.
 * Establishing a smart routine launches an activity through the caller's result launcher. The FPT
 * camera deep link first links the account through SmartSdk and navigates only once that linking
 * succeeds.
 */
package rogo.iot.module.rogo_app.common.navigation

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavOptions

import rogo.iot.module.core.base.navigation.MainNavigation
import rogo.iot.module.core.base.navigation.RogoDestination
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.main.RogoMainFragmentDirections
import rogo.iot.module.rogo_app.devices.config.camera.fptcam.FptCamera3rdHandler
import rogo.iot.module.rogo_app.smart.EstablishSmartActivity
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTLinking

open class DefaultMainNavigationImpl : MainNavigation() {
    /**
     * Navigation starts on the main destination's route, and locationToMain also pops back up to
     * this same route.
     */
    override val startDestination: String = mainDestination.route
    /**
     * Forward moves slide in from the right and out to the left, while the pop animations run the
     * other way so that going back reads as reversing.
     */
    override val navOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    override fun toAddDevice(currentDestination: Int) {
        safeNav(selectPtcToConfigDestination)
    }

    override fun toLocation() {
        safeNav(locationDestination)
    }

    override fun toCreateLocation(currentDestination: Int) {
        safeNav(createLocationDestination)
    }

    override fun toGroup() {
        safeNav(groupDestination)
    }

    override fun locationToMain(currentDestination: Int) {
        // This reuses the shared animations but adds single-top and popUpTo the start destination
        // inclusive, with state not saved, so the stack is cleared to one fresh main screen
        // instead of gaining a second copy.
        safeNav(
            mainDestination, null, NavOptions.Builder()
                .setEnterAnim(navOptions.enterAnim)
                .setExitAnim(navOptions.exitAnim)
                .setPopEnterAnim(navOptions.popEnterAnim)
                .setPopExitAnim(navOptions.popExitAnim)
                .setLaunchSingleTop(true)
                .setPopUpTo(startDestination, true, false)
                .build()
        )
    }

    override fun toSetupPlaybox(currentDestination: Int) {
        // The Playbox setup is connectivity 1 and carries no argument.
        toConfigDevice(1)
    }

    override fun toConfigMesh(currentDestination: Int, gatewayId: String) {
        // The gateway id is wrapped so that the mesh setup screen receives it as its navigation
        // argument.
        toConfigDevice(2, GatewayInfoArg(gatewayId))
    }

    override fun toConfigWile(currentDestination: Int, gatewayId: String) {
        toConfigDevice(7)
    }

    override fun toSupportedZigbeeDevice(currentDestination: Int, gatewayId: String) {
        safeNav(supportedZigbeeDevDestination, GatewayInfoArg(gatewayId))
    }

    override fun supportedZigbeeDeviceToZigbeeConfig(
        currentDestination: Int,
        devType: Int,
        gatewayId: String
    ) {
        // This takes the same route as toConfigZigbee: connectivity 3 with the gateway id and
        // device type packed into ConfigZbDevArg.
        toConfigDevice(3, ConfigZbDevArg(gatewayId, devType))
    }

    override fun toConfigZigbee(currentDestination: Int, devType: Int, gatewayId: String) {
        toConfigDevice(3, ConfigZbDevArg(gatewayId, devType))
    }

    override fun toConfigCamera(currentDestination: Int) {
        toConfigDevice(6)
    }

    override fun toConfig3rdCamera(currentDestination: Int) {
        safeNav(config3rdCamDestination)
    }

    override fun toLearnIRWifiDevice(currentDestination: Int, gatewayId: String) {
        toConfigDevice(4, GatewayInfoArg(gatewayId))
    }

    override fun toSettings() {
        val action = RogoMainFragmentDirections.actionRogoMainFragmentToInformationFragment()
        safeNav(action)
    }

    override fun toAssistantConfig(currentDestination: Int) {
        val action = RogoMainFragmentDirections.actionRogoMainFragmentToAssistantFragment()
        // Unlike toSettings, this uses the safeNav overload that also receives the current
        // destination.
        safeNav(currentDestination, action)
    }

    override fun toClickToRunSmart(currentDestination: Int, labelSmart: String, targetInfo: String) {}
    override fun toEstablishSmart(
        currentDestination: Int,
        context: Context,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // Any result comes back through the callback that the caller registered with this
        // launcher.
        launcher.launch(Intent(context, EstablishSmartActivity::class.java))
    }

    override fun toConfigFptCamera(currentDestination: Int) {
        toConfigDevice(8)
    }

    override fun toConfigWifiDevice(currentDestination: Int) {}
    /**
     * The camera account's code from the deep link is linked as the setup screen's login redirect
     * links it; the setup screen then opens on the linked account, whose sync lists its cameras.
     */
    override fun toConfigFptCamera(currentDestination: Int, code: String) {
        SmartSdk.thirdPartyHandler().startLinking(FptCamera3rdHandler.instance, code, object : RequestCallback<IoTLinking> {
            override fun onSuccess(t: IoTLinking) {
                // Navigation happens only after linking succeeds, so the setup screen opens with
                // the account already linked.
                toConfigDevice(8)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                Log.d("MainNavigation", "toConfigFptCamera: $msg")
                // This needs navController and lifecycle to be set when the callback fires,
                // because both are force-unwrapped here.
                showDialogFailure(navController!!.context, messStr = msg.toString(), lifecycle = lifecycle!!)
            }
        })
    }
    /**
     * Connectivity values 1, 2, 3, 4, 6, 7 and 8 each map to one destination, and any other value
     * does nothing. For example, 3 with ConfigZbDevArg("gw", 5) goes to the Zigbee config screen
     * carrying that argument, while for 1, 6, 7 and 8 the argument is ignored.
     */
    override fun toConfigDevice(connectivity: Int, argument: Any?) {
        when (connectivity) {
            1 -> safeNav(boxSetupDestination)
            2 -> safeNav(configMeshDestination, argument)
            3 -> safeNav(configZigbeeDestination, argument)
            4 -> safeNav(configIRDevDestination, argument)
            6 -> safeNav(configIpCamDestination)
            7 -> safeNav(configWileDevDestination)
            8 -> safeNav(configFptCameraDestination)
        }
    }

    /**
     * The getter builds a new list on every read, holding all fourteen destinations that this
     * class navigates to.
     */
    override val destinations: List<RogoDestination> get() = listOf(
        mainDestination,
        locationDestination,
        createLocationDestination,
        selectPtcToConfigDestination,
        groupDestination,
        boxSetupDestination,
        configMeshDestination,
        supportedZigbeeDevDestination,
        configZigbeeDestination,
        configIpCamDestination,
        config3rdCamDestination,
        configFptCameraDestination,
        configIRDevDestination,
        configWileDevDestination
    )
}
