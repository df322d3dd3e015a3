/*
 * Shows the details of one smart command in a dialog and reports user actions through the
 * constructor callbacks. show() must be called first to load a SmartCmdUIItem. Devices with
 * devType 3 get a two-column grid with one entry per element. Other devices get one text
 * description and an icon taken from the first command value. Delete and edit hand the held item
 * to their callbacks and then call onDismissAndRemoveRes, and onNavBack fires from onDismiss.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.rogo_app.smart.command.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app.smart.utils.getCmdIcon
import rogo.iot.module.rogo_app.smart.utils.getCmdTypeName
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartCmdInfoBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class DialogSmartCmdInfo(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onDeleteElmCmd: (SmartCmdUIItem, RogoDialog<*>) -> Unit,
    private val onDelete: (SmartCmdUIItem, RogoDialog<*>) -> Unit,
    private val onEditCmd: (SmartCmdUIItem, RogoDialog<*>) -> Unit
) : RogoDialog<DialogSmartCmdInfoBinding>(context, R.layout.dialog_smart_cmd_info) {

    /**
     * Set by show(); every click and check handler does nothing while this is still null.
     */
    private var smartCmd: SmartCmdUIItem? = null
    private val adapter by lazy {
        // The adapter passes back an element id, which is removed from the held command's cmds map
        // itself, so onDeleteElmCmd receives the already trimmed item.
        SelectedElementAdapter { elmId ->
            smartCmd?.let { smartCmd ->
                smartCmd.smartCmd.cmds.remove(elmId)
                onDeleteElmCmd(smartCmd, this)
            }
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
    }

    override fun initControl() {
        super.initControl()
        binding.rvElms.adapter = adapter
        // Two columns per row, so four selected elements fill two rows.
        binding.rvElms.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onCreate() {
        binding.btnDelete.setPreventDoubleClick {
            smartCmd?.let {
                onDelete(it, this)
                onDismissAndRemoveRes()
            }
        }

        binding.btnEdit.setPreventDoubleClick {
            smartCmd?.let {
                onEditCmd(it, this)
                onDismissAndRemoveRes()
            }
        }

        binding.btnNavBack.root.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }

        // The confirm button follows the reverse checkbox only after a command has been loaded;
        // show() hides both the checkbox and the button each time.
        binding.cbReverse.setOnCheckedChangeListener { _, isCheck ->
            smartCmd?.let {
                if (isCheck) {
                    binding.btnConfirm.show()
                } else {
                    binding.btnConfirm.gone()
                }
            }
        }
    }

    fun show(lifecycle: Lifecycle, smartCmd: SmartCmdUIItem) {
        // Hide the optional views first so that views from a previous command do not stay visible
        // for this one.
        binding.btnConfirm.gone()
        binding.rvElms.gone()
        binding.cbReverse.gone()
        val dev = smartCmd.getDevice()
        this.smartCmd = smartCmd

        binding.txtTitle.text = dev?.label
        // The device is force-unwrapped here, so a command whose device cannot be resolved throws
        // before the dialog opens.
        binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(dev!!.productId))

        if (dev.devType == 3) {
            binding.rvElms.show()
            binding.txtCmdDesc.text = ""
            // Element count of the device, e.g. 4 for a device with four element ids.
            adapter.maxIndex = smartCmd.getDevice()!!.elementIds.size
            val selectedElementList = ArrayList<SelectedElement>()
            // Each element in the info list needs a matching entry in elementsValue, or the !!
            // below throws; indexOf gives -1 for an element missing from the device.
            smartCmd.getElementInfoList().forEach { (elm, elmInfo) ->
                selectedElementList.add(
                    SelectedElement(
                        dev.elementIds.indexOf(elm),
                        elm,
                        elmInfo,
                        smartCmd.elementsValue[elm]!!
                    )
                )
            }
            ILogR.D("ESTABLISH_CMD ", Gson().toJson(smartCmd.elementsValue))
            adapter.submitList(selectedElementList)
        } else {
            binding.rvElms.gone()
            // Only the first value is described; its delay is read under the device's first
            // element id and falls back to 0 when that entry or id is missing.
            val cmds = smartCmd.elementsValue.values.toList()
            if (cmds.isNotEmpty()) {
                val cmd = cmds[0]
                binding.txtCmdDesc.text = getCmdTypeName(context, cmd, smartCmd.smartCmd.cmds[dev.elementIds?.get(0)]?.delay ?: 0)
                binding.imgDevice.setImageResource(getCmdIcon(cmd))
            }
            ILogR.D("ESTABLISH_CMD ", Gson().toJson(smartCmd.smartCmd))
        }

        // Opens only after every view has been filled in.
        super.show(lifecycle)
    }

    override fun onDismiss() {
        super.onDismiss()
        onNavBack(this)
    }

    override fun initBinding() = DialogSmartCmdInfoBinding.bind(contentView)
}
