/*
 * Runs a two-phase dialog that learns a raw infrared air-conditioner remote through a gateway. In
 * the first phase, one captured signal is stored as the power-off key. In the second phase, each
 * captured signal is reported through onSelectIrCode with the current temperature, mode and fan.
 * setNewestCommand then stores it as an "on" key, adds it to a list grouped under one header per
 * mode, and starts listening again. The temperature, mode and fan values in use are kept in sets,
 * pruned when a command is deleted, and copied into an IoTIrRemote when Finish is pressed. The
 * learning callbacks post their view updates to the main dispatcher.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.databinding.DialogLearnAcIrRawBinding
import rogo.iot.module.rogo_app.devices.adapter.ACRawCommandAdapter
import rogo.iot.module.rogo_app.devices.config.ir.entity.IrRemoteUI
import rogo.iot.module.rogo_app.devices.entity.ACRawCommandItem
import rogo.iot.module.rogo_app.devices.entity.IrRawCmd
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.LearnACIRRawCallback
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

/**
 * onCancel handles the back button, onSelectIrCode receives temperature, mode and fan after each
 * second-phase signal, and onConfirm receives the assembled remote together with the last learned
 * protocol.
 */
class DialogLearnACIRRaw(
    context: Context,
    private val onCancel: () -> Unit,
    val onSelectIrCode: (Int, Int, Int) -> Unit,
    private val onConfirm: (IoTIrRemote, IrRemoteUI) -> Unit
) :
    RogoDialog<DialogLearnAcIrRawBinding>(context, rogo.iot.module.rogo_app.R.layout.dialog_learn_ac_ir_raw) {

    /**
     * showDialogNegative receives this lifecycle when a delete is confirmed, so it must be
     * assigned first; show(lifecycle, gatewayId) assigns it.
     */
    internal lateinit var lifecycle: Lifecycle

    /**
     * Holds the last non-null signal from onIrRawLearned; setNewestCommand stores its key with
     * this protocol and Finish passes it on, so a signal must have been learned before either
     * runs.
     */
    private var protocolInfo: IoTIrProtocolInfo? = null
    val TAG = "DialogLearnACIrRaw"
    /**
     * A single instance is reused, and Finish overwrites its arrays in place on every press.
     */
    private var ioTIrRemote = IoTIrRemote()
    var gatewayId: String = ""

    /**
     * Describes the key being learned; btnStart resets the temperature to 24 and isOn to false,
     * while mode and speed keep their last values.
     */
    var currentTemp: Int = 24
    var currentMode: Int = 0
    var currentSpeed: Int = 0
    /**
     * false selects the power-off phase and true the command phase; onIrRawLearned and onFailure
     * branch on it.
     */
    var isOn: Boolean = false
    val commandList = arrayListOf<ACRawCommandItem>()


    /**
     * Values seen across learned commands. The two Allow sets hold mode numbers, not temperatures
     * or speeds, recording which modes setNewestCommand was told allow temperature or speed.
     */
    private var setTemp = mutableSetOf<Int>()
    private val setMode = mutableSetOf<Int>()
    private val setSpeed = mutableSetOf<Int>()
    private val setTempAllow = mutableSetOf<Int>()
    private val setSpeedAllow = mutableSetOf<Int>()
    val stepView by lazy { StepView(context) }
    /**
     * Tapping an item sends the pair's first element as a key to testRawACCommand on the gateway.
     * Deleting asks for confirmation and then removes the key from the SDK before touching the
     * list.
     */
    val acRawCommandAdapter: ACRawCommandAdapter by lazy {
        ACRawCommandAdapter(isChangable = true, onItemClick = {
            SmartSdk.learnIrDeviceHandler().testRawACCommand(gatewayId,
                it.first,
                object : SuccessStatusCallback {
                    override fun onSuccess() {
                    }

                    override fun onFailure(errorCode: Int, msg: String) {
                    }
                })
        }, onDeleteItem = { pair ->

            context.showDialogNegative(
                R.string.learn_ir, rogo.iot.module.rogo_app.R.string.are_you_sure_to_delete_this_command,
                lifecycle = lifecycle,
                onCancel = {},
                onConfirm = {
                    SmartSdk.learnIrDeviceHandler()
                        .removeACKeyLearn(pair.first, object : SuccessStatusCallback {
                            override fun onSuccess() {
                                // The command is matched by IrRawCmd equality with the pair's
                                // second element; if none matches, the list and the sets stay as
                                // they are.
                                val commandIndex = commandList.indexOfFirst {
                                    it is ACRawCommandItem.COMMAND && it.irRawCmd == pair.second
                                }
                                if (commandIndex != -1) {
                                    val key = pair.second.mode
                                    // A header always precedes its commands, so removing the
                                    // command at a higher index leaves this header index valid.
                                    val headerIndex = commandList.indexOfLast {
                                        it is ACRawCommandItem.HEADER&&it.key==key
                                    }
                                    commandList.removeAt(commandIndex)
                                    acRawCommandAdapter.notifyItemRemoved(commandIndex)
                                    // The remaining command values are collected before pruning,
                                    // and the power-off key never appears in this list.
                                    val remaining = commandList.filterIsInstance<ACRawCommandItem.COMMAND>()
                                        .map { it.irRawCmd }
                                    val remainingModes = remaining.map { it.mode }.toSet()
                                    // Each set keeps only values still used by some remaining
                                    // command, and the Allow sets are pruned by mode. Example:
                                    // deleting the only mode-2 command removes 2 from setMode,
                                    // setTempAllow and setSpeedAllow.
                                    setMode.retainAll(remainingModes)
                                    setTempAllow.retainAll(remainingModes)
                                    setSpeedAllow.retainAll(remainingModes)
                                    setTemp.retainAll(remaining.map { it.temp }.toSet())
                                    setSpeed.retainAll(remaining.map { it.fan }.toSet())
                                    // Keep the header while its mode still has commands, otherwise drop it
                                    if (key in remainingModes){
                                        if (headerIndex != -1) {
                                            // copy keeps the header key and lowers its count by
                                            // one, for example from 3 to 2.
                                            commandList[headerIndex] =
                                                (commandList[headerIndex] as ACRawCommandItem.HEADER).copy(
                                                    count = (commandList[headerIndex] as ACRawCommandItem.HEADER).count - 1
                                                )
                                            acRawCommandAdapter.notifyItemChanged(headerIndex)
                                        }
                                    }else{
                                        if (headerIndex != -1){
                                            commandList.removeAt(headerIndex)
                                            acRawCommandAdapter.notifyItemRemoved(headerIndex)
                                        }
                                    }

                                }
                            }

                            override fun onFailure(errorCode: Int, msg: String) {
                            }

                        })
                }
            )
        })
    }

    /**
     * Receives results of learnAcIrRawRemote; each call of onLearning listens for exactly one
     * signal with this same callback.
     */
    private val learnACIRRawCallback = object : LearnACIRRawCallback {
        override fun onRequestLearnIrStatus(success: Boolean) {
            ILogR.D(TAG, "Request learn status:  ", success)
        }

        override fun onIrRawLearned(irProtocol: IoTIrProtocolInfo?) {
            ILogR.D(
                TAG,
                "onIRRawLearned: ",
                "irProtocol",
                Gson().toJson(irProtocol),
                irProtocol?.rawData.contentToString(),
                irProtocol?.hexData.contentToString()
            )
            if (irProtocol != null) {
                protocolInfo = irProtocol
                // In the power-off phase, the signal is stored as an off key with the current
                // temperature, mode and speed, and the count shows one command.
                if (!isOn) {
                    SmartSdk.learnIrDeviceHandler().setACKeyLearn(
                        irProtocol,
                        isOn,
                        currentTemp,
                        currentMode,
                        currentSpeed,
                        object : RequestCallback<Int> {
                            override fun onSuccess(t: Int?) {
                                CoroutineScope(Dispatchers.Main).launch {

                                    binding.txtNumberLearned.text = ": 1 lệnh"
                                    binding.txtNotice.text =
                                        context.getString(R.string.learn_off_button_success)
                                    // Showing the continue controls lets the user move on to the
                                    // command phase.
                                    binding.lnContinue.show()
                                    binding.btnContinue.show()
                                }
                            }

                            override fun onFailure(errorCode: Int, msg: String) {
                                ILogR.D(TAG, "setACLearnKey: ", errorCode, msg)
                            }

                        })
                } else {
                    // In the command phase, nothing is stored here. The host is asked for the
                    // state this signal represents, and storing happens in setNewestCommand.
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.txtNoticeLearn.text =
                            context.getString(R.string.device_waiting_for_the_signal_from_controller)
                        binding.txtNotice.text =
                            context.getString(R.string.device_waiting_for_the_signal_from_controller)
                        binding.lnContinueCommand.show()
                        onSelectIrCode.invoke(currentTemp, currentMode, currentSpeed)
                    }
                }

            } else {
                // A null signal offers a retry for the current phase: lnContinue for power-off, or
                // the continue-learn button for commands.
                CoroutineScope(Dispatchers.Main).launch {
                    if (!isOn) {
                        binding.txtNotice.text =
                            context.getString(R.string.failure_learn_again)
                        binding.lnContinue.show()
                    } else {
                        binding.txtNoticeLearn.text =
                            context.getString(R.string.failure_learn_again)
                        binding.lnContinueCommand.show()
                        binding.btnContinueLearn.show()
                    }
                }

            }
        }

        // Detection results are only logged and change no state.
        override fun onIrProtocolDetected(irProtocol: IoTIrProtocolInfo?) {
            ILogR.D(
                TAG,
                "onIrProtocolDetected: ",
                Gson().toJson(irProtocol),
                irProtocol?.rawData,
                irProtocol?.hexData
            )
        }

        // A learning failure shows the no-signal message. In the power-off phase the continue
        // button is hidden, so only retry remains.
        override fun onFailure(errorCode: Int, msg: String) {
            ILogR.D(TAG, "onFailure: ", errorCode, msg)
            CoroutineScope(Dispatchers.Main).launch {
                if (!isOn) {
                    binding.txtNotice.text =
                        context.getString(R.string.cannot_receive_signal_from_remote)
                    binding.lnContinue.show()
                    binding.btnContinue.gone()
                } else {
                    binding.txtNoticeLearn.text =
                        context.getString(R.string.cannot_receive_signal_from_remote)
                    binding.lnContinueCommand.show()
                    binding.btnContinueLearn.show()
                }
            }
        }

    }

    override fun onCreate() {
        binding.apply {
            btnNavBack.onClickListener {
                onCancel()
            }
            btnLearnedPower.setPreventDoubleClick {
                // Tests key 0 on the gateway.
                SmartSdk.learnIrDeviceHandler().testRawACCommand(gatewayId, 0, object : SuccessStatusCallback {
                    override fun onSuccess() {
                    }

                    override fun onFailure(errorCode: Int, msg: String) {
                    }
                })
            }
            // Starts the power-off phase from a clean temperature and an off state, then listens
            // for one signal.
            btnStart.setPreventDoubleClick {
                btnStart.gone()
                txtNotice.show()
                txtNotice.text =
                    context.getString(R.string.device_waiting_for_the_signal_from_controller)
                isOn = false
                currentTemp = 24
                onLearning()
            }
            // Moves the step view to the command step; learning starts only when btnStartLearn is
            // pressed.
            btnContinue.setPreventDoubleClick {
                txtTitle.text = context.getString(R.string.other_commands)
                txtNoticeLearn.text =
                    context.getString(R.string.device_waiting_for_the_signal_from_controller)
                txtNoticeLearn.gone()
                btnStartLearn.show()
                lnLearnCommand.gone()

                stepView.nextStep()
            }
            // Switches to the command phase; from here every stored command restarts listening on
            // its own.
            btnStartLearn.setPreventDoubleClick {
                isOn = true
                txtNoticeLearn.show()
                btnStartLearn.gone()
                btnContinueLearn.gone()
                onLearning()
            }
            // Retries in the current phase without resetting isOn or the temperature.
            btnRetry.setPreventDoubleClick {
                lnContinue.gone()
                txtNotice.text =
                    context.getString(R.string.device_waiting_for_the_signal_from_controller)
                onLearning()
            }
            btnContinueLearn.setPreventDoubleClick {
                btnContinueLearn.gone()
                binding.txtNoticeLearn.text =
                    context.getString(R.string.device_waiting_for_the_signal_from_controller)
                onLearning()
            }
            // Builds the remote from the sets: the temperature range is sorted, and the other
            // arrays follow set iteration order. Allow arrays carry mode numbers.
            btnFinish.setPreventDoubleClick {
                onConfirm(
                    ioTIrRemote.apply {
                        fans = setSpeed.toIntArray()
                        modes = setMode.toIntArray()
                        tempRange = setTemp.sorted().toIntArray()
                        fanAllowIn = setSpeedAllow.toIntArray()
                        tempAllowIn = setTempAllow.toIntArray()

                    }, IrRemoteUI.ProtocolInfo(
                        protocolInfo = protocolInfo!!
                    )
                )
            }
        }
    }

    override fun initControl() {
        super.initControl()
        binding.apply {
            // The second phrase is appended with a bold span, so only that part of the instruction
            // is bold.
            txtInsOff.text = SpannableStringBuilder().apply {
                append(context.resources?.getString(R.string.adjust_the_remote_to_ir))
                append(" ")
                append(
                    context.resources?.getString(R.string.and_choose_off), StyleSpan(Typeface.BOLD), 33
                )
            }
            rvCommand.adapter = acRawCommandAdapter
        }
        // Sets are cleared on control setup, while the command list is cleared each time the
        // dialog is shown.
        setMode.clear()
        setTemp.clear()
        setSpeed.clear()
        setTempAllow.clear()
        setSpeedAllow.clear()
    }

    override fun onDialogShown() {
        super.onDialogShown()
        // There are two steps: power-off learning and then command learning, which
        // stepView.nextStep advances to.
        stepView.setStep(
            StepView.Step(binding.lnLearnPower),
            StepView.Step(binding.lnLearnCommand)
        )
        // The adapter receives the same list instance that later insertions and removals change in
        // place, followed by explicit notify calls.
        commandList.clear()
        acRawCommandAdapter.submitList(commandList)
        binding.apply {
            // Resets the count and returns the layout to the start of the power-off phase.
            txtNumberLearned.text = ": 0 lệnh"
            txtTitle.text = context.getString(R.string.turn_off_ac)
            txtNotice.gone()
            lnContinue.gone()
            btnStart.show()
            lnContinueCommand.gone()
        }
    }

    /**
     * Stores the lifecycle and gateway used by later SDK calls and delete confirmations.
     */
    fun show(lifecycle: Lifecycle, gatewayId: String) {
        super.show(lifecycle)
        this.lifecycle = lifecycle
        this.gatewayId = gatewayId
    }

    /**
     * Asks the gateway for one raw signal; results arrive in learnACIRRawCallback.
     */
    fun onLearning() {
        SmartSdk.learnIrDeviceHandler()
            .learnAcIrRawRemote(gatewayId, learnACIRRawCallback)
    }

    /**
     * Records the state of the signal learned in the command phase, stores it as an "on" key with
     * protocolInfo, and adds it to the grouped list.
     */
    fun setNewestCommand(
        temp: Int,
        mode: Int,
        fanSpeed: Int,
        isTempAllowed: Boolean,
        isSpeedAllowed: Boolean,
    ) {
        currentTemp = temp
        currentMode = mode
        currentSpeed = fanSpeed
        // Sets are updated before the duplicate check, and adding an existing value changes
        // nothing.
        setTemp.add(temp)
        setMode.add(currentMode)
        setSpeed.add(currentSpeed)
        // Allow flags record the mode, not the temperature or speed.
        if (isTempAllowed) {
            setTempAllow.add(mode)
        }
        if (isSpeedAllowed) {
            setSpeedAllow.add(mode)

        }
        SmartSdk.learnIrDeviceHandler()
            .setACKeyLearn(protocolInfo, true, currentTemp, currentMode, currentSpeed,
                object : RequestCallback<Int> {
                    override fun onSuccess(t: Int?) {
                        ILogR.D("onSuccess")
                        CoroutineScope(Dispatchers.Main).launch {
                            // Commands already in the current mode decide whether a header for
                            // that mode must be created.
                            val list = commandList.filterIsInstance<ACRawCommandItem.COMMAND>()
                                .filter { it.irRawCmd.mode == currentMode }
                            // The key from getACKey becomes the item's first element, which is
                            // used later for testing and deletion.
                            val command = ACRawCommandItem.COMMAND(
                                SmartSdk.learnIrDeviceHandler()
                                    .getACKey(true, currentTemp, currentMode, currentSpeed),
                                IrRawCmd(
                                    1,
                                    currentTemp,
                                    currentMode,
                                    currentSpeed
                                )
                            )
                            // A state with the same temperature, mode and fan as an existing
                            // command is not listed again, and listening restarts.
                            val isDuplicated = commandList.filterIsInstance<ACRawCommandItem.COMMAND>()
                                .any { irRawCommand ->
                                    irRawCommand.irRawCmd.temp == currentTemp &&
                                            irRawCommand.irRawCmd.mode == currentMode &&
                                            irRawCommand.irRawCmd.fan == currentSpeed
                                }

                            if (isDuplicated){
                                ILogR.D("Command already exists, skipping")
                                onLearning()
                                return@launch
                            }

                            if (list.isNotEmpty()) {
                                val headerIndex = commandList.indexOfFirst {
                                    it is ACRawCommandItem.HEADER && it.key == currentMode
                                }
                                if (headerIndex != -1) {
                                    // Walks past the mode's existing commands to insert at the end
                                    // of its run. Example: with [H(0,2), C0, C0, H(1,1), C1] and
                                    // mode 0, the walk stops at index 3, the command goes there,
                                    // and the header count becomes 3.
                                    var indexToInsert = headerIndex + 1
                                    while (indexToInsert < commandList.size &&
                                        commandList[indexToInsert] is ACRawCommandItem.COMMAND &&
                                        (commandList[indexToInsert] as ACRawCommandItem.COMMAND).irRawCmd.mode == currentMode
                                    ) {
                                        indexToInsert++
                                    }
                                    commandList.add(indexToInsert, command)
                                    // The header lies before the insert point, so its index is
                                    // unchanged by the insertion.
                                    commandList[headerIndex] =
                                        (commandList[headerIndex] as ACRawCommandItem.HEADER).copy(
                                            count = (commandList[headerIndex] as ACRawCommandItem.HEADER).count + 1
                                        )

                                    acRawCommandAdapter.notifyItemInserted(indexToInsert)
                                    acRawCommandAdapter.notifyItemChanged(headerIndex)
                                }
                            } else {
                                // The first command of a mode goes at the end of the list,
                                // directly after a new header with count 1.
                                val header = ACRawCommandItem.HEADER(currentMode, 1)
                                val insertPosition = commandList.size
                                commandList.add(insertPosition, header)
                                commandList.add(insertPosition + 1, command)
                                acRawCommandAdapter.notifyItemRangeInserted(insertPosition, 2)
                            }

                            // +1 counts the power-off command learned in the first step
                            binding.txtNumberLearned.text =
                                ": ${commandList.filterIsInstance<ACRawCommandItem.COMMAND>().size + 1} lệnh"
                            // Listening restarts after every stored command, so commands are
                            // learned one after another until Finish.
                            onLearning()
                        }

                    }

                    override fun onFailure(errorCode: Int, msg: String) {
                    }

                })
    }

    override fun initBinding(): DialogLearnAcIrRawBinding {
        // Binds to the dialog's content view instead of inflating a new layout.
        return DialogLearnAcIrRawBinding.bind(contentView)
    }

}
