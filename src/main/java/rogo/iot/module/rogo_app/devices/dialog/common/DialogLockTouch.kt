/*
 * Lets the user set lock-touch on one device, with an optional delay, and sends it through the SDK
 * control handler. show must receive the device before the dialog appears, because device is
 * lateinit and is read on confirm. On display, the delay buttons are built and selectVal restores
 * the current isLock state, redrawing both option buttons and the confirm label. Confirm sends
 * setting 230 with 0xC0 and the delay, then calls onNavBack and dismisses.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.gone
import rogo.iot.module.resource.ui.widget.DeviceButton
import rogo.iot.module.rogo_app_ui.databinding.DialogLockTouchBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogLockTouch(context: Context, private val onNavBack: () -> Unit) : RogoDialog<DialogLockTouchBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_lock_touch) {
    private lateinit var device: IoTDevice
    /**
     * Starts as true, so the first display has the lock option selected and the delay row visible.
     */
    private var isLock = true
    private var delay = 0

    override fun onCreate() {
        binding.btnNavBack.onClickListener {
            onNavBack()
            onDismissAndRemoveRes()
        }
        binding.btnOn.setPreventDoubleClick {
            selectVal(false)
        }
        binding.btnOff.setPreventDoubleClick {
            selectVal(true)
        }
        binding.btnConfirm.setPreventDoubleClick {
            ILogR.D("DialogLockTouch","confirm lock touch: isOn= $isLock --- delay= $delay")
            val handler = SmartSdk.controlHandler()
            handler.setDeviceSetting(
                device.uuid,
                isLockTouch(),
                intArrayOf(230, 0xC0, if(isLock) delay else 0), null
            )
            onNavBack()
            onDismissAndRemoveRes()
        }
    }

    /**
     * Returns the device's first element id when its product model contains setting 230. Returns
     * -1 when the model lacks that setting or the device has no elements.
     */
    private fun isLockTouch(): Int {
        val model = SmartSdk.getProductModel(device.productId)
        for (eId in device.elementIds.indices) {
            if (model.containSetting(230)) return device.elementIds[eId]
        }
        return -1
    }

    private fun selectVal(isLock: Boolean) {
        this.isLock = isLock
        // Choosing lock resets delay to 0x1000, which is 4096. The confirm label shows 4096 until
        // a delay button replaces it.
        if (isLock) {
            binding.btnOn.setBackgroundResource(rogo.iot.module.resource.R.drawable.bg_common_btn)
            binding.btnOff.setBackgroundResource(rogo.iot.module.resource.R.drawable.bg_dashed_line_gray)
            binding.txtOn.setTextColor(ContextCompat.getColor(context, rogo.iot.module.resource.R.color.hint_color_light))
            binding.txtOff.setTextColor(ContextCompat.getColor(context, rogo.iot.module.resource.R.color.red_main))
            binding.llDelay.show()
            delay = 0x1000
            updateInfoSetting(true, 4096)
        } else {
            binding.btnOn.setBackgroundResource(rogo.iot.module.resource.R.drawable.bg_dashed_line_gray)
            binding.btnOff.setBackgroundResource(rogo.iot.module.resource.R.drawable.bg_common_btn)
            binding.txtOn.setTextColor(ContextCompat.getColor(context, rogo.iot.module.resource.R.color.green))
            binding.txtOff.setTextColor(ContextCompat.getColor(context, rogo.iot.module.resource.R.color.hint_color_light))
            binding.llDelay.gone()
            updateInfoSetting(false, 0)
        }
    }

    /**
     * Builds the confirm text from the lock or open string plus the delay. For example, isLock
     * true with delay 30 gives "<lock text> sau 30s", while delay 0 leaves only the plain string.
     * The delay row label always uses the plain string.
     */
    private fun updateInfoSetting(isLock: Boolean, delay: Int) {
        val result: String?

        val res = if (isLock) context.getString(rogo.iot.module.resource.R.string.text_lock) else context.getString(rogo.iot.module.resource.R.string.open)
        val remain =  if (delay == 0) "" else "$delay"

        result = if (remain.isNotBlank()) {
            String.format("%s %s %ss", res, "sau", remain)
        } else {
            res
        }
        binding.txtLabelLockDelay.text = "$res sau:"
        binding.btnConfirm.text = result
    }

    override fun initBinding(): DialogLockTouchBinding {
        return DialogLockTouchBinding.bind(contentView)
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.btnsTimeDelay.createButton("", null, null, listOf(
            DeviceButton(0, "15s", null, 15),
            DeviceButton(1, "30s", null, 30),
            DeviceButton(2, "60s", null, 60),
        )) {
            // Takes the button's value (15, 30 or 60) and keeps the current isLock state.
            delay = it.value
            updateInfoSetting(isLock, delay)
        }

        selectVal(isLock)
    }

    fun show(lifecycle: Lifecycle, device: IoTDevice) {
        this.device = device
        super.show(lifecycle)
    }


}
