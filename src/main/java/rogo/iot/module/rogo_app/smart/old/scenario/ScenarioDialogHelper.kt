/*
 * Drives the chain of dialogs that create or edit a scenario, and routes command events broadcast
 * through Unicorn into whichever of the create or update dialogs is active. The three entry
 * methods set isUpdateMode and reset the shared state before showing the first dialog. The create
 * dialog's label action pushes the create dialog onto a stack and opens the label dialog, whose
 * cancel pops it back. Finished scenarios reach the caller through the constructor callbacks.
 */
package rogo.iot.module.rogo_app.smart.old.scenario

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.Stack
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.base.model.scenario.ScenarioCmd
import rogo.iot.module.core.utils.Unicorn
import rogo.iot.module.rogo_app.smart.command.RogoEstablishCmdActivity
import rogo.iot.module.rogo_app.smart.old.scenario.dialog.DialogCreateScenario
import rogo.iot.module.rogo_app.smart.old.scenario.dialog.DialogScenarioLabel
import rogo.iot.module.rogo_app.smart.old.scenario.dialog.DialogUpdateScenario
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario

/**
 * Needs to be built early in the fragment's lifecycle, because getCommand calls
 * registerForActivityResult during construction.
 */
class ScenarioDialogHelper(
    private val context: Context,
    fragment: Fragment,
    private val lifecycle: Lifecycle,
    private val updateScenario: (id: String, label: String, desc: String, mapCmd: HashMap<String, IoTCmdOldExt>) -> Unit,
    private val deleteScenario: (scenario: IoTScenario) -> Unit,
    private val onCreateScenario: (label: String, desc: String, map: HashMap<String, IoTCmdOldExt>) -> Unit
) {

    private val rainbowListener = object : Unicorn.RainbowListener<Any> {
        override fun onReceive(rainbow: Unicorn.Rainbow<Any>) {
            // Every received rainbow is expected to hold an IoTCmdOldExt, and the cast throws for
            // any other value.
            val cmd = rainbow.value as IoTCmdOldExt
            // A missing CMD_STATE gives null, which matches neither 3 nor 2 and so falls into the
            // remove branch.
            val cmdState = rainbow.getData<Int>("CMD_STATE")

            // State 3 adds the command, 2 updates it, anything else removes it
            when (cmdState) {
                3 -> {
                    // The mode flag is read when each event arrives, so events follow the dialog
                    // most recently started through an entry method.
                    if (!isUpdateMode) {
                        dialogCreateScenario.show(lifecycle, ScenarioCmd(cmd))
                    } else {
                        dialogUpdateScenario.show(lifecycle, ScenarioCmd(cmd))
                    }
                }
                2 -> {
                    if (!isUpdateMode) {
                        dialogCreateScenario.updateCmd(lifecycle, ScenarioCmd(cmd))
                    } else {
                        dialogUpdateScenario.updateCmd(lifecycle, ScenarioCmd(cmd))
                    }
                }
                else -> {
                    if (!isUpdateMode) {
                        dialogCreateScenario.removeCmd(lifecycle, ScenarioCmd(cmd))
                    } else {
                        dialogUpdateScenario.removeCmd(lifecycle, ScenarioCmd(cmd))
                    }
                }
            }
        }
    }

    /**
     * The listener is unregistered when the owning fragment is destroyed, so its events stop
     * reaching this helper after that.
     */
    init {
        Unicorn.registerRainbowListener(rainbowListener)
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                Unicorn.unregisterRainbowListener(rainbowListener)
            }
        })
    }

    private var isUpdateMode = false

    private var scenarioName = ""
    private var desc = ""

    /**
     * Holds the dialogs to return to after a nested dialog closes. Each one is dismissed before it
     * is pushed.
     */
    private val stack = Stack<RogoDialog<*>>()

    private val getCommand: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
    }

    /**
     * An empty stack does nothing. For example, after the label action pushes the create dialog,
     * cancelling the label dialog shows the create dialog again.
     */
    internal fun pop() {
        if (stack.isNotEmpty()) stack.pop().show(lifecycle)
    }

    private fun push(dialog: RogoDialog<*>) {
        // Dismissing first keeps only the dialog that is about to open on screen.
        dialog.onDismissAndRemoveRes()
        stack.push(dialog)
    }

    private val dialogScenarioLabel: DialogScenarioLabel by lazy {
        DialogScenarioLabel(context, { pop() }) {
            scenarioName = it
            // In update mode the update dialog is shown again without arguments, and the new label
            // stays only in scenarioName.
            if (!isUpdateMode) dialogCreateScenario.show(lifecycle, it, desc)
            else dialogUpdateScenario.show(lifecycle)
        }
    }

    private val dialogCreateScenario: DialogCreateScenario by lazy {

        DialogCreateScenario(
            context,
            {
                clean()
            },
            {
                val intent = Intent(context, RogoEstablishCmdActivity::class.java)
                getCommand.launch(intent)
            },
            { cmd: IoTCmdOldExt ->
                Unicorn.holdRainbow(Unicorn.Rainbow<Any>(cmd).apply {
                    putData("IS_UPDATE_CMD", true)
                })
                val intent = Intent(context, RogoEstablishCmdActivity::class.java)
                getCommand.launch(intent)
            },
            {
                // Editing the label from the create dialog always returns to create mode.
                isUpdateMode = false
                push(dialogCreateScenario)
                dialogScenarioLabel.show(lifecycle, it)
            },
            { label, desc, map ->
                onCreateScenario(label, desc, map)
            }
        )
    }

    private val dialogUpdateScenario: DialogUpdateScenario by lazy {

        DialogUpdateScenario(
            context,
            {
                clean()
            },
            { _, _ ->
            },
            { id, label, desc, map ->
                updateScenario.invoke(id, label, desc, map)
            }
        )
    }

    /**
     * It does not reset desc or isUpdateMode, so each entry method sets those itself.
     */
    private fun clean() {
        stack.clear()
        scenarioName = ""
    }

    internal fun startCreateScenario() {
        isUpdateMode = false
        // Clearing desc makes the create dialog that follows the label step start with an empty
        // description.
        desc = ""
        clean()
        dialogScenarioLabel.show(lifecycle)
    }

    internal fun startCreateDefaultScenario(label: String, desc: String) {
        isUpdateMode = false
        // The description is kept so that a later label edit shows the create dialog again with
        // the same description.
        this.desc = desc
        clean()
        dialogCreateScenario.show(lifecycle, label, desc)
    }

    internal fun updateScenario(scenario: IoTScenario) {
        isUpdateMode = true
        // The description is left as it was, because the update dialog receives the whole
        // scenario.
        clean()
        dialogUpdateScenario.show(lifecycle, scenario)
    }

}
