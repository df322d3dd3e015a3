/*
 * Offers a picker of command types for a smart automation. It shows only the buttons that fit the
 * given device type and reports the chosen type, plus the apply-to-all checkbox state, through
 * onTypeSelected. Callers open it with show, which resets button visibility before the base dialog
 * appears. Closing is reported back through onNavBack.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogCommandTypeSelectionBinding

class DialogCmdTypeSelection(
    context: Context,
    private val onNavBack:(RogoDialog<*>) -> Unit,
    private val onTypeSelected:(type:CmdType, isApplyAll:Boolean) -> Unit
) : RogoDialog<DialogCommandTypeSelectionBinding>(context) {
    /**
     * targetTo is not read here. smartType matters only when devType is -1, where a value of 2
     * adds the sync on/off button.
     */
    fun show(lifecycle: Lifecycle,targetTo:Int,devType:Int,smartType:Int,isApplyToAll:Boolean?=false){
        // A null isApplyToAll counts as false. The checkbox is hidden right after, but its checked
        // state is still what every button sends as isApplyAll.
        binding.cbForAll.isChecked = isApplyToAll?:false
        binding.cbForAll.gone()
        // Resets the buttons first, because the same instance can be shown again; without this,
        // buttons shown for an earlier device type would stay visible.
        hideAll()
        when(devType){
            // all device types
            -1->{
                binding.btnPower.show()
                binding.btnBrightness.show()
                binding.btnChangeColor.show()
                binding.btnOpenClose.show()
                // The safe call is needed because view binding makes this field nullable, meaning
                // the view is absent from some variant of the layout; there it is simply skipped.
                binding.btnControlAc?.show()
                if(smartType==2){
                    binding.btnSyncOnoff.show()
                }else{
                    binding.btnSyncOnoff.gone()
                }
            }
            2->{
                binding.btnPower.show()
                binding.btnBrightness.show()
                binding.btnChangeColor.show()
            }
            5, 100->{
                binding.btnOpenClose.show()
            }
            16->{
                binding.btnPower.show()
                binding.btnControlAc?.show()
            }
            else->{
                // Any devType not listed above, for example 7, gets only the power button.
                binding.btnPower.show()
            }
        }
        super.show(lifecycle)
    }

    /**
     * Hides every command button; the checkbox is handled separately in show.
     */
    private fun hideAll(){
        binding.btnPower.gone()
        binding.btnBrightness.gone()
        binding.btnChangeColor.gone()
        binding.btnOpenClose.gone()
        binding.btnSyncOnoff.gone()
        binding.btnControlAc?.gone()
    }

    override fun initBinding(): DialogCommandTypeSelectionBinding {
        return DialogCommandTypeSelectionBinding.bind(contentView)
    }

    /**
     * Listeners are set once here and read the checkbox at click time, so a state set by a later
     * show is still picked up.
     */
    override fun onCreate() {
        binding.btnNavBack.root.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnSyncOnoff.setPreventDoubleClick {
            onTypeSelected(CmdType.SYNC_ON_OFF,binding.cbForAll.isChecked)
        }
        binding.btnPower.setPreventDoubleClick {
            onTypeSelected(CmdType.POWER,binding.cbForAll.isChecked)
        }
        binding.btnOpenClose.setPreventDoubleClick {
            onTypeSelected(CmdType.OPEN_CLOSE,binding.cbForAll.isChecked)
        }
        binding.btnBrightness.setPreventDoubleClick {
            onTypeSelected(CmdType.BRIGHTNESS,binding.cbForAll.isChecked)
        }
        binding.btnChangeColor.setPreventDoubleClick {
            onTypeSelected(CmdType.CHANGE_COLOR,binding.cbForAll.isChecked)
        }

        binding.btnControlAc?.setPreventDoubleClick {
            onTypeSelected(CmdType.CONTROL_AC,binding.cbForAll.isChecked)
        }
    }

    /**
     * onNavBack runs after the base dismissal handling and receives this dialog, so the caller can
     * tell which dialog closed.
     */
    override fun onDismiss() {
        super.onDismiss()
        onNavBack(this)
    }
    enum class CmdType{
        POWER,SYNC_ON_OFF,OPEN_CLOSE,BRIGHTNESS,CHANGE_COLOR,CONTROL_AC
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_command_type_selection
    }

    override fun onDialogShown() {

    }

}
