/*
 * Collects a label, an optional description and a list of scenario commands across several
 * openings of one dialog, then hands them to onCreateScenario. The caller first calls
 * show(lifecycle, label, desc), then calls show(lifecycle, cmd), removeCmd or updateCmd after each
 * command is edited elsewhere. Each of these changes cmdList and reopens the dialog, and
 * onDialogShown then redraws the grid from cmdList. Tapping a command row passes it to
 * onUpdateCmd, and tapping a FirstItem row calls onCreateCmd; both close the dialog without
 * clearing state. Back and Submit clear cmdList.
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
import rogo.iot.module.rogo_app.smart.adapter.SmartCmdAdapter
import rogo.iot.module.rogo_app_ui.databinding.DialogScenarioCommandBinding
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt

class DialogCreateScenario(
    context: Context,
    private val onNavBack: () -> Unit,
    val onCreateCmd: () -> Unit,
    val onUpdateCmd: (cmd: IoTCmdOldExt) -> Unit,
    private val onEditName: (name: String) -> Unit,
    private val onCreateScenario: (label: String, desc: String, cmds: HashMap<String, IoTCmdOldExt>) -> Unit
) : RogoDialog<DialogScenarioCommandBinding>(context) {
    private var label = ""
    private var desc = ""
    /**
     * Holds the commands across dismiss and show cycles. Only the back and submit handlers empty
     * it.
     */
    private val cmdList = mutableListOf<UIItem>()

    /**
     * Lazy, so the adapter is built the first time the dialog is shown with at least one command.
     */
    private val cmdAdapter by lazy {
        SmartCmdAdapter(
            onItemClick = {
                when (it) {
                    is FirstItem -> {
                        onCreateCmd()
                        onDismissAndNotRemoveRes()
                    }
                    is ScenarioCmd -> {
                        onUpdateCmd(it.cmd)
                        onDismissAndNotRemoveRes()
                    }
                }
            }
        ) {}
    }

    override fun initBinding(): DialogScenarioCommandBinding = DialogScenarioCommandBinding.bind(contentView)

    override fun onCreate() {
        with(binding) {
            gone(btnDelete)
            btnSubmit.setText(R.string.create_scenario)

            rvCmd.layoutManager = GridLayoutManager(context, 2)
            rvCmd.setHasFixedSize(true)

            btnNavBack.setPreventDoubleClick {
                onDismissAndRemoveRes()
                // Clearing after dismissal means the next opening starts with no commands. label
                // and desc are kept until the next show(lifecycle, label, desc).
                cmdList.clear()
            }
            btnSubmit.setPreventDoubleClick {
                // Keyed by cmd.id, so two list entries with the same id collapse into one, and the
                // later entry wins.
                val cmds = hashMapOf<String, IoTCmdOldExt>()
                cmdList.forEach {
                    if (it is ScenarioCmd) {
                        cmds[it.cmd.id] = it.cmd
                    }
                }

                onCreateScenario(label, desc, cmds)
                onDismissAndRemoveRes()
                cmdList.clear()
            }
        }
    }

    override fun onDialogShown() {
        with(binding) {
            // A leading FirstItem is dropped before drawing, so that row is never shown or
            // submitted.
            if (cmdList.isNotEmpty() && cmdList[0] is FirstItem) {
                cmdList.removeAt(0)
            }

            txtTitle.text = label
            // With no commands, both the grid and the submit button are hidden, so an empty
            // scenario cannot be submitted from here.
            if (cmdList.isEmpty()) {
                gone(rvCmd)
                gone(btnSubmit)
            } else {
                show(rvCmd)
                // A copy is submitted because ListAdapter ignores a resubmitted list that is the
                // same instance, and cmdList is changed in place between openings.
                cmdAdapter.submitList(cmdList.toMutableList())
                rvCmd.adapter = cmdAdapter
                show(btnSubmit)
            }
        }
    }

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_scenario_command

    override fun onDismiss() {
        super.onDismiss()
        // onNavBack runs on every dismissal, after the base handling, whether the dialog was
        // closed by back, by submit or by a row tap.
        onNavBack.invoke()
    }

    fun show(lifecycle: Lifecycle, label: String, desc: String = "") {
        // Fields are set before super.show so that onDialogShown reads the new label.
        this.desc = desc
        this.label = label
        super.show(lifecycle)
    }

    fun show(lifecycle: Lifecycle, cmd: ScenarioCmd) {
        // Appends without checking for duplicates. Adding the same id twice shows two rows, but
        // submit keeps only one.
        cmdList.add(cmd)
        super.show(lifecycle)
    }

    fun removeCmd(lifecycle: Lifecycle, cmd: ScenarioCmd) {
        // Only the first ScenarioCmd with a matching id is removed. The loop breaks at once, so
        // the list is never changed while it is still being iterated. With no match, the dialog
        // reopens unchanged.
        for ((i, it) in cmdList.withIndex()) {
            if (it is ScenarioCmd && cmd.cmd.id == it.cmd.id) {
                cmdList.removeAt(i)
                break
            }
        }
        super.show(lifecycle)
    }

    fun updateCmd(lifecycle: Lifecycle, cmd: ScenarioCmd) {
        for ((i, it) in cmdList.withIndex()) {
            if (it is ScenarioCmd && cmd.cmd.id == it.cmd.id) {
                cmdList.removeAt(i)
                // The old entry is replaced at the same index, so the edited command keeps its
                // place in the grid.
                cmdList.add(i, cmd)
                break
            }
        }
        super.show(lifecycle)
    }
}
