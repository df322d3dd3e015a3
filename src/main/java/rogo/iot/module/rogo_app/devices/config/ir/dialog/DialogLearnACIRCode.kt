/*
 * Runs a full-screen dialog that walks the user through learning raw air-conditioner IR codes, one
 * mode/fan/temperature combination at a time. show(lifecycle, ...) builds the IoTIrRemote
 * capability description and expands the caller's codes into a flat list of (mode, fan, temp)
 * triples, with power-off first. Each step shows its triple, and the learn button sends it to
 * SmartSdk's IR learn handler. LearnIrCallback results switch the UI between retry and continue.
 * Next advances currentStep by three and learningProcess by one until learningProcess equals
 * amountCode; the same button then confirms with the remote and the detected protocol, and
 * onDismiss resets the step state.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.inv
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.databinding.DialogLearnAcIrCodeBinding
import rogo.iot.module.rogo_app.devices.config.ir.entity.IrCodeLearningAC
import rogo.iot.module.rogo_app.devices.config.ir.entity.IrRemoteUI
import rogo.iot.module.rogo_app.devices.config.ir.getIRCodeName
import rogo.iot.module.rogo_app.devices.config.ir.getNameFanByIrCode
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.LearnIrCallback
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

/**
 * onCancel runs from the back button without dismissing; onConfirm runs at finish, right before
 * the dialog dismisses itself.
 */
@SuppressLint("SetTextI18n")
class DialogLearnACIRCode(
    context: Context,
    private val onCancel: () -> Unit,
    private val onPrtclDetected: ((info: IoTIrProtocolInfo) -> Unit),
    private val onConfirm: ((ioTIrRemote: IoTIrRemote, irRemoteUI: IrRemoteUI) -> Unit)
) :
    RogoDialog<DialogLearnAcIrCodeBinding>(context, rogo.iot.module.rogo_app.R.layout.dialog_learn_ac_ir_code) {
    private val TAG = "DialogLearnACIRCode"

    private var gatewayId = ""

    /**
     * Step count supplied by the caller rather than counted from the triples; learningProcess
     * reaching it means learning is finished.
     */
    private var amountCode = 0

    // Flat list of (mode, fan, temp) triples, one triple per code to learn
    private var listCodeToLearn = mutableListOf<Int>()

    /**
     * Index of the current triple's first element in listCodeToLearn, so it always equals 3 *
     * learningProcess.
     */
    private var currentStep = 0

    /**
     * Request ids of successful learns; onDismiss clears it.
     */
    private var irCodeLearned = mutableSetOf<Int>()

    /**
     * Filled in by show and handed to onConfirm together with the accepted protocol.
     */
    private var ioTIrRemote = IoTIrRemote()

    /**
     * Default equals POWER_OFF, matching the first triple and the reset in onDismiss.
     */
    var mode: Int = 12

    var fan: Int = 0

    var temp: Int = 30

    /**
     * Starts at step 0, so show(lifecycle, gatewayId, ...) must have filled listCodeToLearn before
     * the dialog appears.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        prepareLearnIrCode(learningProcess)
    }

    override fun onCreate() {
        binding.btnNavBack.onClickListener {
            onCancel()
        }
        // One button serves as learn, learn again, try again and finish; the finish branch uses
        // protocolInfo!!, which needs at least one accepted learn.
        binding.btnLearning.setPreventDoubleClick {
            if (learningProcess == amountCode) {
                onConfirm(ioTIrRemote, IrRemoteUI.ProtocolInfo(protocolInfo!!))
                onDismissAndRemoveRes()
                return@setPreventDoubleClick
            }
            startLearning()
        }
        // Next is shown only after a successful learn. With currentStep 0 and learningProcess 0,
        // one press moves to triple index 3 and step 1.
        binding.btnNext.setPreventDoubleClick {
            currentStep += 3
            learningProcess++
            binding.btnNext.gone()
            prepareLearnIrCode(learningProcess)
        }
    }


    /**
     * Reads the triple at currentStep, shows its description and the "(n/amount)" counter, or
     * switches to the finished state once every step is done.
     */
    private fun prepareLearnIrCode(learningProcess: Int) {
        if (learningProcess == amountCode) {
            learningDone()
            return
        }
        // The info row stays hidden on the first, power-off step.
        if (learningProcess > 0)
            binding.lnInfoLearning.show()
        else binding.lnInfoLearning.gone()

        mode = listCodeToLearn[currentStep]
        fan = listCodeToLearn[currentStep + 1]
        temp = listCodeToLearn[currentStep + 2]
        var modeTxt =
            String.format(context.getString(R.string.ac_mode_custom), getTextFromIrCode(mode))
        // Power steps describe the mode only, because their fan and temp values are not used when
        // learning.
        if (mode != POWER_OFF && mode != POWER_ON) {
            modeTxt += String.format(context.getString(R.string.ac_fan_mode_custom), getNameFanByIrCode(fan))
            modeTxt += String.format(context.getString(R.string.ac_temp_custom), temp)
        }
        binding.txtCodeLearning.text = modeTxt
        binding.btnLearning.text = String.format("%s (%d/%d)", getString(R.string.learn_ir), learningProcess + 1, amountCode)
        setActiveView()
    }

    /**
     * Power steps show the power row instead of the mode button. Power-off also hides the fan row
     * and calls inv on the temperature card.
     */
    private fun setActiveView() {
        if (mode == POWER_ON || mode == POWER_OFF) {
            binding.lnPower.show()
            binding.txtPower.text = getTextFromIrCode(mode)
        } else {
            binding.btnMode.show()
            binding.btnMode.text = getTextFromIrCode(mode)
        }

        if (mode != POWER_OFF) {
            binding.lnFanSpeed.show()
            binding.btnFanSpeed.setImageResource(getFanImageResource(fan))
        } else {
            binding.lnFanSpeed.gone()
        }

        if (mode != POWER_OFF) {
            binding.cvTemperature.show()
            binding.txtCurrentTemp.text = String.format("%d\u00b0C", temp)
        } else {
            binding.cvTemperature.inv()
        }
    }

    /**
     * Shows the in-progress state; the result arrives asynchronously through learnIrCallback.
     */
    private fun startLearning() {
        var modeTxt =
            String.format(context.getString(R.string.ac_mode_custom), getTextFromIrCode(mode))
        if (mode != POWER_OFF && mode != POWER_ON) {
            modeTxt += String.format(context.getString(R.string.ac_fan_mode_custom), getNameFanByIrCode(fan))
            modeTxt += String.format(context.getString(R.string.ac_temp_custom), temp)
        }
        binding.txtCodeLearning.text = modeTxt
        binding.lnAction.gone()
        binding.txtLearning.show()
        binding.txtLearning.setText(R.string.text_learning)
        when (mode) {
            // Both power steps send fixed values instead of the triple's fan and temp.
            POWER_OFF -> {
                SmartSdk.learnIrDeviceHandler()
                    .learnAcIrRawRemote(
                        gatewayId, false, 30, 0,
                        0, learnIrCallback
                    )
            }

            POWER_ON -> {
                SmartSdk.learnIrDeviceHandler()
                    .learnAcIrRawRemote(
                        gatewayId, true, 24, 0,
                        0, learnIrCallback
                    )
            }

            else -> {
                // Sends gatewayId, then the step's temp, mode and fan in that order.
                SmartSdk.learnIrDeviceHandler()
                    .learnAcIrRawRemote(
                        gatewayId, true, temp,
                        mode, fan, learnIrCallback
                    )
            }
        }
    }

    /**
     * Protocol from the first accepted learn; every later code must report the same irp.
     */
    private var protocolInfo: IoTIrProtocolInfo? = null

    /**
     * Zero-based index of the current step, raised only by the Next button.
     */
    private var learningProcess = 0

    private val learnIrCallback = object : LearnIrCallback {
        override fun onRequestLearnIrStatus(success: Boolean) {
            ILogR.D(TAG, "Request learn status:  ", success)
        }

        override fun onIrRawLearned(requestId: Int, irProtocol: IoTIrProtocolInfo?) {
            ILogR.D(TAG, "onIRRawLearned: ", "requestId", requestId, "irProtocol", Gson().toJson(irProtocol))
            // A code decoded with a different irp than the first one is rejected, and the user
            // must learn that step again.
            if (protocolInfo != null && irProtocol != null && irProtocol.irp != protocolInfo?.irp) {
                learnTryAgain()
                return
            }
            if (irProtocol == null) {
                learnTryAgain()
                return
            }
            protocolInfo = irProtocol
            irCodeLearned.add(requestId)
            // learningProcess only rises on Next, so a success normally offers Continue; the
            // finished state comes through prepareLearnIrCode.
            if (learningProcess == amountCode) learningDone()
            else learningContinue()
        }

        override fun onIrProtocolDetected(irProtocol: IoTIrProtocolInfo?) {
            ILogR.D(TAG, "onIrProtocolDetected: ", Gson().toJson(irProtocol))
        }

        // Leaves the step unchanged so the same triple can be retried.
        override fun onFailure(requestId: Int, errorCode: Int, msg: String?) {
            ILogR.D(TAG, "onFailure: ", getIRCodeName(requestId, 18), errorCode, msg)
            learnTryAgain()
        }

    }

    /**
     * Lets the user either re-learn the same step or move on with Next.
     */
    private fun learningContinue() {
        binding.txtCodeLearning.text = context.getString(R.string.learn_success)
        binding.txtLearning.gone()
        binding.lnAction.show()
        binding.btnLearning.text = context.getString(R.string.learn_again)
        binding.btnNext.show()
        binding.btnNext.text = getString(R.string.continue_mess)
    }

    private fun learningDone() {
        binding.btnNext.gone()
        binding.lnAction.show()
        binding.txtLearning.gone()
        binding.btnLearning.text = getString(R.string.finish)
        binding.txtCodeLearning.text = ""
    }

    /**
     * Hides Next so a failed step cannot be skipped.
     */
    private fun learnTryAgain() {
        binding.lnAction.show()
        binding.txtLearning.gone()
        binding.btnNext.gone()
        binding.btnLearning.setText(R.string.try_again)
    }

    /**
     * Builds the remote from the union of all codes' modes, fans and temps. For example, temps
     * {20, 26} and {18} give a tempRange of [18, 26], and fanAllowIn and tempAllowIn collect the
     * modes that have fans or adjustable temperature.
     */
    fun show(lifecycle: Lifecycle, gatewayId: String, irCodeList: List<IrCodeLearningAC>, amount: Int) {
        this.gatewayId = gatewayId
        this.amountCode = amount
        val modeList = mutableSetOf<Int>()
        val fanList = mutableSetOf<Int>()
        var tempList = mutableSetOf<Int>()
        val tempAllowedIn = mutableSetOf<Int>()
        val fanAllowedIn = mutableSetOf<Int>()
        irCodeList.forEach { code ->
            modeList.add(code.mode)
            fanList.addAll(code.fans.sorted())
            tempList.addAll(code.temps.sorted())
            if (code.fans.isNotEmpty()) fanAllowedIn.add(code.mode)
            if (code.isAdjustTemp) tempAllowedIn.add(code.mode)
        }
        // Defaults when the codes give nothing: a temperature range of 18–30, mode 0 and fan 0.
        if (tempList.isEmpty()) tempList = mutableSetOf(18, 30)
        if (modeList.isEmpty()) modeList.add(0)
        if (fanList.isEmpty()) fanList.add(0)
        ioTIrRemote.modes = modeList.toIntArray()
        ioTIrRemote.fans = fanList.toIntArray()
        ioTIrRemote.tempRange = intArrayOf(tempList.min(), tempList.max())
        ioTIrRemote.fanAllowIn = fanAllowedIn.toIntArray()
        ioTIrRemote.tempAllowIn = tempAllowedIn.toIntArray()

        ILogR.D(TAG, "IoTRemote: ${Gson().toJson(ioTIrRemote)}")

        binding.txtMinTemp.text = String.format("%d\u00b0C", tempList.min())
        binding.txtMaxTemp.text = String.format("%d\u00b0C", tempList.max())

        // The power-off code is always learned first
        val list: MutableList<IrCodeLearningAC> = mutableListOf(IrCodeLearningAC(mode = POWER_OFF, isAdjustTemp = false))
        // The list holds the caller's objects, so the writes to fans and temps below change them.
        list.addAll(irCodeList)

        binding.btnLearning.text =
            String.format("%s (%d/%d)", getString(R.string.learn_ir), learningProcess + 1, amountCode)
        ILogR.D(TAG, "listIrCode: ", Gson().toJson(list.toSet()))
        // Every fan is paired with every temp. For example, mode 1 with fans {0, 1} and temps {18,
        // 19} adds four triples after the power-off triple (12, 0, 30).
        list.forEach { irCode ->
            if (irCode.fans.isEmpty()) irCode.fans = setOf(0)
            if (!irCode.isAdjustTemp) irCode.temps = setOf(30)
            irCode.fans.forEach { fanValue ->
                irCode.temps.forEach { tempValue ->
                    listCodeToLearn.add(irCode.mode)
                    listCodeToLearn.add(fanValue)
                    listCodeToLearn.add(tempValue)
                }
            }
        }
        ILogR.D(TAG, "ir code to lean: ", Gson().toJson(listCodeToLearn))
        currentStep = 0
        this.show(lifecycle)
    }

    /**
     * gatewayId and the ioTIrRemote fields are not reset here, because show overwrites them the
     * next time.
     */
    override fun onDismiss() {
        super.onDismiss()
        currentStep = 0
        amountCode = 0
        learningProcess = 0
        listCodeToLearn = mutableListOf()
        irCodeLearned = mutableSetOf()
        protocolInfo = null
        mode = POWER_OFF
        fan = 0
        temp = 30
    }

    override fun initBinding(): DialogLearnAcIrCodeBinding {
        return DialogLearnAcIrCodeBinding.bind(contentView)
    }

    /**
     * Outside touches and the back key cannot close the dialog, which leaves the back button and
     * the finish button as the exits.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isCancellable(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    companion object {
        /**
         * Mode values for the power steps; 12 also marks the power-off triple that show puts
         * first.
         */
        private const val POWER_ON = 11

        private const val POWER_OFF = 12
    }
}
