/*
 * A full-screen dialog lets the user pick a command value for one device type, optionally set a
 * delay in seconds, and hand both to onConfirm along with whether the action should apply to other
 * devices. show() builds the command list from a feature array and device type, fills the title
 * and then displays the dialog. The adapter callback and the number picker listener share
 * selectedDelay and deviceValue, so the delay ends up on the value whichever of the two the user
 * sets first. clearData() puts views and state back to defaults, and the back button calls it
 * after dismissing.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.cmd

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.CmdTypeAdapter
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder.CmdTypeViewHolderFactory
import rogo.iot.module.rogo_app.smart.utils.getCmdIcon
import rogo.iot.module.rogo_app.smart.utils.getCmdTypeName
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogGetSmartCmdValueBinding
import rogo.iot.module.rogocore.sdk.SmartSdk

class DialogGetSmartCmdValue(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (deviceValue: DeviceValue, isApplyThisActionForDiffDevice: Boolean) -> Unit,
) : RogoDialog<DialogGetSmartCmdValueBinding>(
    context,
    R.layout.dialog_get_smart_cmd_value
) {

    /**
     * Visibility toggles for rvCmdType and rlView; each click flips them after acting on the old
     * value, and clearData resets both to false so the next click shows the view.
     */
    var isShowCmd = false
    var isShowDelay = false
    /**
     * None means no command has been picked yet; confirm refuses to proceed while it holds.
     */
    private var deviceValue: DeviceValue = DeviceValue.None
    private var selectedDelay = 0

    private val cmdTypeAdapter by lazy {
        // Runs on each pick: copies selectedDelay onto the picked value so a delay chosen before
        // the command is kept, then hides and unchecks the apply-to-same-devices box when at most
        // one device matches, e.g. a count of 1 hides it while 3 shows it.
        CmdTypeAdapter {
            it.timeDelay = selectedDelay
            deviceValue = it
            val countDev = countDevByCmdValue(deviceValue)
            if (countDev <= 1) {
                binding.ckbApplySameDev.isChecked = false
                binding.ckbApplySameDev.gone()
            } else {
                binding.ckbApplySameDev.show()
            }
            binding.imgCmdType.setImageResource(getCmdIcon(deviceValue))
            binding.txtCmdTypeDesc.setText(getCmdTypeName(context, deviceValue))
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.rlView.setCount(60)
        binding.rvCmdType.adapter = cmdTypeAdapter
    }

    override fun initBinding() = DialogGetSmartCmdValueBinding.bind(contentView)

    fun show(
        lifecycle: Lifecycle,
        label: String,
        feature: IntArray,
        devType: Int = 0,
    ) {
        val items = CmdTypeViewHolderFactory.getCmdTypeList(feature, devType = devType)

        binding.txtTitle.setText(label)
        // Counts controllable devices whose devType equals the requested one, to decide the
        // checkbox's initial visibility.
        val countDev = SmartSdk.deviceHandler()
            .getByControlable()
            .toList()
            .count { it.devType == devType }

        binding.ckbApplySameDev.show(countDev < 2)
        // With exactly one command type the header row is shown and the list stays hidden until
        // the header is tapped; otherwise the list is shown directly.
        binding.rlCmdHeader.show(items.size == 1)
        binding.rvCmdType.show(items.size != 1)

        cmdTypeAdapter.submitList(items)
        show(lifecycle)
    }

    override fun onCreate() {
        // onNavBack runs before the dialog is dismissed, and clearData follows so the next show
        // starts with nothing selected.
        binding.btnNavBack.onClickListener {
            onNavBack(this)
            onDismissAndRemoveRes()
            clearData()
        }

        binding.rlCmdHeader.setPreventDoubleClick {
            if (!isShowCmd) {
                binding.rvCmdType.show()
            } else {
                binding.rvCmdType.gone()
            }
            isShowCmd = !isShowCmd
        }

        binding.btnCmdDelay.setPreventDoubleClick {
            if (!isShowDelay) {
                binding.rlView.show()
                // Posting defers the scroll until after layout, so the newly shown picker is
                // measured and the scroll can reach the bottom.
                binding.layoutContent.post {
                    binding.layoutContent.fullScroll(View.FOCUS_DOWN)
                }
            } else {
                binding.rlView.gone()
            }
            isShowDelay = !isShowDelay
        }

        binding.rlView.setOnNumberPickerListener {
            // The delay is kept here and stored on the currently selected value object.
            selectedDelay = it
            // Before any pick only selectedDelay changes; the adapter callback applies it later.
            if (deviceValue != DeviceValue.None) deviceValue.timeDelay = it
            binding.txtCmdDelayDesc.setText("$it ${getString(rogo.iot.module.resource.R.string.second)}")
        }

        binding.btnConfirm.setPreventDoubleClick {
            if (deviceValue != DeviceValue.None) {
                // The second argument is the checkbox state, which is false whenever the box was
                // hidden by a pick.
                onConfirm.invoke(deviceValue, binding.ckbApplySameDev.isChecked)
                onDismissAndRemoveRes()
            } else {
                context.showToast(rogo.iot.module.resource.R.string.not_select_cmd_yet)
            }
        }
    }

    /**
     * Counts controllable devices that could take the same kind of value by matching the value's
     * subclass against fixed devType or devSubType sets, plus feature codes for Color; other kinds
     * give 0, and a null handler or result gives an empty list.
     */
    private fun countDevByCmdValue(deviceValue: DeviceValue): Int {
        val listDev = SmartSdk.deviceHandler()?.getByControlable()?.toList().orEmpty()
        return when (deviceValue) {
            is DeviceValue.Power -> {
                listDev.filter {
                    it.devType in intArrayOf(
                        2,
                        3,
                        16, 96, 4
                    )
                }
            }

            is DeviceValue.Dim -> {
                listDev.filter {
                    it.devType in intArrayOf(
                        2,
                    )
                }
            }

            is DeviceValue.Color -> {
                listDev.filter {
                    (it.devType in intArrayOf(2) && (it.containtFeature(
                        32
                    ) || it.containtFeature(31)))
                }
            }

            is DeviceValue.Ac -> {
                listDev.filter { it.devType in intArrayOf(16, 96) }
            }

            is DeviceValue.OpenCloseValue -> {
                listDev.filter {
                    it.devType in intArrayOf(5, 100) || it.devSubType == 31 || it.devSubType == 30
                }
            }

            else -> emptyList()
        }.size
    }

    /**
     * Restores the default title, icon and texts, sets the picker back to its first item, hides
     * picker and list, and drops the selection and delay.
     */
    fun clearData() {
        binding.txtTitle.setText(context.getString(rogo.iot.module.resource.R.string.device))
        binding.rlView.setCurrentItem(0)
        binding.rlView.gone()
        binding.rvCmdType.gone()
        isShowCmd = false
        isShowDelay = false
        binding.txtCmdTypeDesc.setText(getString(rogo.iot.module.resource.R.string.not_selected_yet))
        binding.txtCmdDelayDesc.setText("0 ${getString(rogo.iot.module.resource.R.string.second)}")
        binding.imgCmdType.setImageResource(rogo.iot.module.resource.R.drawable.ic_action_option_type)
        binding.ckbApplySameDev.isChecked = false
        selectedDelay = 0
        deviceValue = DeviceValue.None
    }

    override fun isFullScreen(): Boolean = true
}
