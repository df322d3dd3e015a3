/*
 * Screen for building or editing one scenario command. A list of selection rows opens dialogs
 * through EstablishCommandDialogHelper, and the helper's listener callbacks write short
 * descriptions back into those rows. currentState gates the rows: the target row needs a command
 * type first, and the delay and working-time rows need a target. The device list from
 * DeviceListViewModel is filtered off the main thread and passed to the helper. When the create or
 * remove button is tapped, the helper's generated command is sent out as a Rainbow with a
 * CMD_STATE code, and the activity finishes.
 */
package rogo.iot.module.rogo_app.smart.command

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.BaseActivity
import rogo.iot.module.core.utils.BrightnessKelvinConst
import rogo.iot.module.core.utils.Unicorn
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.DeviceListViewModel
import rogo.iot.module.rogo_app.smart.command.adapter.CommandSelectionAdapter
import rogo.iot.module.rogo_app.smart.command.entity.CommandSelectionItem
import rogo.iot.module.rogo_app.smart.command.entity.CommandSelectionType
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app_ui.databinding.ActivityRogoCreateCmdBinding
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.deprecated.attribute.IValue
import rogo.iot.module.rogocore.deprecated.attribute.value.ValBrightnessKelvin
import rogo.iot.module.rogocore.deprecated.attribute.value.ValHSV
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOnOff
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOpenCloseCtl
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTTargetInfo
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import java.util.HashMap

open class RogoEstablishCmdActivity :
    BaseActivity<ActivityRogoCreateCmdBinding>(rogo.iot.module.rogo_app_ui.R.layout.activity_rogo_create_cmd) {

    /**
     * Set only when the incoming rainbow carries IS_UPDATE_CMD as true. It selects CMD_STATE 2 or
     * 3 on create and keeps the remove button visible.
     */
    private var isUpdate = false

    // NONE: nothing chosen yet, CMD_TYPE: command type chosen, TARGET: target chosen
    private var currentState = NONE

    /**
     * The values are ordered NONE < CMD_TYPE < TARGET so the >= checks in onSelectionItemClick can
     * gate rows by progress.
     */
    companion object {
        private const val CMD_TYPE = 0
        private const val TARGET = 1
        private const val NONE = -1
    }

    override fun onConnect(isAuthenticated: Boolean) {
    }

    override fun onDisconnect() {
    }

    /**
     * Lazy creation lets the helper receive cmdSelectionListener, which is declared further down.
     * By the first access in initControls, that property has already been initialized.
     */
    val createCmdHelper: EstablishCommandDialogHelper by lazy {
        EstablishCommandDialogHelper(
            this,
            this.lifecycle,
            cmdSelectionListener
        )
    }

    private val devicesViewModel: DeviceListViewModel by viewModels()


    /**
     * Lazy for the same reason: onSelectionItemClick is declared below and must be set before the
     * adapter captures it.
     */
    private val selectionAdapter: CommandSelectionAdapter by lazy {
        CommandSelectionAdapter(onSelectionItemClick)
    }

    /**
     * The command-type row always opens its dialog. Taps on the other rows are silently ignored
     * until currentState has reached the required step.
     */
    private val onSelectionItemClick: (CommandSelectionItem) -> kotlin.Unit = { selectionItem ->
        when (selectionItem.type) {
            CommandSelectionType.COMMAND_TYPE -> {
                createCmdHelper.showDialogCmdTypeSelection()
            }
            CommandSelectionType.SCENARIO_TARGET -> {
                // For example, with currentState still NONE (-1), tapping the target row does
                // nothing.
                if (currentState >= CMD_TYPE) {
                    createCmdHelper.showDialogTargetSelection()
                }
            }

            CommandSelectionType.DELAY -> {
                if (currentState >= TARGET) createCmdHelper.showDialogCmdTimeDelay()
            }

            CommandSelectionType.TIME_WORKING -> {
                if (currentState >= TARGET) createCmdHelper.showDialogTimeWorking()
            }

            else -> {}
        }
    }

    /**
     * Each callback only refreshes row text and state here. The chosen values stay in the helper,
     * which builds the command later in generateScenarioCmd.
     */
    private val cmdSelectionListener = object : EstablishCommandDialogHelper.CommandSelectionListener {
        override fun onCommonTypeSelected(value: IValue) {
            setValueDesc(value)
        }

        override fun onTimeDelay(time: Long) {
            ILogR.D("cmdSelectionListener ",time)
            setTimeDelayDesc(time)
        }

        override fun onTimeWorking(fromTime: Int, toTime: Int) {
            ILogR.D("cmdSelectionListener ","from $fromTime","to $toTime")
            setTimeWorkingDesc(fromTime, toTime)
        }

        override fun onTargetSelected(
            cmdTarget: HashMap<String, IoTTargetInfo>,
            targetTo: Int
        ) {
            setTargetDesc(cmdTarget, targetTo)
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // Filtering runs on Dispatchers.Default. The result is handed to the helper on Main
        // because the helper drives dialogs.
        devicesViewModel.devicesLiveData.observe(this) { devices ->
            lifecycleScope.launch(Dispatchers.Default) {
                val controllableDev = arrayListOf<IoTDevice>()
                devices.forEach { dev ->
                    if (isSupportedDev(dev))
                        controllableDev.add(dev)
                }

                withContext(Dispatchers.Main) {
                    createCmdHelper.noticeDevicesChange(controllableDev)
                }
            }
        }
        // The refresh is requested after the observer is registered, so the new list reaches it.
        devicesViewModel.refreshDeviceList()
        // Create stays hidden until setTargetDesc receives a non-empty target map.
        binding.btnCreate.gone()

        binding.rvCmd.layoutManager = LinearLayoutManager(this)

        // The rows are submitted before setScenarioInfo below updates their descriptions.
        selectionAdapter.submitList(CommandSelectionItem.cmdSelections)
        binding.rvCmd.adapter = selectionAdapter

        val rainbow = Unicorn.releaseRainbow()
        // A missing rainbow or a missing flag both leave isUpdate false, so the screen starts in
        // create mode.
        isUpdate = rainbow?.getData("IS_UPDATE_CMD") as Boolean? ?: false
        if (isUpdate && rainbow != null) {
            // In edit mode the rainbow's value is read as the command to edit. The early return
            // skips hiding the remove button.
            setScenarioInfo(rainbow.value as IoTCmdOldExt)
            return
        }
        binding.btnRemoveCmd.gone()
    }

    // Device types that can be chosen as command targets
    protected open fun isSupportedDev(dev: IoTDevice): Boolean {
        // Only these numeric type codes are offered as targets. Subclasses can widen or narrow the
        // set by overriding.
        return dev.devType == 3 || dev.devType == 2 ||
                dev.devType == 19 || dev.devType == 100 ||
                dev.devType == 5 || dev.devType == 4
    }

    override fun initEvents() {
        super.initEvents()
        binding.btnNavBack.setPreventDoubleClick { finish() }

        binding.btnRemoveCmd.setPreventDoubleClick {
            showDialogNegative(
                this,
                onConfirm = {
                    Unicorn.Rainbow<Any>(createCmdHelper.generateScenarioCmd()).apply {
                        // Confirming removal sends the command built from the helper's current
                        // state with CMD_STATE 1.
                        putData("CMD_STATE", 1)
                        Unicorn.sendRainbow(this)
                    }
                    finish()
                },
                messRes = R.string.remove_cmd_mess,
                titleRes = R.string.remove_cmd,
                lifecycle = lifecycle
            )
        }

        binding.btnCreate.setPreventDoubleClick {
            Unicorn.Rainbow<Any>(createCmdHelper.generateScenarioCmd()).apply {
                // CMD_STATE is 2 when editing an existing command and 3 when creating a new one.
                putData("CMD_STATE", if (isUpdate) 2 else 3)
                Unicorn.sendRainbow(this)
            }
            finish()
        }
    }

    private fun setScenarioInfo(cmdExt: IoTCmdOldExt) {
        // This call must come first so that createCmdHelper.cmdTarget holds the loaded targets
        // when setTargetDesc reads it. setValueDesc also raises the state to CMD_TYPE before
        // setTargetDesc sets TARGET.
        createCmdHelper.setScenarioCmdInfo(cmdExt)

        val value = cmdExt.value
        setValueDesc(value)
        setTimeDelayDesc(cmdExt.delay)

        setTargetDesc(createCmdHelper.cmdTarget, cmdExt.targetTo)
        setTimeWorkingDesc(cmdExt.getfTime(), cmdExt.gettTime())
    }

    private fun setValueDesc(value: IValue) {
        val valueDesc = when (value) {
            is ValOnOff -> {
                if (value.isOn) getString(R.string.turn_on) else getString(R.string.turn_off)
            }
            is ValOpenCloseCtl -> {
                // Any open value other than 0, 1 or 2 leaves the description empty.
                var temp = ""
                if (value.open == 0) {
                    temp = getString(R.string.close)
                }
                if (value.open == 1) {
                    temp = getString(R.string.open)
                }
                if (value.open == 2) {
                    temp = getString(R.string.stop)
                }
                temp
            }

            is ValBrightnessKelvin -> {
                " ${getString(R.string.set_brightness_to_mess)} " +
                        "${BrightnessKelvinConst.getBrightness(value.b)}%"
            }

            is ValHSV -> {
                getString(R.string.cmd_type_change_color)
            }

            else -> ""
        }

        selectionAdapter.onChangeDesc(CommandSelectionType.COMMAND_TYPE, valueDesc)
        // The state is only raised, never lowered, so choosing a new type after a target keeps
        // TARGET.
        if (currentState < CMD_TYPE) currentState = CMD_TYPE
    }

    private fun setTimeDelayDesc(time: Long) {
        selectionAdapter.onChangeDesc(
            CommandSelectionType.DELAY,
            "${(time / 1000)} ${getString(R.string.second)}"
        )
    }

    private fun setTimeWorkingDesc(fromTime: Int, toTime: Int) {
        // -1 in either bound means no working window, so the row shows the not-selected text.
        if (fromTime == -1 || toTime == -1) {
            selectionAdapter.onChangeDesc(
                CommandSelectionType.TIME_WORKING,
                getString(R.string.not_selected_yet)
            )
        } else {
            selectionAdapter.onChangeDesc(
                CommandSelectionType.TIME_WORKING,
                "${TimeUtils.minuteToHourStr(fromTime)} - ${TimeUtils.minuteToHourStr(toTime)}"
            )
        }
    }

    private fun setTargetDesc(cmdTarget: HashMap<String, IoTTargetInfo>, targetTo: Int) {
        // The state is set to TARGET before the check. An empty map then drops it to NONE, after
        // which the target, delay and working-time rows stay ignored until a command type is
        // chosen again.
        currentState = TARGET
        if (cmdTarget.isEmpty()) {
            selectionAdapter.onChangeDesc(
                CommandSelectionType.SCENARIO_TARGET,
                getString(R.string.not_selected_yet)
            )
            currentState = NONE
        } else {
            // The text is the count followed by a singular or plural noun chosen by targetTo. For
            // example, 3 entries with targetTo 2 give "3 " plus the groups string. Any targetTo
            // outside 1 to 3 leaves only the count.
            var temp = "${cmdTarget.size} "
            when (targetTo) {
                1 -> {
                    temp += getString(
                        if (cmdTarget.size > 1) R.string.devices else R.string.device
                    )
                }

                2 -> {
                    temp += getString(
                        if (cmdTarget.size > 1) R.string.groups else R.string.group
                    )
                }

                3 -> {
                    temp += getString(
                        if (cmdTarget.size > 1) R.string.locations else R.string.location
                    )
                }
            }
            selectionAdapter.onChangeDesc(CommandSelectionType.SCENARIO_TARGET, temp)
            // Create becomes available once at least one target is set.
            binding.btnCreate.show()
        }
    }
}
