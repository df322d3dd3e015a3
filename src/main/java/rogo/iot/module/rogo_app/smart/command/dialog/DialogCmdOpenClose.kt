/*
 * Lets the user pick one of three actions for a command, close (0), open (1) or stop (2), and
 * hands the chosen code to onConfirm. The caller passes the starting code to show, which stores it
 * in type before the base dialog shows. onDialogShown then highlights the matching button. Each
 * button tap re-runs selectTab, which updates both the highlight and type, so confirm reports the
 * last highlighted choice. onNavBack receives this dialog whenever onDismiss runs, whether the
 * user confirmed or cancelled.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdOpenCloseBinding

class DialogCmdOpenClose(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (type: Int) -> Unit,
) : RogoDialog<DialogCmdOpenCloseBinding>(context) {
    /**
     * Selected action code. It is not reset on dismiss, so it keeps the last choice until show
     * sets a new one.
     */
    private var type = 0

    override fun onDialogShown() {
        selectTab(type)
    }

    override fun onCreate() {
        binding.btnClose.setPreventDoubleClick {
            selectTab(0)
        }
        binding.btnOpen.setPreventDoubleClick {
            selectTab(1)
        }
        binding.btnStop.setPreventDoubleClick {
            selectTab(2)
        }

        binding.txtCancel.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        // onConfirm runs before dismissal, so the caller gets the code while the dialog is still
        // up.
        binding.txtConfirm.setPreventDoubleClick {
            onConfirm(type)
            onDismissAndRemoveRes()
        }
    }

    fun show(lifecycle: Lifecycle, type: Int) {
        this.type = type
        super.show(lifecycle)
    }

    /**
     * Gives one button the dashed background and its accent text color, and greys the other two.
     * Any value other than 0 or 1 falls to the stop branch: show(lifecycle, 7) highlights stop,
     * and a later confirm reports 2.
     */
    private fun selectTab(tab: Int) {
        when (tab) {
            0 -> {
                binding.btnOpen.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnStop.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnClose.setBackgroundResource(R.drawable.bg_dashed_line_gray)

                binding.txtStop.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtOpen.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtClose.setTextColor(ContextCompat.getColor(context, R.color.red_main))

                type = tab
            }

            1 -> {
                binding.btnClose.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnStop.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnOpen.setBackgroundResource(R.drawable.bg_dashed_line_gray)

                binding.txtStop.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtClose.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtOpen.setTextColor(ContextCompat.getColor(context, R.color.green))

                type = tab
            }

            else -> {
                binding.btnClose.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnOpen.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnStop.setBackgroundResource(R.drawable.bg_dashed_line_gray)

                binding.txtOpen.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtClose.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtStop.setTextColor(ContextCompat.getColor(context, R.color.error))

                type = 2
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onNavBack.invoke(this)
    }

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_open_close

    override fun initBinding() = DialogCmdOpenCloseBinding.bind(contentView)
}
