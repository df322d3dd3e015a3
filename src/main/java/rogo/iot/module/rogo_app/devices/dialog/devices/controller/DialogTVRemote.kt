/*
 * Shows an infrared TV remote for the dialog's current device. When the dialog is shown, it
 * fetches the device's IR key codes, and for each code found in irResource it puts that button's
 * icon or label in place and wires its click to control. control sends the code through the SDK
 * and gives a short vibration. The layout has a function pad and a number pad, and topViewId
 * records which one is in front so the navigation back button can step back before dismissing.
 * onDismiss undoes what the stored remote's keys set up and drops the remote.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.ImageView
import android.widget.TextView
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app.devices.entity.IrResource
import rogo.iot.module.rogo_app_ui.databinding.DialogTvRemoteBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

class DialogTVRemote(context: Context, deviceInfoListener: DeviceInfoListener) :
    DialogDeviceInfoCommon<DialogTvRemoteBinding>(context, deviceInfoListener) {

    /**
     * Remote fetched in onDialogShown and kept so onDismiss knows which buttons to reset; it is
     * set back to null after that reset.
     */
    private var ioTIrRemote: IoTIrRemote? = null
    private var backKey = 25
    /**
     * Id of the pad currently in front; it stays -1 until the dialog is first shown, where it
     * becomes llFunc's id.
     */
    private var topViewId = -1
    /**
     * VibratorManager exists only from API 31 (S), so older devices fall back to the deprecated
     * VIBRATOR_SERVICE lookup.
     */
    private val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION") context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    // IR key code -> button showing it, with its icon or label
    private val irResource = hashMapOf<Int, IrResource>(
        10 to IrResource(binding.btnPower, R.drawable.ic_remote_power),
        19 to IrResource(binding.btnOk, text = "Ok"),
        13 to IrResource(binding.btnChannelUp, R.drawable.ic_nav_up),
        14 to IrResource(binding.btnChannelDown, R.drawable.ic_nav_down),
        20 to IrResource(binding.btnTop, R.drawable.ic_remote_nav_up),
        21 to IrResource(binding.btnBottom, R.drawable.ic_remote_nav_down),
        22 to IrResource(binding.btnLeft, R.drawable.ic_remote_nav_left),
        23 to IrResource(binding.btnRight, R.drawable.ic_remote_nav_right),
        16 to IrResource(binding.btnVolUp, R.drawable.ic_remote_vol_up),
        17 to IrResource(binding.btnVolDown, R.drawable.ic_remote_vol_down),
        18 to IrResource(binding.btnVolMute, R.drawable.ic_remote_mute),
        25 to IrResource(binding.btnBack, R.drawable.ic_remote_back),
        26 to IrResource(binding.btnHome, R.drawable.ic_remote_home),
        27 to IrResource(binding.btnBack, R.drawable.ic_remote_back),
        29 to IrResource(binding.btnPlay, R.drawable.ic_baseline_play_circle_outline_24),
        30 to IrResource(binding.btnStop, R.drawable.ic_stop),
        28 to IrResource(binding.btnInput, R.drawable.ic_baseline_keyboard_24),
        31 to IrResource(binding.btnPause, R.drawable.ic_baseline_pause_circle_outline_24),
        24 to IrResource(binding.btnApps, R.drawable.ic_remote_apps),
        0 to IrResource(binding.btn0, text = "0"),
        1 to IrResource(binding.btn1, text = "1"),
        2 to IrResource(binding.btn2, text = "2"),
        3 to IrResource(binding.btn3, text = "3"),
        4 to IrResource(binding.btn4, text = "4"),
        5 to IrResource(binding.btn5, text = "5"),
        6 to IrResource(binding.btn6, text = "6"),
        7 to IrResource(binding.btn7, text = "7"),
        8 to IrResource(binding.btn8, text = "8"),
        9 to IrResource(binding.btn9, text = "9")
    )

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_tv_remote

    override fun initBinding(): DialogTvRemoteBinding = DialogTvRemoteBinding.bind(contentView)

    override fun onCreate() {
        binding.apply {
            // Two-step back: from the number pad it returns to the function pad, and from any
            // other state it dismisses the dialog.
            btnNavBack.root.setPreventDoubleClick {
                if (topViewId == llNumber.id) {
                    llFunc.show()
                    llNumber.gone()
                    topViewId = llFunc.id
                } else onDismissAndRemoveRes()
            }
            btnNumber.setPreventDoubleClick {
                topViewId = llNumber.id
                llNumber.show()
                llFunc.gone()
            }
            btnLabel.setPreventDoubleClick {
                currentDevice?.let { device ->
                    deviceInfoListener.onEditLabel(device)
                }
            }
            registerForContextMenu(btnMenu)
            btnMenu.setPreventDoubleClick {
                showDevMenu(btnMenu)
            }
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()

        binding.apply {
            // Each showing starts on the function pad, whichever pad was in front when the dialog
            // was last dismissed.
            llNumber.gone()
            llFunc.show()
            topViewId = llFunc.id

            currentDevice?.let { device ->
                txtTitle.text = device.label

                // Only codes in the returned key list get an icon and a click handler here;
                // buttons for other codes are not touched.
                controlHelper.getIrKey(device.uuid).onSuccess { irRemote ->
                    this@DialogTVRemote.ioTIrRemote = irRemote
                    irRemote.keys.forEach { irCode ->
                        when (irCode) {
                            25, 27 -> backKey = irCode
                            13 -> txtChannel.setText(R.string.channel)
                            10 -> btnPower.show()
                            0 -> btnNumber.text = "123"
                        }

                        ILogR.D("IR_RESOURCE", irCode)
                        // Codes with no irResource entry are only logged. For a mapped code, an
                        // ImageView receives the icon and a TextView the text, and a click sends
                        // this same irCode. For example, code 16 gives btnVolUp its volume-up icon
                        // and makes it call control(16).
                        irResource[irCode]?.let { ir ->
                            if (ir.view is ImageView) ir.view.setImageResource(ir.resIcon)
                            if (ir.view is TextView) ir.view.text = ir.text
                            ir.view?.setPreventDoubleClick {
                                control(irCode)
                            }
                        }
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    fun control(code: Int) {
        currentDevice?.let {
            ILogR.D("testCmd ", code, it.uuid)
            SmartSdk.controlHandler().controlIr(it.uuid, code, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(2, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(2)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Walks the same key list that was used when the dialog was shown, so the buttons filled
        // then are reset now. Their icons are cleared, their text becomes blank spaces, the power
        // button is hidden again and the channel label is emptied.
        ioTIrRemote?.let { irRemote: IoTIrRemote ->
            irRemote.keys.forEach { irCode ->
                when (irCode) {
                    13 -> binding.txtChannel.text = ""
                    10 -> binding.btnPower.gone()
                    0 -> binding.btnNumber.text = "   "
                }
                irResource[irCode]?.let { ir ->
                    if (ir.view is ImageView) ir.view.setImageDrawable(null)
                    if (ir.view is TextView) ir.view.text = "    "
                }
            }
        }
        // With the remote cleared, a second dismiss finds nothing to reset.
        ioTIrRemote = null
    }
}
