/*
 * Dialog that lets the user choose which air-conditioner IR codes to learn. It keeps a map from
 * mode id to selection, plus one shared temperature-range entry under AcMode.RANGE_TEMP_MODE.
 * show(lifecycle, hubId) fills the map with defaults and hands every entry to the adapter. Each
 * adapter toggle edits the map and recounts commands for the confirm button. Confirm passes every
 * entry except the range entry, and the count, to confirmIRCodes.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectIrCodeToLearnBinding
import rogo.iot.module.rogo_app.devices.adapter.IrCodeACSelectionAdapter
import rogo.iot.module.rogo_app.devices.config.ir.getACFanList
import rogo.iot.module.rogo_app.devices.config.ir.getACTemps
import rogo.iot.module.rogo_app.devices.config.ir.getIrCodeByDevType
import rogo.iot.module.rogo_app.devices.config.ir.entity.AcMode
import rogo.iot.module.rogo_app.devices.config.ir.entity.IrCodeLearningAC
import rogo.iot.module.rogocore.basesdk.ILogR

class DialogSelectIrCodeToLearnAC(
    context: Context,
    private val confirmIRCodes: (List<IrCodeLearningAC>, Int) -> Unit
) : RogoDialog<DialogSelectIrCodeToLearnBinding>(context, R.layout.dialog_select_ir_code_to_learn) {
    private val TAG = "DialogSelectIrCodeToLearnAC"

    // key -1 holds the shared temperature range
    private val irCodeList = HashMap<Int, IrCodeLearningAC>()
    private var irCodeAmount = 0;

    private val irCodeACAdapter = IrCodeACSelectionAdapter(
        onSelected = { irCodeLearnAC, isSelected, adapterIR ->
            if (isSelected) {
                // An existing entry is edited in place, so the map keeps the same object and only
                // fans, temps and isAdjustTemp change.
                if (irCodeList.containsKey(irCodeLearnAC.mode)) {
                    irCodeList[irCodeLearnAC.mode]?.apply {
                        // edit
                        fans = irCodeLearnAC.fans
                        temps = irCodeLearnAC.temps
                        isAdjustTemp = irCodeLearnAC.isAdjustTemp
                    }
                } else {
                    irCodeList[irCodeLearnAC.mode] = irCodeLearnAC
                }
            } else {
                // Deselecting drops the mode's entry, so isChecked reports it unchecked and the
                // recount skips it.
                if (irCodeList.containsKey(irCodeLearnAC.mode)) {
                    irCodeList.remove(irCodeLearnAC.mode)
                }
            }
            getAmountIrCodeData()
        },
        isChecked = {
            irCodeList.containsKey(it)
        })

    override fun onDialogShown() {
        super.onDialogShown()

    }

    private fun generateDefaultIRCodeData() {
        // The returned mode ids become the default keys, each preselected below.
        val defaultModes = getIrCodeByDevType(16)

        // temperature range shared by all modes
        irCodeList[AcMode.RANGE_TEMP_MODE] = IrCodeLearningAC(
            AcMode.RANGE_TEMP_MODE,
            emptySet(),
            getACTemps().toSet()
        )

        // Every default mode starts with all fans and temperatures. getAmountIrCodeData then
        // replaces temps with the range entry's set or with an empty set.
        defaultModes.forEach { mode ->
            irCodeList[mode] =
                IrCodeLearningAC(mode, getACFanList().toSet(), getACTemps().toSet())
        }
        ILogR.D(TAG, "irCodeList:", Gson().toJson(irCodeList))

        getAmountIrCodeData()
    }
private fun getAmountIrCodeData() {
        // The count starts at 1 before any mode is added. The range entry itself adds nothing.
        irCodeAmount = 1;
        irCodeList.values.forEach { irCodeLearnAC ->
            if (irCodeLearnAC.mode == AcMode.RANGE_TEMP_MODE)
                return@forEach
            // An empty set still counts as one. For example, 4 fans and 15 shared temperatures
            // give 60, and a mode with isAdjustTemp false and 4 fans gives 4.
            val amountFan = if (irCodeLearnAC.fans.isNotEmpty()) irCodeLearnAC.fans.size else 1
            // This mutates the stored entries, so every temperature-adjustable mode always mirrors
            // the range entry's current temps.
            if(!irCodeLearnAC.isAdjustTemp){
                irCodeLearnAC.temps = emptySet()
            }else{
                irCodeLearnAC.temps = irCodeList[AcMode.RANGE_TEMP_MODE]?.temps ?: emptySet()
            }
            val amountTemps =
                if (irCodeLearnAC.temps.isNotEmpty()) irCodeLearnAC.temps.size else 1
            ILogR.D(TAG, "irCodeList selected:", Gson().toJson(irCodeList))
            irCodeAmount += amountFan * amountTemps
        }
        // The button reads as the confirm label followed by the count and the command label in
        // parentheses.
        binding.btnConfirmIrCodes.text = String.format(
            "%s (%d %s)",
            getString(rogo.iot.module.resource.R.string.confirm),
            irCodeAmount,
            getString(rogo.iot.module.resource.R.string.txt_cmd)
        )
    }

    override fun initBinding(): DialogSelectIrCodeToLearnBinding {
        return DialogSelectIrCodeToLearnBinding.bind(contentView)
    }

    override fun initControl() {
        super.initControl()
        binding.rvIrCode.layoutManager = LinearLayoutManager(context)
        binding.rvIrCode.adapter = irCodeACAdapter
    }

    override fun onCreate() {
        binding.apply {
            btnConfirmIrCodes.setPreventDoubleClick {
                // The guard only stops an empty map, which happens before show has filled it.
                if (irCodeList.isEmpty())
                    return@setPreventDoubleClick
                ILogR.D(TAG, "irCodeList comfirm:", Gson().toJson(irCodeList))
               // The range entry is only a shared setting, so it is stripped before the list goes
               // to the caller.
               val data=irCodeList.toList().filter {
                   it.first != AcMode.RANGE_TEMP_MODE
               }.toMap().values.toList()
                confirmIRCodes(data, irCodeAmount)
               onDismissAndRemoveRes()
            }
            btnNavBack.onClickListener {
                // Back resets the map to defaults and empties the adapter before dismissing, so no
                // edits carry over.
                clearCache()
                onDismissAndRemoveRes()
            }
        }
    }

    private fun clearCache() {
        irCodeList.clear()
        irCodeAmount = 0
        generateDefaultIRCodeData()
        irCodeACAdapter.submitList(emptyList())
    }

    override fun onDismiss() {
        super.onDismiss()

    }

    fun show(lifecycle: Lifecycle, hubId: String) {
        generateDefaultIRCodeData()
        // The adapter receives the range entry too, in HashMap iteration order, so its row can
        // edit the shared temperatures.
        irCodeACAdapter.submitList(irCodeList.toList().toMap().values.toList())
        show(lifecycle)
    }

}
