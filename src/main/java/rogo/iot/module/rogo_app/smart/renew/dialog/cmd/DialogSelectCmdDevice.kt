/*
 * Shows a full-screen dialog where the user picks one device and its command elements from a
 * CmdDeviceSelectionView, with a spinner that narrows the list to one group. A caller may store an
 * earlier choice with markSelected before the dialog appears, and onDialogShown rebuilds the group
 * spinner and preselects that choice. onCreate wires the spinner, the count label and the two
 * buttons. Confirm passes the view's current selections to onConfirm and closes the dialog. Cancel
 * calls onCancel and then closes it.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.cmd

import android.content.Context
import android.view.View
import android.widget.AdapterView
import kotlinx.coroutines.Job
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.rogo_app.smart.command.adapter.GroupFilterAdapter
import rogo.iot.module.rogo_app_ui.CmdDeviceSelectionView
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogDeviceCmdBinding
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.resource.R as RR

class DialogSelectCmdDevice(
    context: Context,
    private val onCancel: () -> Unit,
    private val onConfirm: (HashMap<String, CmdDeviceSelectionView.DeviceSelection>) -> Unit
) : RogoDialog<DialogDeviceCmdBinding>(context, R.layout.dialog_device_cmd) {

    private var job: Job? = null
    private val groupHelper = GroupHelper()
    private var selectedGroup: IoTGroup? = null

    /**
     * Holds the preselection read by onDialogShown. markSelected replaces it, and clearCache
     * resets it to an empty map.
     */
    private var deviceSelections = HashMap<String, CmdDeviceSelectionView.DeviceSelection>()

    /**
     * Starts with an empty list and is replaced by a new adapter each time prepareGroupFilter
     * runs, so the spinner listener always reads the adapter built most recently.
     */
    private var spGroupFilterAdapter = GroupFilterAdapter(
        context,
        R.layout.filter_type_spinner_item,
        emptyList()
    )

    override fun initBinding(): DialogDeviceCmdBinding {
        return DialogDeviceCmdBinding.bind(contentView)
    }

    override fun isFullScreen(): Boolean = true

    override fun onDialogShown() {
        super.onDialogShown()
        prepareGroupFilter()
        val feature = CmdDeviceSelectionView.Feature()
        // Only the first map entry is preselected because single-select is on; with several
        // entries, HashMap order decides which one is used.
        if (deviceSelections.isNotEmpty()) {
            feature.selectDevice(
                deviceSelections.keys.elementAt(0),
                deviceSelections.values.elementAt(0).cmds.keys.toIntArray()
            )
        }

        feature.setSingleSelect(true)
        binding.cmdDevView.setFeature(feature)
    }

    /**
     * Keeps the caller's map itself, not a copy, and must run before the dialog is shown for
     * onDialogShown to see it.
     */
    fun markSelected(deviceSelections: HashMap<String, CmdDeviceSelectionView.DeviceSelection>) {
        this.deviceSelections = deviceSelections
    }

    fun refreshListDevices(smartId: String = "") {
        binding.cmdDevView.refreshDeviceList(smartId)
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
                    // The position indexes the same list that prepareGroupFilter submitted.
                    // Position 0 is the null entry, so filterByGroup receives a null uuid.
                    selectedGroup = spGroupFilterAdapter.currentList[position]
                    cmdDevView.filterByGroup(selectedGroup?.uuid)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no-op
                }
            }

            cmdDevView.setListener(object : CmdDeviceSelectionView.Listener {
                override fun onDeviceSelected(count: Int) {
                    // Changes the label only while the dialog is visible. For example, count 3
                    // gives the select string followed by " (3)", and count 0 gives the plain
                    // select string.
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
                onCancel.invoke()
                onDismissAndRemoveRes()
            }

            btnConfirm.setPreventDoubleClick {
                // Reads the selections from the view, not from the deviceSelections field. When
                // nothing is chosen, a toast appears and the dialog stays open.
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
        // For groups A and B the list becomes [null, A, B], so spinner position 2 filters by B.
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
     * Clears the view and swaps in a new empty map, so a map passed earlier to markSelected is
     * left unchanged.
     */
    fun clearCache() {
        binding.cmdDevView.clearAllSelected()
        deviceSelections = HashMap()
    }
}
