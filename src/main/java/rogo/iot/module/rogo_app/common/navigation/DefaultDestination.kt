/*
 * Declares the app's navigation destinations as top-level values. Each is made by
 * RogoDestination.Builder from a string key and the fragment class to show. Optional steps add a
 * label and an argument type, and build() finishes the value. Destinations that take arguments
 * name the class holding them: EmailArg for the sign-in and forgot-password screens,
 * GatewayInfoArg for gateway-bound device setup, and ConfigZbDevArg for Zigbee configuration.
 */
package rogo.iot.module.rogo_app.common.navigation

import rogo.iot.module.core.base.navigation.RogoDestination
import rogo.iot.module.rogo_app.authentication.AuthenticationFragment
import rogo.iot.module.rogo_app.authentication.forgot_password.ForgotPasswordFragment
import rogo.iot.module.rogo_app.authentication.otp.EnterOTPCodeFragment
import rogo.iot.module.rogo_app.authentication.sign_in.SignInFragment
import rogo.iot.module.rogo_app.authentication.sign_up.SignUpFragment
import rogo.iot.module.rogo_app.devices.config.AddDeviceFragment
import rogo.iot.module.rogo_app.devices.config.camera.Config3rdCameraFragment
import rogo.iot.module.rogo_app.devices.config.camera.ConfigCameraDeviceFragment
import rogo.iot.module.rogo_app.devices.config.camera.fptcam.ConfigFptCameraFragment
import rogo.iot.module.rogo_app.devices.config.ir.learn.LearnIRDeviceFragment
import rogo.iot.module.rogo_app.devices.config.media_box.CreatePlayBoxSetupCodeFragment
import rogo.iot.module.rogo_app.devices.config.mesh.ConfigMeshDeviceFragment
import rogo.iot.module.rogo_app.devices.config.wile.ConfigWileFragment
import rogo.iot.module.rogo_app.devices.config.zigbee.ConfigZigbeeDeviceFragment
import rogo.iot.module.rogo_app.devices.config.zigbee.SupportedZigbeeDevicesFragment
import rogo.iot.module.rogo_app.group.GroupFragment
import rogo.iot.module.rogo_app.location.CreateLocationFragment
import rogo.iot.module.rogo_app.location.InitiationLocationFragment
import rogo.iot.module.rogo_app.location.LocationFragment
import rogo.iot.module.rogo_app.main.RogoMainFragment
import rogo.iot.module.rogo_app.splash.SplashFragment

val splashDestination = RogoDestination.Builder("spash_screen", SplashFragment::class).build()

/**
 * Declares EmailArg as its argument type, the same type the forgot-password destination uses.
 */
val signInDestination = RogoDestination.Builder("sign_in", SignInFragment::class)
    .setArgType(EmailArg::class.java)
    .build()

val signUpDestination = RogoDestination.Builder("sign_up", SignUpFragment::class).build()

val forgotPwdDestination =
    RogoDestination.Builder("forgot_pwd", ForgotPasswordFragment::class).setArgType(EmailArg::class.java).build()

val enterOTPCodeDestination =
    RogoDestination.Builder("enter_otp", EnterOTPCodeFragment::class)

val authenticationDestination =
    RogoDestination.Builder("authenticate", AuthenticationFragment::class).build()

/**
 * setLabel takes a plain string here, not a resource id.
 */
val mainDestination =
    RogoDestination.Builder("main", RogoMainFragment::class)
        .setLabel("Main")
        .build()

val locationDestination = RogoDestination.Builder("location", LocationFragment::class)
    .setLabel("Location").build()

val createLocationDestination =
    RogoDestination.Builder("create_location", CreateLocationFragment::class)
        .setLabel("Create Location")
        .build()

val initiationLocationDestination =
    RogoDestination.Builder("initiation_location", InitiationLocationFragment::class)
        .setLabel("Location")
        .build()

val selectPtcToConfigDestination =
    RogoDestination.Builder("select_ptc_to_config", AddDeviceFragment::class)
        .setLabel("Select Device To Add")
        .build()

val groupDestination = RogoDestination.Builder("group", GroupFragment::class)
    .setLabel("Group")
    .build()

val boxSetupDestination =
    RogoDestination.Builder("box_setup", CreatePlayBoxSetupCodeFragment::class)
        .setLabel("Box Setup")
        .build()

/**
 * Mesh setup, the supported Zigbee list and IR learning all declare GatewayInfoArg, so each takes
 * the same argument type.
 */
val configMeshDestination =
    RogoDestination.Builder("mesh_setup", ConfigMeshDeviceFragment::class)
        .setLabel("Config Mesh Device")
        .setArgType(GatewayInfoArg::class.java)
        .build()

val supportedZigbeeDevDestination =
    RogoDestination.Builder("supported_zigbee_dev", SupportedZigbeeDevicesFragment::class)
        .setLabel("Supported Zigbee Devices")
        .setArgType(GatewayInfoArg::class.java)
        .build()

/**
 * Uses ConfigZbDevArg instead of GatewayInfoArg, which adds a device type next to the gateway id.
 */
val configZigbeeDestination =
    RogoDestination.Builder("zigbee_setup", ConfigZigbeeDeviceFragment::class)
        .setLabel("Config Zigbee Device")
        .setArgType(ConfigZbDevArg::class.java)
        .build()

/**
 * None of the camera destinations declares an argument type; each sets only a key, a fragment and
 * a label.
 */
val configIpCamDestination =
    RogoDestination.Builder("config_ip_cam", ConfigCameraDeviceFragment::class)
        .setLabel("Config Ip Cam")
        .build()

val config3rdCamDestination =
    RogoDestination.Builder("config_ezviz_cam", Config3rdCameraFragment::class)
        .setLabel("Config 3rd Cam")
        .build()

val configFptCameraDestination =
    RogoDestination.Builder("config_3rd_cam", ConfigFptCameraFragment::class)
        .setLabel("Config FPT Camera")
        .build()

val configIRDevDestination =
    RogoDestination.Builder("config_ir_dev", LearnIRDeviceFragment::class)
        .setLabel("Config IR Device")
        .setArgType(GatewayInfoArg::class.java)
        .build()

/**
 * Like the camera entries, Wile setup sets only a key, a fragment and a label.
 */
val configWileDevDestination =
    RogoDestination.Builder("config_wile", ConfigWileFragment::class)
        .setLabel("Config Wile Device")
        .build()
