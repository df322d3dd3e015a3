/*
 * Shows a dialog, closed by a touch outside it, whose two buttons each pass the stored device type
 * to their own callback and then close the dialog. Open it through show(lifecycle, devType) so the
 * type is set before a button can be pressed; otherwise the default of 17 is passed.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectLearnOrAvailableRemoteBinding

class DialogSelectLearnOrAvailableRemote(
    context: Context,
    private val onFindRemote: (deviceType: Int) -> Unit,
    private val onLearn: (deviceType: Int) -> Unit
) : RogoDialog<DialogSelectLearnOrAvailableRemoteBinding>(
    context,
    R.layout.dialog_select_learn_or_available_remote,
) {
    private var deviceType: Int = 17

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun initBinding(): DialogSelectLearnOrAvailableRemoteBinding {
        return DialogSelectLearnOrAvailableRemoteBinding.bind(contentView)
    }

    override fun onCreate() {
        // Both handlers use setPreventDoubleClick and call the callback before
        // onDismissAndRemoveRes, so the caller gets the type before the dialog is torn down.
        binding.btnFindRemote.setPreventDoubleClick {
            onFindRemote.invoke(this.deviceType)
            onDismissAndRemoveRes()
        }
        binding.btnLearnIr.setPreventDoubleClick {
            onLearn.invoke(this.deviceType)
            onDismissAndRemoveRes()
        }
    }

    fun show(lifecycle: Lifecycle, devType: Int) {
        deviceType = devType
        show(lifecycle)
    }

}
