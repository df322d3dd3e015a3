/*
 * Shows a dialog for one plug device that mirrors and sets its on/off state and follows its
 * firmware update. Each show registers for state events, pings the device, reads its cached state
 * after a short delay, registers an OTA callback and asks whether newer firmware exists;
 * dismissing unregisters that callback. The switch and its label are set from three places:
 * attribute events in init, the delayed read, and the user's own toggle. During an update,
 * progress events drive a looping sweep animation whose lifetime is held by isContinuteAnim.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.SwitchView
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.databinding.DialogPlugControllerBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTObjState

class DialogPlugController(context: Context, deviceInfoListener: DeviceInfoListener) :
    DialogDeviceInfoCommon<DialogPlugControllerBinding>(context, deviceInfoListener) {
    /**
     * Held so onDismiss can unregister the same instance that onDialogShown registered; replaced
     * on every show.
     */
    private var smartSdkOTADeviceStateCallback: SmartSdkOTADeviceStateCallback? = null
    /**
     * Animation loop flag: at 1 startOtaAnimation keeps restarting itself, at 0 or -1 the current
     * run ends without another; showAnimation always resets it to -1, and progress events only
     * start a loop when it reads -1.
     */
    var isContinuteAnim = -1

    init {

        // Events for other devices, events without data, and events arriving while the dialog is
        // hidden are ignored, so the switch only follows the device on screen.
        devStateHelper.onEventAttrStateChange { uuId, attributeId, data ->
            if (uuId == currentDevice?.uuid && isShowing && data != null) {
                // the second entry of the state data holds the on/off value
                val isOn = data[1] == 1
                binding.swDevice.setEnable(isOn)
                if (isOn) {
                    binding.txtSw.setText(R.string.turn_on)
                } else {
                    binding.txtSw.setText(R.string.turn_off)
                }
            }
        }
    }

    override fun initBinding(): DialogPlugControllerBinding {
        // Binds the existing contentView rather than inflating a new view.
        return DialogPlugControllerBinding.bind(contentView)
    }

    override fun onDialogShown() {
        // Without a current device nothing is registered, pinged or shown.
        val device: IoTDevice = currentDevice ?: return
        devStateHelper.register()
        stateHelper.pingDevice(device.uuid)
        showAnimation(true)
        binding.txtTitle.setText(device.label)
        binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(device.productId))
        // Runs on the main thread, so the binding is touched directly; after 500 ms the state is
        // read from stateHelper, a missing state shows as off, and elementIds must be non-empty or
        // indexing its first element throws.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            val objState: IoTObjState? = stateHelper.getObjState(device.uuid)
            val isOn: Boolean = objState?.isOn(device.elementIds[0]) ?: false
            binding.swDevice.setEnable(isOn)
            if (isOn) {
                binding.txtSw.setText(R.string.turn_on)
            } else {
                binding.txtSw.setText(R.string.turn_off)
            }
        }

        // Each callback compares against the uuid captured here, so updates for other devices
        // leave this dialog unchanged.
        smartSdkOTADeviceStateCallback = object : SmartSdkOTADeviceStateCallback() {
            override fun onOTAProgress(uuid: String?, progress: Int) {
                ILogR.D("STATUS_NOTIFY: on ota progress", id, uuid, progress)
                if (uuid == device.uuid) {
                    binding.btnUpgrade.gone()
                    // Each progress event calls showAnimation(false), which resets the flag to -1,
                    // so the check below then sets it to 1 and calls startOtaAnimation.
                    showAnimation(false)
                    binding.piOta.setProgress(progress)
                    if (isContinuteAnim == -1) {
                        isContinuteAnim = 1
                        startOtaAnimation()
                    }
                }
            }

            override fun onSuccess(uuIdDevice: String?) {
                ILogR.D("STATUS_NOTIFY:ota success ", uuIdDevice)
                if (uuIdDevice == device.uuid) {
                    binding.btnUpgrade.gone()
                    // Setting 0 and then calling showAnimation, which sets -1, ends the loop: the
                    // running sweep finishes and onAnimationEnd does not restart it.
                    isContinuteAnim = 0
                    showAnimation(true)
                }

            }

            override fun onFailure(uuIdDevice: String?, errorCode: Int, msg: String?) {
                ILogR.D("STATUS_NOTIFY:ota failure ", uuIdDevice, errorCode, msg)
                if (uuIdDevice == device.uuid) {
                    // On failure only the animation container is hidden; the flag is left
                    // unchanged.
                    binding.llOtaAnim.gone()
                }
            }
        }

        SmartSdk.registerOTADeviceStateCallback(smartSdkOTADeviceStateCallback!!)
        // The upgrade button stays hidden unless the firmware check reports true; a null result
        // counts as no update, and a failed check only logs.
        binding.btnUpgrade.gone()

        SmartSdk.deviceHandler().checkNewFirmVersion(
            device.uuid,
            object : RequestCallback<Boolean?> {
                override fun onSuccess(result: Boolean?) {
                    ILogR.D("STATUS_NOTIFY:getFirmVersion success ", result)
                    if (result!=null && result){
                        binding.btnUpgrade.show()
                    }

                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    ILogR.D("STATUS_NOTIFY:getFirmVersion failure ", errorCode, msg)
                }
            }
        )
    }

    fun startOtaAnimation() {
        // Slides the view horizontally from just left of its start to the container's width, e.g.
        // a 40 px view in a 300 px container moves from -40 to 300 over 8 seconds.
        val animation = TranslateAnimation(
            0F - binding.animViewOta.width,
            binding.llOtaAnim.width.toFloat(), 0F, 0F
        )
        animation.duration = 8000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (isContinuteAnim == 1) {
                    // Restarting from the end callback is what makes the sweep loop; it repeats
                    // while the flag stays 1.
                    startOtaAnimation()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        // The view returns to its laid-out position after each run.
        animation.fillAfter = false
        binding.animViewOta.startAnimation(animation)
    }

    /**
     * Resetting the flag here ends any running loop after its current run; isGone is passed
     * straight to show for the container.
     */
    fun showAnimation(isGone: Boolean) {
        isContinuteAnim = -1
        binding.llOtaAnim.show(isGone)
    }


    override fun onCreate() {
        binding.let { binding ->
            binding.btnNavBack.root.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }

            binding.btnLabel.setPreventDoubleClick {
                currentDevice?.let { deviceInfoListener.onEditLabel(it) }
            }

            binding.btnMenu.setPreventDoubleClick {
                showDevMenu(binding.btnMenu)
            }

            binding.swDevice.setSwitchViewListener(object : SwitchView.SwitchViewListener {
                override fun onSwitchChange(enableD: Boolean) {
                    currentDevice?.let {
                        // The label follows the user's choice at once; later attribute events
                        // overwrite it with the state the device reports.
                        controlHelper.controlDevicePower(it.uuid, it.elementIds, enableD)
                        if (enableD) {
                            binding.txtSw.setText(R.string.turn_on)
                        } else {
                            binding.txtSw.setText(R.string.turn_off)
                        }
                    }
                }
            })

            // Default image of type 4, shown until onDialogShown sets the image for the device's
            // productId.
            binding.imgDevice.setImageResource(ProductResourceHelper.getDeviceImgByType(4))

            binding.btnUpgrade.setPreventDoubleClick {
                currentDevice?.let { deviceInfoListener.onGotNewFirmware(it) }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the registration in onDialogShown, so a closed dialog gets no OTA events.
        SmartSdk.unregisterOTADeviceStateCallback(smartSdkOTADeviceStateCallback)
    }

    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app_ui.R.layout.dialog_plug_controller
    }
}
