/*
 * Shows, in a two-column grid, the Zigbee device types that one gateway can add, and opens Zigbee
 * configuration for the type the user taps. initControls reads the gateway id argument and strips
 * its braces. It then looks up the gateway's label and its supported type codes, turns each code
 * into a title and icon, and submits the list to the lazily built adapter. initEvents wires the
 * back button. The adapter's click handler reads gatewayId when the tap happens, so initControls
 * must set it first.
 */
package rogo.iot.module.rogo_app.devices.config.zigbee

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.base.model.device.SupportedZigbeeDevice
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.config.ConfigZigbeeHelper
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.FragmentSupportedZigbeeDevicesBinding

class SupportedZigbeeDevicesFragment :BaseFragment<FragmentSupportedZigbeeDevicesBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_supported_zigbee_devices) {
    companion object {
        /**
         * Argument key under which initControls reads the gateway id.
         */
        const val GATEWAY_ID = "gatewayId"
    }

    /**
     * Empty until initControls fills it with the brace-stripped id that is passed on to
     * navigation.
     */
    private var gatewayId: String = ""
    /**
     * Built on first use in initControls; a tap navigates away from this fragment's destination
     * with the tapped type code and the current gatewayId.
     */
    val adapter by lazy {
        SupportedDeviceAdapter(){ dev ->
            Config.mainNavigation.supportedZigbeeDeviceToZigbeeConfig(rogo.iot.module.rogo_app.R.id.supportedZigbeeDevicesFragment,
                dev.deviceType, gatewayId)
        }
    }

    // Keys are device type codes
    private fun getSupportedDevTitle(devType: Int):Int{
         // Any code not listed here, for example 5, falls back to the socket title.
         return when(devType){
            3-> R.string.switch_device
            6-> R.string.doorlock_device
            19-> R.string.motor_controller
            21-> R.string.switch_scene
            31-> R.string.door_sensor
            33-> R.string.motion_sensor
            38-> R.string.occupancy_sensor

            else -> R.string.socket
        }
    }

    // Keys are device type codes
    private fun getSupportedDevDrawable(devType: Int): Int{
        // Codes 33 and 38 share one icon; any unlisted code gets the plug icon, matching the
        // socket title fallback above.
        return when(devType){
            3-> R.drawable.ic_switch_general
            6-> R.drawable.ic_device_doorlock
            19-> R.drawable.img_dq_curtain
            21-> R.drawable.ic_switch_scene_aqara_1
            31-> R.drawable.ic_device_door_sensor
            33-> R.drawable.model_motion_general
            38-> R.drawable.model_motion_general

            else -> R.drawable.ic_plug_general
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        // "{abc}" becomes "abc"; a missing argument leaves an empty string, which is still used
        // for the lookups below.
        gatewayId = arguments?.getString(GATEWAY_ID)
            ?.replace("{", "")
            ?.replace("}", "") ?: ""

        val device = DeviceHelper().getDeviceById(gatewayId)
        // Each remaining code becomes a SupportedZigbeeDevice holding the code, its title resource
        // and its drawable resource, in the helper's order.
        val supportedDev = ConfigZigbeeHelper().getListIotProductSupport(gatewayId)
            .mapNotNull {
                // type 38 is left out of the list
                if (it == 38) null
                else SupportedZigbeeDevice(it, getSupportedDevTitle(it), getSupportedDevDrawable(it))
            }

        binding.apply {
            txtGateway.text = device.label

            rvDevices.layoutManager = GridLayoutManager(requireContext(),2)
            rvDevices.adapter = adapter

            // The list is submitted after the adapter is attached.
            adapter.submitList(supportedDev)
        }
    }

    override fun initEvents() {
        super.initEvents()

        binding.apply {
            btnNavBack.setPreventDoubleClick {
                Config.mainNavigation.popBackStack()
            }
        }
    }
}
