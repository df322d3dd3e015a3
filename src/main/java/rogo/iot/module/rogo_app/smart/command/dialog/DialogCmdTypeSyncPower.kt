/*
 * Lets the user pick on or off for a sync-power command and hands the result to onPower as a
 * DeviceValue.SyncPower. show stores the starting state and onDialogShown paints it. The on/off
 * buttons then change isOn until confirm sends it, while cancel closes without calling onPower.
 * onDismiss reports the close to onNavBack.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdSyncPowerBinding

class DialogCmdTypeSyncPower(
    context: Context,
    private val onNavBack:(RogoDialog<*>) -> Unit,
    private val onPower:(DeviceValue.SyncPower) -> Unit
) : RogoDialog<DialogCmdSyncPowerBinding>(context) {
    /**
     * Holds the current choice; it is true unless show passed otherwise, and each on/off tap
     * updates it.
     */
    private var isOn = true

    override fun onCreate() {
        binding.btnOn.setPreventDoubleClick {
            selectVal(true)
        }
        binding.btnOff.setPreventDoubleClick {
            selectVal(false)
        }
        binding.txtConfirm.setPreventDoubleClick {
            onPower(DeviceValue.SyncPower(isOn))
            onDismissAndRemoveRes()
        }
        binding.txtCancel.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
    }

    /**
     * Applies the stored state once the views exist, so the styling matches the value given to
     * show.
     */
    override fun onDialogShown() {
        selectVal(isOn)
    }

    fun show(lifecycle: Lifecycle,isOn: Boolean){
        // Set before super.show so that onDialogShown reads the caller's value.
        this.isOn = isOn
        super.show(lifecycle)
    }

    /**
     * Stores the choice and restyles both sides. The chosen side gets the dashed gray background
     * and a colored label, green for on and red for off; the other side gets the common background
     * and the hint color.
     */
    private fun selectVal(isOn: Boolean){
        this.isOn = isOn
        formatCbReverse()
        if(isOn){
            binding.btnOn.setBackgroundResource(R.drawable.bg_dashed_line_gray)
            binding.btnOff.setBackgroundResource(R.drawable.bg_common_btn)

            binding.txtOn.setTextColor(ContextCompat.getColor(context,R.color.green))
            binding.txtOff.setTextColor(ContextCompat.getColor(context,R.color.hint_color_light))
        }else{
            binding.btnOn.setBackgroundResource(R.drawable.bg_common_btn)
            binding.btnOff.setBackgroundResource(R.drawable.bg_dashed_line_gray)

            binding.txtOn.setTextColor(ContextCompat.getColor(context,R.color.hint_color_light))
            binding.txtOff.setTextColor(ContextCompat.getColor(context,R.color.red_main))
        }
    }

    private fun formatCbReverse(){
        // For example, with isOn false the turn_off text is lowercased and placed into the
        // sync_on_off_state_desc format.
        val state =  getString(
            if(isOn) R.string.turn_on else R.string.turn_off).lowercase()
        binding.txtDesc.text = String.format(getString(R.string.sync_on_off_state_desc), state)
    }

    override fun getLayoutId(): Int {
        // The layout comes from the UI module's R, written out in full because the imported R is
        // the resource module used for drawables, colors and strings.
        return rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd__sync_power
    }

    override fun initBinding(): DialogCmdSyncPowerBinding {
        return DialogCmdSyncPowerBinding.bind(contentView)
    }

    override fun onDismiss() {
        super.onDismiss()
        onNavBack(this)
    }
}
