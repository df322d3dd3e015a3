/*
 * Shows a device info dialog with the device label, a firmware-upgrade button and an OTA progress
 * display. Each time it is shown, it registers a SmartSdk OTA listener that reacts only to the
 * current device's uuid, and asks the SDK whether newer firmware exists so it can reveal the
 * upgrade button. Progress events hide that button, update the progress indicator and start a
 * sliding animation that repeats itself while isContinuteAnim is 1. showAnimation resets that
 * flag. onDismiss unregisters the listener, and button clicks are passed to the
 * DeviceInfoListener.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogWileIrDeviceBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback

class DialogWileIrInfo(context: Context, deviceInfoListener: DeviceInfoListener) :
    DialogDeviceInfoCommon<DialogWileIrDeviceBinding>(context, deviceInfoListener) {
    /**
     * A new instance is created on each show and registered with SmartSdk; onDismiss unregisters
     * whichever instance was last stored here.
     */
    private var smartSdkOTADeviceStateCallback: SmartSdkOTADeviceStateCallback? = null
    /**
     * Loop flag for the OTA sweep: onAnimationEnd starts another run only while it is 1.
     * showAnimation sets it to -1, so the current run ends without repeating.
     */
    var isContinuteAnim = -1
    override fun onDialogShown() {
        super.onDialogShown()
        isContinuteAnim = -1
        showAnimation(true)
        currentDevice?.let { device ->
            binding.run {
                smartSdkOTADeviceStateCallback =
                object : SmartSdkOTADeviceStateCallback() {
                    override fun onOTAProgress(deviceId: String, progress: Int) {
                        ILogR.D(
                            "STATUS_NOTIFY: on ota progress",
                            id,
                            deviceId,
                            progress
                        )
                        // Events may arrive for other devices, so only the uuid of the device
                        // current when the dialog opened is handled.
                        if (deviceId == device.uuid) {
                            btnUpgrade.gone()
                            // showAnimation sets the flag back to -1 first, so the check below is
                            // true on every progress event and startOtaAnimation is called each
                            // time.
                            showAnimation(false)
                            piOta.progress = progress
                            if (isContinuteAnim == -1) {
                                isContinuteAnim = 1
                                startOtaAnimation()
                            }

                        }
                    }

                    override fun onSuccess(deviceId: String) {
                        ILogR.D("STATUS_NOTIFY:ota success ", deviceId)
                        if (deviceId == device.uuid) {
                            startSuccessAnim()
                            // showAnimation on the next line replaces this 0 with -1; either value
                            // stops the sweep from repeating once its current run ends.
                            isContinuteAnim = 0
                            showAnimation(true)
                        }
                    }

                    override fun onFailure(deviceId: String, errCode: Int, msg: String) {
                        ILogR.D("STATUS_NOTIFY:ota failure ", deviceId, errCode, msg)
                        if (deviceId == device.uuid) {
                            // Failure only hides the animation container; the flag and the upgrade
                            // button are left as they were.
                            llOtaAnim.gone()
                        }
                    }

                }
                SmartSdk.registerOTADeviceStateCallback(smartSdkOTADeviceStateCallback)
                txtTitle.text = device.label
                // The button starts hidden and is shown only when the check below returns true;
                // null, false or a failed request leave it hidden.
                btnUpgrade.gone()
                SmartSdk.deviceHandler().checkNewFirmVersion(
                    device.uuid,
                    object : RequestCallback<Boolean?> {
                        override fun onSuccess(data: Boolean?) {
                            ILogR.D("STATUS_NOTIFY:getFirmVersion success ", data)
                            data?.let {
                                if (it) {
                                    btnUpgrade.show()
                                }
                            }
                        }

                        override fun onFailure(errorCode: Int, msg: String?) {
                            ILogR.D("STATUS_NOTIFY:getFirmVersion failure ", errorCode, msg)
                        }

                    })
            }
        }
    }

    // No success animation is played at the moment.
    fun startSuccessAnim(){
    }


    fun startOtaAnimation(){
        binding.run {
            // Moves animViewOta horizontally from one of its own widths to the left out to the
            // container's width. For example, widths of 100 and 600 give a run from -100 to 600 px
            // lasting 8 s.
            val animation =
                TranslateAnimation(-animViewOta.width.toFloat(), llOtaAnim.width.toFloat(), 0f, 0f)
            animation.duration = 8000
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if(isContinuteAnim == 1)
                    {
                        startOtaAnimation()
                    }
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
            // With fillAfter false, the view returns to its laid-out place after each run, before
            // onAnimationEnd may start the next one.
            animation.fillAfter = false
            animViewOta.startAnimation(animation)
        }
    }
    /**
     * Always clears the loop flag before passing isGone on to show for the container, so a running
     * sweep stops repeating.
     */
    fun showAnimation(isGone :Boolean){
        isContinuteAnim = -1
        binding.run {
            llOtaAnim.show(isGone)
        }
    }

    override fun onCreate() {
        binding.run {

            btnNavBack.onClickListener {
                onDismissAndRemoveRes()
            }

            btnLabel.setPreventDoubleClick {
                currentDevice?.run {
                    deviceInfoListener.onEditLabel(this)
                }
            }

            btnMenu.setPreventDoubleClick {
                showDevMenu(btnMenu)
            }

            // Does nothing when no device is current; otherwise the upgrade is handed to the
            // listener.
            btnUpgrade.setPreventDoubleClick {
                currentDevice?.run {
                    deviceInfoListener.onGotNewFirmware(this)
                }
            }

        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the register call in onDialogShown, so the SDK no longer calls back into this
        // dialog once it is dismissed.
        SmartSdk.unregisterOTADeviceStateCallback(smartSdkOTADeviceStateCallback)
    }

    override fun initBinding(): DialogWileIrDeviceBinding {
       return  DialogWileIrDeviceBinding.bind(contentView)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_wile_ir_device
    }


}
