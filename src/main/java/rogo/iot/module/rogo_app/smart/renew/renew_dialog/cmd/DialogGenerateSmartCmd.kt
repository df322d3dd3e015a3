/*
 * Non-cancellable dialog that lists devices while their smart commands are generated and lets the
 * user close it only after full success. show submits the list and attaches the adapter.
 * onDialogShown dims the confirm button and removes its listener. updateResultItem forwards
 * per-position outcomes to the adapter. retryBindCmd asks the caller whether to retry, and
 * finishBindCmd re-enables the button only when everything succeeded.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_dialog.cmd

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.cmd.GenerateSmartCmdAdapter
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogGenerateSmartCmdBinding

class DialogGenerateSmartCmd(context: Context) :
    RogoDialog<DialogGenerateSmartCmdBinding>(context, R.layout.dialog_generate_smart_cmd) {
    private val generateSmartCmdAdapter by lazy { GenerateSmartCmdAdapter() }

    override fun onCreate() {
        binding.btnConfirm.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
    }


    override fun onDialogShown() {
        super.onDialogShown()
        // Clearing the listener overrides the one set in onCreate, so the button stays inert until
        // finishBindCmd restores it.
        binding.btnConfirm.text = getString(rogo.iot.module.resource.R.string.initializing)
        binding.btnConfirm.alpha = .5f
        binding.btnConfirm.setOnClickListener(null)
    }


    fun updateResultItem(pos: Int, isSuccess: Boolean) =
        generateSmartCmdAdapter.onNotifyItem(pos, isSuccess)

    /**
     * On partial failure the button stays dimmed and without a listener.
     */
    fun finishBindCmd(isAllSuccess: Boolean) {
        if (isAllSuccess) {
            binding.btnConfirm.text = getString(rogo.iot.module.resource.R.string.finish)
            binding.btnConfirm.alpha = 1f
            binding.btnConfirm.setOnClickListener { onDismissAndRemoveRes() }
        }
    }

    fun retryBindCmd(
        lifecycle: Lifecycle,
        mess: String?,
        position: Int,
        tryAgain: (Boolean) -> Unit
    ) {
        // Cancel marks the position as failed and reports false; confirm reports true so the
        // caller can retry. A null message is shown as empty text.
        context.showDialogNegative(
            rogo.iot.module.resource.R.string.error,
            messStr = mess.orEmpty(),
            lifecycle = lifecycle,
            onCancel = { updateResultItem(position, isSuccess = false); tryAgain.invoke(false) },
            onConfirm = { tryAgain.invoke(true) }
        )
    }

    fun show(
        lifecycle: Lifecycle,
        cmds: List<TargetInfo.Device>
    ) {
        // The adapter is created lazily once and reused on every later show.
        generateSmartCmdAdapter.submitList(cmds)
        binding.rcvDevice.adapter = generateSmartCmdAdapter
        show(lifecycle)
    }

    override fun initBinding(): DialogGenerateSmartCmdBinding =
        DialogGenerateSmartCmdBinding.bind(contentView)

    /**
     * Neither an outside touch nor cancel closes the dialog, so the confirm button is the only way
     * out.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isCancellable(): Boolean = false
}
