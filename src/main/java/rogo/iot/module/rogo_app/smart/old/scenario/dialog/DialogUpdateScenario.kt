/*
 * Shows a scenario's commands in a two-column grid and lets the user delete the scenario or submit
 * an updated command set. The show overloads, removeCmd and updateCmd all edit the shared fields
 * scenario, label and cmdList. onDialogShown then renders the title and a copy of cmdList. The
 * overload that takes an IoTScenario should come first: it sets scenario and replaces the list,
 * and delete and submit do nothing while scenario is null. Back, delete and submit each clear the
 * list and the scenario afterwards, so the next use needs a fresh scenario.
 */
package rogo.iot.module.rogo_app.smart.old.scenario.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.scenario.ScenarioCmd
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.adapter.SmartCmdAdapter
import rogo.iot.module.rogo_app_ui.databinding.DialogScenarioCommandBinding
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario

class DialogUpdateScenario(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onDeleteScenario: (RogoDialog<*>, IoTScenario) -> Unit,
    private val onBeginUpgrade: (String, String, String, HashMap<String, IoTCmdOldExt>) -> Unit
) : RogoDialog<DialogScenarioCommandBinding>(context) {

    private var scenario: IoTScenario? = null
    private var label: String = ""
    /**
     * May hold a FirstItem at index 0. It is stripped before display and before updates, and
     * submit skips any item that is not a ScenarioCmd.
     */
    private val cmdList = mutableListOf<UIItem>()

    override fun initBinding(): DialogScenarioCommandBinding =
        DialogScenarioCommandBinding.bind(contentView)

    private val cmdAdapter by lazy {
        SmartCmdAdapter(
            onItemClick = {},
            onMenuItemClick = {}
        )
    }

    override fun onDialogShown() {
        super.onDialogShown()
        val binding = binding
        // Only a leading FirstItem is removed, and only one of them.
        if (cmdList.isNotEmpty() && cmdList[0] is FirstItem) cmdList.removeAt(0)
        binding.txtTitle.text = label
        if (cmdList.isEmpty()) {
            binding.rvCmd.gone()
            binding.btnSubmit.gone()
        } else {
            binding.rvCmd.show()
            // toMutableList hands the adapter a copy, so later changes to cmdList do not alter the
            // list it already holds.
            cmdAdapter.submitList(cmdList.toMutableList())
            binding.rvCmd.adapter = cmdAdapter
            binding.btnSubmit.show()
        }
        binding.btnDelete.show()
        binding.btnSubmit.setText(R.string.update_scenario)
    }

    override fun onCreate() {
        val binding = binding
        binding.rvCmd.layoutManager = GridLayoutManager(context, 2)
        binding.rvCmd.setHasFixedSize(true)
        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
            cmdList.clear()
            scenario = null
        }

        binding.btnDelete.setPreventDoubleClick {
            if (scenario != null) {
                onDeleteScenario(this, scenario!!)
                onDismissAndRemoveRes()
                cmdList.clear()
                scenario = null
            }
        }

        binding.btnSubmit.setPreventDoubleClick {
            if (scenario != null) {
                // Entries are keyed by command id, so duplicates collapse. If two ScenarioCmd
                // items both carry id "a", only the later one is sent.
                val cmdMap = hashMapOf<String, IoTCmdOldExt>()
                cmdList.forEach {
                    if (it is ScenarioCmd) cmdMap[it.cmd.id] = it.cmd
                }
                // A null description is sent as an empty string.
                onBeginUpgrade(scenario!!.uuid, label, scenario!!.desc ?: "", cmdMap)
                onDismissAndRemoveRes()
                cmdList.clear()
                scenario = null
            }
        }
    }

    fun show(lifecycle: Lifecycle, label: String) {
        this.label = label
        super.show(lifecycle)
    }

    /**
     * Appends without checking for an existing id. Adding the same command twice lists it twice,
     * although submit keeps only one.
     */
    fun show(lifecycle: Lifecycle, cmd: ScenarioCmd) {
        cmdList.add(cmd)
        super.show(lifecycle)
    }

    fun show(lifecycle: Lifecycle, scenario: IoTScenario) {
        this.scenario = scenario
        cmdList.clear()
        label = scenario.label
        // Rebuilds the list from the values of the scenario's command map, in that map's iteration
        // order.
        cmdList.addAll(scenario.cmds.values.map { ScenarioCmd(it) })
        super.show(lifecycle)
    }

    fun removeCmd(lifecycle: Lifecycle, cmd: ScenarioCmd) {
        // The labeled run lets return@loop stop the forEachIndexed right after the first removal.
        // Only the first command with a matching id is removed, and the loop never keeps iterating
        // over a list it has just changed.
        run loop@{
            cmdList.forEachIndexed { index, uiItem ->
                if (uiItem is ScenarioCmd && cmd.cmd.id == uiItem.cmd.id) {
                    cmdList.removeAt(index)
                    return@loop
                }
            }
        }
        super.show(lifecycle)
    }

    fun updateCmd(lifecycle: Lifecycle, cmd: ScenarioCmd) {
        if (cmdList.isNotEmpty() && cmdList[0] is FirstItem) cmdList.removeAt(0)
        // A match is replaced at the same index, so its grid position stays the same. For example,
        // a matching id at index 2 gives a new item at index 2. If no id matches, the list is
        // unchanged and cmd is not added.
        run loop@{
            cmdList.forEachIndexed { index, uiItem ->
                if (uiItem is ScenarioCmd && cmd.cmd.id == uiItem.cmd.id) {
                    cmdList.removeAt(index)
                    cmdList.add(index, cmd)
                    return@loop
                }
            }
        }
        super.show(lifecycle)
    }

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_scenario_command

    /**
     * Passes this dialog to onNavBack after the base dismissal has run.
     */
    override fun onDismiss() {
        super.onDismiss()
        onNavBack(this)
    }
}
