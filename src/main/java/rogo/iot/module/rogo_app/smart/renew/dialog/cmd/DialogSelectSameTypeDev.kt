/*
 * Shows a full-screen, multi-select dialog that lists devices of one DeviceValue type, with a
 * group spinner to narrow the list. A caller opens it with show(lifecycle, deviceValue,
 * selections), which stores both values before the base show runs. onDialogShown then preselects
 * every stored device, applies the device value to the feature and filters the list by it. The
 * buttons work as in the single-device dialog, except that cancel passes this dialog to onCancel.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.cmd

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.rogo_app.smart.command.adapter.GroupFilterAdapter
import rogo.iot.module.rogo_app_ui.CmdDeviceSelectionView
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogDeviceSameTypeBinding
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.resource.R as RR

class DialogSelectSameTypeDev(
    context: Context,
    private val onCancel: (RogoDialog<*>) -> Unit,
    private val onConfirm: (HashMap<String, CmdDeviceSelectionView.DeviceSelection>) -> Unit
) : RogoDialog<DialogDeviceSameTypeBinding>(context, R.layout.dialog_device_same_type) {

    private val groupHelper = GroupHelper()
    private var selectedGroup: IoTGroup? = null

    /**
     * Stays Undefined until show(...) sets it. It is used both for the feature and for filtering
     * the device list.
     */
    private var deviceValue: DeviceValue = DeviceValue.Undefined

    /**
     * Held by reference from show(...). clearCache does not reset it, so it is preselected again
     * on the next onDialogShown unless show(...) replaces it.
     */
    private var deviceSelections = HashMap<String, CmdDeviceSelectionView.DeviceSelection>()

    private var spGroupFilterAdapter = GroupFilterAdapter(
        context,
        R.layout.filter_type_spinner_item,
        emptyList()
    )

    override fun initBinding(): DialogDeviceSameTypeBinding {
        return DialogDeviceSameTypeBinding.bind(contentView)
    }

    override fun isFullScreen(): Boolean = true

    override fun onDialogShown() {
        super.onDialogShown()
        prepareGroupFilter()
        val feature = CmdDeviceSelectionView.Feature()
        feature.setSingleSelect(false)
        // Every stored entry is preselected, since multi-select is on.
        if (deviceSelections.isNotEmpty()) {
            deviceSelections.forEach { (devId, selection) ->
                feature.selectDevice(
                    devId,
                    selection.cmds.keys.toIntArray()
                )
            }
        }
        // The device value is set on the feature before setFeature installs it, and
        // filterByDeviceValue then runs on the view that holds this feature.
        feature.setDeviceValue(deviceValue)
        binding.cmdDevView.setFeature(feature)
        binding.cmdDevView.filterByDeviceValue(deviceValue)
    }

    override fun onCreate() {
        binding.apply {
            spGroup.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the null entry that prepareGroupFilter adds, so it gives a
                    // null uuid to filterByGroup.
                    selectedGroup = spGroupFilterAdapter.currentList[position]
                    cmdDevView.filterByGroup(selectedGroup?.uuid)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no-op
                }
            }

            cmdDevView.setListener(object : CmdDeviceSelectionView.Listener {
                override fun onDeviceSelected(count: Int) {
                    // Only relabels while visible. For example, count 2 makes the label the select
                    // string followed by " (2)".
                    if (isShowing) {
                        btnConfirm.text = if (count == 0) {
                            getString(RR.string.select)
                        } else {
                            getString(
                                RR.string.select
                            ) + " ($count)"
                        }
                    }
                }
            })

            btnCancel.setPreventDoubleClick {
                // The dialog passes itself so the caller can tell which dialog was cancelled.
                onCancel.invoke(this@DialogSelectSameTypeDev)
                onDismissAndRemoveRes()
            }

            btnConfirm.setPreventDoubleClick {
                // The selections come from the view's state, which can hold several devices here;
                // an empty result shows a toast and keeps the dialog open.
                if (cmdDevView.deviceSelections.isEmpty()) {
                    showToast(context, RR.string.select_a_device)
                } else {
                    onConfirm.invoke(cmdDevView.deviceSelections)
                    onDismissAndRemoveRes()
                }
            }
        }
    }

    private fun prepareGroupFilter() {
        // Builds a new adapter and list on every show, with null at index 0 so that spinner
        // positions line up with currentList.
        val groups = groupHelper.getAllGroup().toMutableList<IoTGroup?>()
        // leading null entry stands for "all groups"
        groups.add(0, null)

        spGroupFilterAdapter = GroupFilterAdapter(
            context,
            R.layout.filter_type_spinner_item,
            groups
        )
        spGroupFilterAdapter.submitList(groups)
        binding.spGroup.adapter = spGroupFilterAdapter
    }

    /**
     * Clears the view and installs a fresh multi-select feature that holds only this device.
     * Unlike onDialogShown, it sets no device value on the feature.
     */
    fun setDefaultSelected(devId: String, elms: IntArray) {
        binding.cmdDevView.clearAllSelected()
        val feature = CmdDeviceSelectionView.Feature()
        feature.selectDevice(devId, elms)
        feature.setSingleSelect(false)
        binding.cmdDevView.setFeature(feature)
    }

    fun refreshListDevices(smartId: String = "") {
        binding.cmdDevView.refreshDeviceList(smartId)
    }

    /**
     * Stores the arguments first because onDialogShown reads them once the base show(lifecycle)
     * displays the dialog.
     */
    fun show(
        lifecycle: Lifecycle,
        deviceValue: DeviceValue,
        deviceSelections: HashMap<String, CmdDeviceSelectionView.DeviceSelection>
    ) {
        this.deviceSelections = deviceSelections
        this.deviceValue = deviceValue

        show(lifecycle)
    }

    /**
     * Clears only the view's selections; the deviceSelections and deviceValue fields keep their
     * values.
     */
    fun clearCache() {
        binding.cmdDevView.clearAllSelected()
    }
}
