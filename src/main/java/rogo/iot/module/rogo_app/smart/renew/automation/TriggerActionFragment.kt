/*
 * A trigger-selection screen reads a label and a JSON-encoded device target from its navigation
 * args. For one device type, it wires a dimmer scene switch; a button press on that switch opens
 * event scene setup through SmartDialogHelper. The full device list is loaded into listDevice.
 * prepareDevice then narrows the list on a background coroutine to the type selected in
 * devTypeAdapter and submits the result to listDevAdapter on the main thread.
 */
package rogo.iot.module.rogo_app.smart.renew.automation

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.rogo_app.smart.renew.SmartDialogHelper
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.cmd.NewDevSelectionAdapter
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.typeitem.TypeDeviceAdapter
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.SwitchSceneDimmer
import rogo.iot.module.rogo_app_ui.databinding.TriggerActionFragmentBinding
import rogo.iot.module.rogo_app_ui.entity.FilterType
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class TriggerActionFragment : BaseFragment<TriggerActionFragmentBinding?>(R.layout.trigger_action_fragment),
    SwitchSceneDimmer.ButtonClickListener {
    companion object {
        /**
         * Puts the target string into the arguments bundle under the TARGET key.
         */
        fun newInstance(targetInfo: String): TriggerActionFragment {
            return TriggerActionFragment().apply {
                val bundle = Bundle()
                bundle.putString(TARGET, targetInfo)
                arguments = bundle
            }
        }
    }

    private val args: TriggerActionFragmentArgs by navArgs()
    private lateinit var smartDialogHelper: SmartDialogHelper
    private var labelSmart = ""
    private var targetInfo: TargetInfo.Device? = null

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        smartDialogHelper = SmartDialogHelper(requireContext(), lifecycle)
        labelSmart = args.labelSmart

        // If the JSON fails to parse, targetInfo stays null, which skips the dimmer setup below
        // and makes onButtonClick do nothing.
        targetInfo = try {
            Gson().fromJson(args.targetInfo, TargetInfo.Device::class.java)
        } catch (e: Exception) {
            null
        }

        targetInfo?.let {
            // The dimmer scene switch is shown only for device type 37
            if (it.device.devType != 37) {
                binding.switchDimmer.gone()
            } else {
                binding.switchDimmer.show()
                binding.switchDimmer.initData(it.device)
                binding.switchDimmer.setButtonClickListener(this)
            }
        }


        // listDevice starts as every device, and createTabsByDevType then sets the type selection
        // to -1, meaning no type filter.
        val originDevice = DeviceHelper().getAllDevice()

        listDevice = originDevice

        createTabsByDevType()
    }

    private val devTypeAdapter: TypeDeviceAdapter by lazy {
        // A tap stores the tapped type as the selection and redraws every row so the highlight
        // moves. It then rebuilds the device list for that type.
        TypeDeviceAdapter(onDevTypeClick = { target ->
            devTypeAdapter.setIoTDevId(target)
            devTypeAdapter.notifyDataSetChanged()
            prepareDevice()
        })
    }

    private fun createTabsByDevType() {
        devTypeAdapter.setIoTDevId(-1)
    }

    private val listDevAdapter by lazy {
        NewDevSelectionAdapter(isMultiChoice = false, onSelectDevice = { target, isChecked ->
        })
    }

    private var listDevice = listOf<IoTDevice>()


    override fun initEvents() {
        super.initEvents()

        binding.btnNavBack.onClickListener {
            navController.popBackStack()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        binding.btnNavBack.performClick()
    }

    /**
     * The tapped element id is written onto the shared target object before it is handed to the
     * event scene setup along with the label.
     */
    override fun onButtonClick(elmId: Int) {
        targetInfo?.let {
            it.idElmtPick = elmId
            smartDialogHelper.setupEventScene(labelSmart, it)
        }
    }

    /**
     * This filters the current listDevice rather than the full list, so filters stack. For
     * example, types [A, B] and then [B] leave only B devices, and a later [A] leaves none.
     */
    private fun filterDeviceByType(list: List<FilterType>) {
        val listType = list.map { it.ioTDeviceType }
        val originDevice = listDevice
        listDevice = originDevice.filter {
            listType.contains(it.devType)
        }

        prepareDevice()
    }

    private fun prepareDevice() {
        CoroutineScope(Dispatchers.Default).launch {
            val listTargetInfo = mutableListOf<TargetInfo>()
            // A snapshot is taken so that a reassignment of listDevice while this runs does not
            // change this pass.
            val devices = listDevice
            val listDev = devices.map { TargetInfo.Device(it.uuid, it) }
            // -1 means no device type filter
            val filteredList = if (devTypeAdapter.getIoTDevId() != -1) {
                listDev.filter { it.device.devType == devTypeAdapter.getIoTDevId() }
            } else {
                listDev
            }
            listTargetInfo.addAll(filteredList)

            // The result is submitted to the adapter only on the main thread.
            withContext(Dispatchers.Main) {
                listDevAdapter.submitList(listTargetInfo)
            }
        }
    }
}
