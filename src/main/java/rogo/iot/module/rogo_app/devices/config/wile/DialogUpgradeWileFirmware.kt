/*
 * Offers a Wile firmware upgrade and switches to a progress view when the user starts it. Each
 * show call resets the progress bar, buttons, animation and isInUpgradeProgress. That flag, set by
 * the upgrade button, makes back do nothing for the rest of that showing.
 */
package rogo.iot.module.rogo_app.devices.config.wile

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogUpgradeWileFirmwareBinding

class DialogUpgradeWileFirmware(
    context: Context,
    private val onStartUpgrade: () -> Unit,
    private val onCancelUpgrade: () -> Unit
) : RogoDialog<DialogUpgradeWileFirmwareBinding>(context, R.layout.dialog_upgrade_wile_firmware) {

    //  Init
    private var isInUpgradeProgress: Boolean = false

    //  Logic

    override fun onDialogShown() {
        super.onDialogShown()
    }

    /**
     * Restores the pre-upgrade layout, since an earlier upgrade may have left the progress view
     * showing.
     */
    override fun show(lifecycle: Lifecycle) {
        binding.upgradeProgressBar.progress = 0
        isInUpgradeProgress = false
        binding.llUpgradeProgress.gone()
        binding.llBtn.show()
        binding.lottieAnimationView.setAnimation(rogo.iot.module.resource.R.raw.anim_spaceman)
        binding.lottieAnimationView.playAnimation()
        super.show(lifecycle)
    }

    override fun onCreate() {
        binding.btnUpgrade.setPreventDoubleClick {
            // Set before onStartUpgrade, so back is blocked while the callback runs.
            isInUpgradeProgress = true
            onStartUpgrade()
            binding.llUpgradeProgress.show()
            binding.lottieAnimationView.setAnimation(rogo.iot.module.resource.R.raw.robot_running)
            binding.lottieAnimationView.playAnimation()
            binding.llBtn.gone()
        }
        binding.btnCancel.setPreventDoubleClick {
            onCancelUpgrade()
            onDismissAndRemoveRes()
        }

        binding.btnNavBack.setPreventDoubleClick {
            // Otherwise, back closes the dialog without calling onCancelUpgrade.
            if (isInUpgradeProgress) return@setPreventDoubleClick
            onDismissAndRemoveRes()
        }
    }

    override fun initBinding() = DialogUpgradeWileFirmwareBinding.bind(contentView)

}
