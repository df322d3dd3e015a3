/*
 * Shows a dialog with a primary and a secondary slot for a stairs switch pair, letting the user
 * pick each trigger or confirm the pair. The caller passes both triggers through show(lifecycle,
 * primary, secondary), which stores them before showing. onDialogShown then fills each slot with
 * the device image, label and element description, or with a not-set-up placeholder when that
 * trigger is null. Button taps hand the dialog to the caller's callbacks and then dismiss it, and
 * onDismiss always calls onNavBack.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app_ui.databinding.DialogStairsSwitchBinding

@Deprecated("Will be replace by new UI soon!!!")
class DialogStairsSwitch(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val setSwitch1: (RogoDialog<*>) -> Unit,
    private val setSwitch2: (RogoDialog<*>) -> Unit,
    private val onConfirm: () -> Unit
) : RogoDialog<DialogStairsSwitchBinding>(
    context,
    layout = rogo.iot.module.rogo_app_ui.R.layout.dialog_stairs_switch
) {

    /**
     * Both stay null until show(lifecycle, primary, secondary) sets them; a null trigger selects
     * the placeholder branch when shown and makes confirm do nothing.
     */
    private var primaryTrigger: SmartTriggerUIItem? = null
    private var secondaryTrigger: SmartTriggerUIItem? = null

    override fun onDialogShown() {
        super.onDialogShown()
        with(binding) {
            if (primaryTrigger != null) {
                // A trigger without a device leaves this slot's views as they were; triggerTarget
                // must be non-null here, since every access uses !!.
                primaryTrigger!!.ioTDevice?.let { device ->
                    imgPrimary.setImageResource(ProductResourceHelper.getResImage(device.productId))
                    txtPrimaryTitle.text = device.label
                    var desc =
                        device.elementInfos[primaryTrigger!!.triggerTarget!!.selectedElement]?.label
                    if (desc == null) {
                        // Without an element label, name it after the button's position
                        for ((index, element) in device.elementIds.withIndex()) {
                            if (element == primaryTrigger!!.triggerTarget!!.selectedElement) {
                                // The position is 1-based: with elementIds [a, b, c] and b
                                // selected, the text is the button string followed by " 2". If no
                                // id matches, desc stays null.
                                desc = getString(R.string.button) + " ${index + 1}"
                                break
                            }
                        }
                    }
                    txtPrimaryDesc.text = desc
                }
            } else {
                imgPrimary.setImageResource(R.drawable.series_switch)
                txtPrimaryTitle.setText(R.string.not_setup_yet)
                txtPrimaryDesc.text = ""
            }

            if (secondaryTrigger != null) {
                // The same steps as the primary slot, applied to the secondary views.
                secondaryTrigger!!.ioTDevice?.let { device ->
                    imgSecondary.setImageResource(ProductResourceHelper.getResImage(device.productId))
                    txtSecondaryTitle.text = device.label
                    var desc =
                        device.elementInfos[secondaryTrigger!!.triggerTarget!!.selectedElement]?.label
                    if (desc == null) {
                        // Without an element label, name it after the button's position
                        for ((index, element) in device.elementIds.withIndex()) {
                            if (element == secondaryTrigger!!.triggerTarget!!.selectedElement) {
                                desc = getString(R.string.button) + " ${index + 1}"
                                break
                            }
                        }
                    }
                    txtSecondaryDesc.text = desc
                }
            } else {
                imgSecondary.setImageResource(R.drawable.series_switch)
                txtSecondaryTitle.setText(R.string.not_setup_yet)
                txtSecondaryDesc.text = ""
            }
        }
    }

    override fun onCreate() {
        with(binding) {
            btnNavBack.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }
            // Each picker hands this dialog to the caller, which chooses the trigger, and then
            // dismisses.
            btnPrimaryTrigger.setPreventDoubleClick {
                setSwitch1(this@DialogStairsSwitch)
                onDismissAndRemoveRes()
            }
            btnSecondaryTrigger.setPreventDoubleClick {
                setSwitch2(this@DialogStairsSwitch)
                onDismissAndRemoveRes()
            }
            btnConfirm.setPreventDoubleClick {
                // Confirm is ignored until both triggers are set, so onConfirm only ever runs for
                // a complete pair.
                if (primaryTrigger != null && secondaryTrigger != null) {
                    onConfirm()
                    onDismissAndRemoveRes()
                }
            }
        }
    }

    fun show(
        lifecycle: Lifecycle,
        primaryTrigger: SmartTriggerUIItem?,
        secondaryTrigger: SmartTriggerUIItem?
    ) {
        // These are assigned before show(lifecycle) so that onDialogShown reads the new values
        // rather than ones from an earlier show.
        this.primaryTrigger = primaryTrigger
        this.secondaryTrigger = secondaryTrigger
        show(lifecycle)
    }

    override fun onDismiss() {
        super.onDismiss()
        // This runs after the base dismissal handling, so onNavBack is the caller's one hook for
        // any close that reaches onDismiss.
        onNavBack(this)
    }

    override fun initBinding(): DialogStairsSwitchBinding {
        // This binds the existing content view instead of inflating a new one.
        return DialogStairsSwitchBinding.bind(contentView)
    }

}
