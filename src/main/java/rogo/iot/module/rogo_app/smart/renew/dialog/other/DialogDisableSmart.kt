/*
 * Dialog for choosing how long to disable a smart, as hours and minutes, and sending that duration
 * in minutes to the smart handler of SmartSdk. The two pickers write the shared currentHour and
 * currentMin fields. setTime then rebuilds the time text and the description from those fields and
 * ioTSmart. The caller must use show(lifecycle, ioTSmart) so a target exists, because confirm does
 * nothing without one. Dismissing calls onNavBack, clears the target and resets both values to
 * zero.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.other

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.databinding.DialogDisableSmartBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart

class DialogDisableSmart(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onCancel: () -> Unit
) : RogoDialog<DialogDisableSmartBinding>(context, rogo.iot.module.rogo_app.R.layout.dialog_disable_smart) {

    /**
     * Picker selections, reset to 0 in onDismiss so a reopened dialog starts at 00:00.
     */
    private var currentHour = 0
    private var currentMin = 0
    private var ioTSmart: IoTSmart? = null

    override fun onDialogShown() {
        super.onDialogShown()
        // Without a target smart, the pickers are not restored and the texts are not refreshed.
        if (ioTSmart == null) return
        binding.rlMinView.setCurrentItem(currentMin)
        binding.rlHourView.setCurrentItem(currentHour)
        setTime()
    }

    fun show(lifecycle: Lifecycle, ioTSmart: IoTSmart) {
        // ioTSmart is assigned before show(lifecycle), so onDialogShown restores the pickers for it.
        this.ioTSmart = ioTSmart
        this.show(lifecycle)
    }

    override fun onCreate() {
        binding.apply {
            // Both pickers are given counts and start at item 0.
            rlHourView.setCount(24)
            rlHourView.setCurrentItem(0)

            rlMinView.setCount(60)
            rlMinView.setCurrentItem(0)

            binding.btnCancel.setPreventDoubleClick {
                onCancel.invoke()
                onDismissAndRemoveRes()
            }
            binding.btnConfirm.setPreventDoubleClick {
                val ioTSmart = ioTSmart ?: return@setPreventDoubleClick
                // Total disable duration in minutes
                val time = currentHour * 60 + currentMin
                // A zero total is rejected before any request is made; for example, 1 hour 30
                // minutes passes 90 to disableSmart.
                if (time == 0) return@setPreventDoubleClick onError(
                    (getString(R.string.time_working_not_valid))
                )

                ILogR.D("DialogDisableSmart", "time = $time")
                // Both buttons stay disabled while the request is pending, and each callback
                // branch turns loading off again.
                loading(true)
                SmartSdk.smartFeatureHandler().disableSmart(
                    ioTSmart.uuid, time,
                    object : SuccessStatusCallback {
                        override fun onSuccess() {
                            loading(false)
                            onDismissAndRemoveRes()
                        }

                        override fun onFailure(errorCode: Int, error: String?) {
                            loading(false)
                            // Error code 20 uses a dedicated string resource; any other code shows
                            // the callback's message, or empty text when that message is null.
                            onError(
                                if (errorCode == 20) getString(R.string.send_msg_to_device_timeout) else error
                                    ?: ""
                            )
                        }
                    }
                )
            }
        }

        binding.rlHourView.setOnNumberPickerListener {
            currentHour = it
            setTime()
        }
        binding.rlMinView.setOnNumberPickerListener {
            currentMin = it
            setTime()
        }
    }

    /**
     * Dims the content and blocks both buttons while the progress bar is shown.
     */
    internal fun loading(isLoading: Boolean){
        if (isLoading) {
            binding.pbLoading.show()
            binding.llContent.alpha = 0.5f
            binding.btnConfirm.isEnabled = false
            binding.btnCancel.isEnabled = false
        }else{
            binding.pbLoading.gone()
            binding.llContent.alpha = 1f
            binding.btnConfirm.isEnabled = true
            binding.btnCancel.isEnabled = true
        }
    }

    /**
     * The error replaces the description until the next picker change calls setTime, which swaps
     * them back.
     */
    internal fun onError(error: String){
        binding.txtError.show()
        binding.txtDescription.gone()
        binding.txtError.text = error
    }

    private fun setTime() {
        // Zero-pads single digits, so 1 hour 5 minutes shows "01:05".
        val min = if (currentMin >= 10) currentMin else "0$currentMin"
        val hour = if (currentHour >= 10) currentHour else "0$currentHour"
        binding.txtTime.text = "$hour:$min"

        // At 00:00 the description is blank, so generateTimeStr is never asked to format a zero
        // duration.
        if (currentHour == 0 && currentMin == 0) {
            binding.txtDescription.text = ""
        } else {
            binding.txtDescription.text =
                String.format(
                    getString(R.string.disable_smart_description),
                    ioTSmart?.label,
                    generateTimeStr()
                )
        }

        binding.txtError.gone()
        binding.txtDescription.show()
    }

    private fun generateTimeStr(): String {
        // Hour 0 gives minutes only, for example "45 phút". Whole hours give "2 giờ". Otherwise
        // both are shown, for example "2 giờ 15 phút".
        return if (currentHour == 0) {
            "$currentMin phút"
        } else if (currentHour > 0 && currentMin == 0) {
            "$currentHour giờ"
        } else {
            "$currentHour giờ $currentMin phút"
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        ioTSmart = null
        // onNavBack runs before the hour and minute are reset, so it still sees the last
        // selection.
        onNavBack.invoke(this)
        currentHour = 0
        currentMin = 0
    }

    override fun initBinding(): DialogDisableSmartBinding {
        return DialogDisableSmartBinding.bind(contentView)
    }
}
