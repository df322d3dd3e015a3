/*
 * Drives the dialog where the user picks which IR command codes to learn for a device type.
 * onDialogShown reads deviceType, so set it before the dialog is shown. That method stops IR
 * learning through SmartSdk, resets the step view to the selection layout, sets the title and
 * loads the code list into a two-column grid. The chosen codes live in irCodeList, which the
 * adapter writes through onSelected and reads through isChecked. Confirming resets the code
 * position and moves the step view on.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog.viewmodels

import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoDialogViewModel
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.devices.adapter.IrCodeSelectionAdapter
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogSelectIrCodeToLearn
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectIrCodeToLearnBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.LearnIrCallback
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo

class LearnIrCodeViewModel(
    dialogLearnIrCode: DialogSelectIrCodeToLearn
) : RogoDialogViewModel<DialogSelectIrCodeToLearnBinding>(dialogLearnIrCode) {

    private val TAG = "LearnIrCodeViewModel"
    var manufacturer = 1023
    var deviceType = 18
    var irHubDevId: String = ""
    private var currentIrCodePos = 0
    private var isRetry = false
    /**
     * Each callback only logs its event under TAG and changes no state.
     */
    private val learIrCallback = object : LearnIrCallback {
        override fun onRequestLearnIrStatus(success: Boolean) {
            ILogR.D(
                TAG,
                "Request learn status:  ", success
            )
        }

        override fun onIrRawLearned(requestId: Int, protocolInfo: IoTIrProtocolInfo) {
            ILogR.D(
                TAG,
                "onIRRawLearned: ", requestId
            )
        }

        override fun onIrProtocolDetected(irProtocol: IoTIrProtocolInfo) {
            ILogR.D(
                TAG,
                "onIrProtocolDetected: ",
                Gson().toJson(irProtocol)
            )
        }

        override fun onFailure(requestId: Int, errorCode: Int, msg: String) {
            ILogR.D(
                TAG,
                "onFailure: ",
                errorCode,
                msg
            )
        }
    }
    /**
     * Lazy, so binding.root is read on first use rather than when the view model is constructed.
     */
    private val stepView: StepView by lazy {
        StepView(binding.root.context)
    }

    //ir code
    private val irCodeList: MutableList<Int> = mutableListOf()
    /**
     * A true flag adds the code and a false flag removes one occurrence. add does not check for an
     * existing entry, so repeated true reports store the code more than once.
     */
    private val irCodeAdapter = IrCodeSelectionAdapter(
        onSelected = { newSelectedCode, isFanSpeed, _ ->
            if (isFanSpeed) {
                irCodeList.add(newSelectedCode)
            } else {
                irCodeList.remove(newSelectedCode)
            }
        }, isChecked = { code ->
            irCodeList.contains(code)
        })

    /**
     * Wires the grid, back button and confirm button only; the code list itself is loaded in
     * onDialogShown.
     */
    fun initControl() {
        binding.rvIrCode.layoutManager = GridLayoutManager(binding.root.context, 2)
        binding.rvIrCode.adapter = irCodeAdapter
        binding.btnNavBack.onClickListener {
            dialog.onDismissAndRemoveRes()
        }

        binding.btnConfirmIrCodes.setPreventDoubleClick {
            // Restarts from the first selected code and moves the step view to index 1.
            currentIrCodePos = 0
            stepView.nextTo(1)
        }
    }

    override fun onDialogShown() {
        // Stops IR learning on the SDK handler before the selection step is rebuilt, so every
        // showing starts from that step.
        SmartSdk.learnIrDeviceHandler().stopLearnIr()
        currentIrCodePos = 0
        stepView.setStep(StepView.Step(binding.llSelectIrCode))
        if (deviceType == 18) {
            binding.txtTitle.setText(R.string.fan)
        }
        if (deviceType == 17) {
            binding.txtTitle.setText(R.string.tv)
        }
        setIrCodeSelector()
    }

    private fun setIrCodeSelector() {
        // Only 18 and 17 have lists. Any other deviceType submits nothing, so the adapter keeps
        // whatever list it already held, and the title is left unchanged as well.
        when (deviceType) {
            18 -> {
                irCodeAdapter.submitList(
                    listOf(
                        10,
                        11,
                        12,
                        32,
                        63,
                        61,
                        60,
                        66
                    )
                )
            }

            17 -> {
                irCodeAdapter.submitList(
                    listOf(
                        10, 19,
                        13, 14,
                        20, 21,
                        22, 23,
                        16, 17, 18, 28,
                        25, 26, 27, 29,
                        30, 31, 15,
                        0, 1, 2, 3,
                        4, 5, 6, 7,
                        8, 9
                    )
                )
            }
        }
    }

}
