/*
 * Shows a blocking progress dialog while a batch of items is initialized. Its title names the
 * device, and optionally the element, currently being processed, followed by a (current/total)
 * counter. The caller sets the total through show(lifecycle, totalItem), then calls
 * updateRenderNumber once per item. Passing a position equal to the total dismisses the dialog and
 * runs onFinish. Touch-outside and back cancel are both disabled, and dismissing clears the title.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.other

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogGeneratorSmartInfoBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.resource.R as ResR

class DialogGeneratorSmartInfo(
    context: Context,
    private val onFinish: () -> Unit
) : RogoDialog<DialogGeneratorSmartInfoBinding>(context, R.layout.dialog_generator_smart_info) {

    private var totalItem = 0    // total number of items to initialize

    override fun initBinding(): DialogGeneratorSmartInfoBinding {
        return DialogGeneratorSmartInfoBinding.bind(contentView)
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.txtTitle.text = String.format("%s\n(%d/%d)",
            context.getString(ResR.string.initializing), 0, totalItem)
    }

    override fun onCreate() {
    }

    /**
     * pos is zero-based and shown as pos + 1: with totalItem 3, pos 0 shows (1/3), and pos 3
     * dismisses the dialog and calls onFinish without touching the device handler.
     */
    fun updateRenderNumber(pos: Int, devId: String = "", elm: Int = -1) {
        if (pos == totalItem) {
            onDismissAndRemoveRes()
            onFinish()
            return
        }

        val device = SmartSdk.deviceHandler().get(devId)
        val deviceLabel = device.label.toString()
        // The fallback numbers the element by its position in the map's iteration order, so a key
        // found third gives the button string followed by 3; if elm is not a key at all, the
        // result stays null and the title omits the element part.
        val element = device.elementInfos[elm]?.label ?: let {
            // fall back to "Button <position>" when the element has no label
            var label: String? = null
            device.elementInfos.entries.forEachIndexed { index, entry ->
                if (entry.key == elm) {
                    label = "${context.getString(ResR.string.button)} ${index + 1}"
                }
            }
            label
        }


        binding.txtTitle.text =
            if (elm == -1 || element == null) {
                String.format("%s %s\n(%d/%d)",
                    context.getString(ResR.string.initializing),
                    deviceLabel,
                    pos + 1, totalItem)
            } else {
                String.format("%s %s - %s\n(%d/%d)",
                    context.getString(ResR.string.initializing),
                    deviceLabel,
                    element,
                    pos + 1, totalItem)
            }
    }

    override fun isCanceledOnTouchOutside() = false
    override fun isCancellable() = false


    fun show(lifecycle: Lifecycle, totalItem: Int) {
        // Stored before showing so onDialogShown can render the initial (0/total) title.
        this.totalItem = totalItem
        super.show(lifecycle)
    }

    override fun onDismiss() {
        super.onDismiss()
        binding.txtTitle.text = ""
    }
}
