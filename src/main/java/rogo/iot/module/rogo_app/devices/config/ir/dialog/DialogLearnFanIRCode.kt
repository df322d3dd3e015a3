/*
 * Guides the user through learning a fan's IR codes one at a time through a gateway, then returns
 * the learned protocol. show stores the gateway and the sorted codes, and onDialogShown resets
 * progress and splits the codes into power, on and off buttons and a mode grid. Each press of the
 * main button advances learningCodePos and calls startLearning, which asks the SDK learn handler
 * to learn that code with learIrCallback. The callback adds learned request ids to irCodeLearned
 * and updates the guide text and buttons. Once every code is learned, the same button passes the
 * protocol to onConfirm and dismisses the dialog.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.devices.config.ir.getIRCodeName
import rogo.iot.module.rogo_app.devices.config.ir.entity.IrRemoteUI
import rogo.iot.module.rogo_app_ui.databinding.DialogLearnFanIrCodeBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.LearnIrCallback
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo
import rogo.iot.module.resource.R

class DialogLearnFanIRCode(
    context: Context,
    private val onConfirm: (
        gatewayId: String,
        IrRemoteUI
    ) -> Unit,
) : RogoDialog<DialogLearnFanIrCodeBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_learn_fan_ir_code) {
    private val TAG = "DialogLearnFanIRCode"
    /**
     * Set by protocol detection or by the first accepted learned result. After that, a learned
     * result is accepted only if its irp equals this one's.
     */
    private var protocolInfo: IoTIrProtocolInfo? = null
    private val modeAdapter = FanCodeAdapter()
    private var gatewayId: String = ""
    /**
     * Sorted in show and emptied in onDismiss. learningCodePos indexes into this list.
     */
    private var irCodeList: List<Int> = listOf()
    /**
     * A set, so learning the same code again does not raise the count. Progress compares its size
     * with irCodeList.size.
     */
    private val irCodeLearned: MutableSet<Int> = mutableSetOf()
    /**
     * -1 means no code has been started yet. The first press of the main button moves it to 0.
     */
    private var learningCodePos: Int = -1

    private val learIrCallback: LearnIrCallback = object : LearnIrCallback {
        override fun onRequestLearnIrStatus(success: Boolean) {
            ILogR.D(TAG, "Request learn status:  ", success)
            // A rejected request leaves only the retry button, which restarts the current code.
            if (!success) {
                binding.btnRetry.show()
            }
        }

        override fun onIrRawLearned(requestId: Int, protocolInfo: IoTIrProtocolInfo?) {
            ILogR.D(TAG, "onIRRawLearned: ", requestId)
            // Accepts the result when no protocol is held and one arrived, or when both exist and
            // their irp values match. For example, a first result with irp A is stored, and a
            // later result with irp B goes to the else branch, which shows only retry.
            if (this@DialogLearnFanIRCode.protocolInfo == null && protocolInfo != null || this@DialogLearnFanIRCode.protocolInfo != null && protocolInfo != null && protocolInfo.irp == this@DialogLearnFanIRCode.protocolInfo?.irp) {
                this@DialogLearnFanIRCode.protocolInfo = protocolInfo
                binding.btnLearnOrConfirm.show()
                binding.btnRetry.show()
                irCodeLearned.add(requestId)

                // With 4 codes and 2 learned, the guide shows 2/4 and the button asks the user to
                // continue. At 4/4 the guide shows completion and the button becomes confirm.
                if (irCodeLearned.size < irCodeList.size) {
                    val irCodeNameLearned =
                        getIRCodeName(irCodeList[learningCodePos], 18).lowercase()
                    binding.txtLearnCodeGuide.text =
                        "Học thành công nút \"$irCodeNameLearned\" đã học (${irCodeLearned.size}/${irCodeList.size})"

                    binding.btnLearnOrConfirm.setText(R.string.device_is_responded)
                } else {
                    binding.txtLearnCodeGuide.text =
                        "Hoàn tất (${irCodeLearned.size}/${irCodeList.size})"
                    binding.btnLearnOrConfirm.setText(R.string.confirm)
                }
            } else if (protocolInfo == null) {
                binding.btnRetry.show()
            } else {
                binding.btnRetry.show()
            }
        }

        override fun onIrProtocolDetected(irProtocol: IoTIrProtocolInfo?) {
            ILogR.D(TAG, "onIrProtocolDetected: ", Gson().toJson(irProtocol))
            // Overwrites the held protocol, so its irp becomes the value that later learned
            // results must match.
            protocolInfo = irProtocol
        }

        override fun onFailure(requestId: Int, errorCode: Int, msg: String?) {
            ILogR.D(TAG, "onFailure: ", getIRCodeName(requestId, 18), errorCode, msg)
            binding.btnRetry.show()
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        // Clears progress and stops any learn request still running, so every display starts again
        // from the first code.
        irCodeLearned.clear()
        SmartSdk.learnIrDeviceHandler().stopLearnIr()
        learningCodePos = -1
        protocolInfo = null
        binding.apply {
            txtLearnCodeGuide.text = ""
            btnLearnOrConfirm.setText(R.string.start)
            btnLearnOrConfirm.show()
            btnRetry.gone()
            btnPower.gone()
            btnOn.gone()
            btnOff.gone()
        }
        val modes = mutableListOf<Int>()
        // Codes 2, 1 and 0 reveal the power, on and off buttons. Every other code goes into the
        // mode grid in sorted order.
        irCodeList.forEach {
            when (it) {
                2 -> {
                    binding.btnPower.show()
                }
                1 -> {
                    binding.btnOn.show()
                }
                0 -> {
                    binding.btnOff.show()
                }
                else -> {
                    modes.add(it)
                }
            }
        }
        modeAdapter.submitList(modes.sorted())
    }

    override fun initControl() {
        super.initControl()
        binding.rvCode.adapter = modeAdapter
        binding.rvCode.layoutManager = GridLayoutManager(context, 3)
    }

    override fun onCreate() {
        binding.apply {
            btnNavBack.onClickListener {
                onDismissAndRemoveRes()
            }
            btnLearnOrConfirm.setPreventDoubleClick {
                // While codes remain, each press moves to the next index. A press after the index
                // passes the end does nothing.
                if (irCodeLearned.size < irCodeList.size) {
                    learningCodePos++
                    if (learningCodePos < irCodeList.size) {
                        startLearning()
                    }
                } else {
                    // Confirms only when a protocol is held. Otherwise the press does nothing.
                    protocolInfo?.let {
                        onConfirm(gatewayId, IrRemoteUI.ProtocolInfo(it))
                        onDismissAndRemoveRes()
                    }
                }
            }
            btnRetry.setPreventDoubleClick {
                // Removes the current code from the learned set so that startLearning sends the
                // request again.
                irCodeLearned.remove(irCodeList[learningCodePos])
                startLearning()
            }
        }
    }

    private fun startLearning() {
        binding.txtLearnCodeGuide.setText("Hướng điều khiển quạt vào bộ điều khiển hồng ngoại và nhấn nút \"${getIRCodeName(irCodeList[learningCodePos], 18).lowercase()}\" (${irCodeLearned.size + 1}/${irCodeList.size})")
        // Skips the request if this code is already learned, so only the guide text changes.
        if (!irCodeLearned.contains(irCodeList[learningCodePos])) {
            SmartSdk.learnIrDeviceHandler()
                .learnIr(gatewayId, irCodeList[learningCodePos], learIrCallback)
            // Both buttons stay hidden until the callback reports a result or a failure.
            binding.btnLearnOrConfirm.gone()
            binding.btnRetry.gone()
            modeAdapter.setSelected(irCodeList[learningCodePos])
        }
    }

    fun show(
        lifecycle: Lifecycle,
        gatewayId: String,
        irCodeList: List<Int>,
    ) {
        this.gatewayId = gatewayId
        // Sorting makes learning proceed in ascending code order.
        this.irCodeList = irCodeList.sorted()
        show(lifecycle)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clears the selection and the list so the next display starts empty.
        modeAdapter.selectedPosition = -1
        modeAdapter.submitList(listOf())
        irCodeList = listOf()

    }

    override fun initBinding(): DialogLearnFanIrCodeBinding =
        DialogLearnFanIrCodeBinding.bind(contentView)

    /**
     * Together with isCancellable, this leaves only the back and confirm paths for closing the
     * dialog.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isCancellable(): Boolean = false
}
