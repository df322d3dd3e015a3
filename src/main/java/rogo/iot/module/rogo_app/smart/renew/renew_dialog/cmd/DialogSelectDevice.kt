/*
 * Shows a full-screen dialog that lists target devices, narrowed by a group spinner and a
 * horizontal row of device-type tabs, and passes the user's choices back through constructor
 * callbacks. show() stores the smart kind, sets the title and fills the group spinner. Picking a
 * group calls createTabsByTypeDevice, which rebuilds the type tabs and calls prepareDevice.
 * prepareDevice filters listTargetCmd on a background coroutine and submits sectioned rows on the
 * main thread. The fields listTargetCmd, groupId, ioTDev and job hold the state these steps share,
 * and updateListTarget must supply devices before the lists show anything.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_dialog.cmd

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.cmd.NewDevSelectionAdapter
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.typeitem.TypeDeviceAdapter
import rogo.iot.module.rogo_app_ui.databinding.DialogEstablishSmartBinding
import rogo.iot.module.rogo_app_ui.entity.FilterType

/**
 * onPickADevice receives the tapped device together with the dialog's current title text. onBack
 * and onConfirm each run only after the dialog has been dismissed.
 */
class DialogSelectDevice(
    context: Context,
    private val onBack: () -> Unit,
    private val onPickATime: () -> Unit,
    private val onPickADevice: (TargetInfo.Device, String) -> Unit,
    private val onConfirm: () -> Unit,
) : RogoDialog<DialogEstablishSmartBinding>(
    context, rogo.iot.module.rogo_app_ui.R.layout.dialog_establish_smart
) {

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        binding.btnNavBack.onClickListener {
            onDismissAndRemoveRes()
            job?.cancel()
            // These writes change the same TargetInfo.Device objects the caller passed to
            // updateListTarget, so any work set up in this dialog is lost for the caller too.
            listTargetCmd.map {
                it.selectedState = 254
                it.smartCmds = hashMapOf()
            }
            onBack()
        }

        binding.llSchedule.setPreventDoubleClick {
            this.onDismissAndRemoveRes()
            onPickATime()
        }

        binding.btnConfirm.setPreventDoubleClick {
            // For smartType 1, at least one schedule day must be chosen. For every kind, at least
            // one target must have selectedState 253 before confirm goes through.
            if (smartType == 1 && scheduleDays.isEmpty()) {
                context.showToast("Chưa có lịch nào được chọn.")
                return@setPreventDoubleClick
            }

            val listEstablished =
                listTargetCmd.filter { it.selectedState == 253 }
            if (listEstablished.isEmpty()) {
                context.showToast("Chưa có thiết bị nào nào được gán lệnh.")
                return@setPreventDoubleClick
            }

            onDismissAndRemoveRes()
            onConfirm()
            job?.cancel()
        }
    }

    override fun initBinding(): DialogEstablishSmartBinding {
        return DialogEstablishSmartBinding.bind(contentView)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun onDialogShown() {
        super.onDialogShown()

        binding.apply {
            if (smartType == 1) {
                llSchedule.show()
            } else {
                llSchedule.gone()
            }

            weekView.setStyle(R.color.purple_main, null, R.color.hint_color_light, null)
            // The week view is cleared before it is re-selected from scheduleDays, so days chosen
            // in an earlier show do not stay highlighted.
            weekView.clearSelected()
            scheduleDays.forEach { weekView.setSelected(it) }
        }

    }

    private var smartType = 0
    /**
     * The spinner adapter set in prepareGroupDevice is what drives the type tabs and the device
     * list once a group selection is reported.
     */
    fun show(lifecycle: Lifecycle, smartType: Int, label: String) {
        this.smartType = smartType
        binding.txtLabel.text = label
        binding.txtTitle.text = String.format(
            getString(R.string.establish),
            when (smartType) {
                0 -> getString(R.string.scenario)
                1 -> getString(R.string.schedule)
                2 -> getString(R.string.automation)
                else -> getString(R.string.smart)
            }
        )
        prepareGroupDevice()
        show(lifecycle)
    }

    /**
     * The first entry, -1 for "all", is always shown as a tab. createTabsByTypeDevice adds each
     * other type only when at least one target device has that devType.
     */
    private val filterType = listOf(
        FilterType(-1, R.string.all),
        FilterType(2, R.string.lighting),
        FilterType(3, R.string.switch_device),
        FilterType(16, R.string.ac),
        FilterType(4, R.string.plug_device),
        FilterType(5, R.string.curtains_device),
        FilterType(100, R.string.gate),
    )

    private var listTargetCmd = listOf<TargetInfo.Device>()
    private val listGroup = GroupHelper().getAllGroup()
    private var groupId: String? = null
    private var ioTDev: Int = -1
    private var scheduleTime = 0
    private var scheduleDays = intArrayOf()
    private val devTypeAdapter: TypeDeviceAdapter by lazy { TypeDeviceAdapter { iotDevice ->
        devTypeAdapter.setIoTDevId(iotDevice)
        ioTDev = iotDevice
        prepareDevice(groupId, iotDevice)
    } }
    /**
     * Holds the latest listing coroutine. prepareDevice cancels the previous job before it
     * launches a new one.
     */
    var job: Job? = null

    private val listDevAdapter by lazy {
        NewDevSelectionAdapter(false) { dev, _ ->
            onPickADevice(dev, binding.txtTitle.text.toString())
        }
    }

    private fun prepareDevice(groupId: String?, iotDevice: Int) {
        job?.cancel()

        // Filtering runs on Dispatchers.Default, and only the submit and the RecyclerView setup
        // switch to Main. The layout manager and adapter are set again on every run.
        job = CoroutineScope(Dispatchers.Default).launch {

            val arr = arrayListOf<TargetInfo>()
            // Handle List device not setup
            var listDev = listTargetCmd
            // A null groupId means all groups are included, and an iotDevice of -1 means all types
            // are included.
            groupId?.let { gId ->
                listDev = listDev.filter { it.device.groupId == gId }
            }
            if (iotDevice != -1) {
                listDev = listDev.filter { it.device.devType == iotDevice }
            }
            // Rows are built as a header with id "0" followed by devices in state 254, then a
            // header with id "1" followed by devices in state 253. Devices in any other state are
            // left out, and an empty section gets no header. For example, states 254, 253, 253
            // give Header0, d1, Header1, d2, d3.
            val listNoSetup =
                listDev.filter { it.selectedState == 254 }
            if (listNoSetup.isNotEmpty()) {
                arr.add(TargetInfo.Header("0", "Chưa thiết lập"))
                arr.addAll(listNoSetup)
            }

            // Handle List device setup finished
            val listEstablished =
                listDev.filter { it.selectedState == 253 }
            if (listEstablished.isNotEmpty()) {
                arr.add(TargetInfo.Header("1", "Đã thiết lập"))
                listEstablished.forEach { arr.add(it as TargetInfo) }
            }


            withContext(Dispatchers.Main) {
                listDevAdapter.submitList(arr)
                binding.rcvDevice.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = listDevAdapter
                }
            }
        }
    }

    private fun prepareGroupDevice() {
        val listName = listGroup.toMutableList().map { it.label }.toMutableList()
        // Position 0 in the spinner is the inserted "all" entry, so position pos maps to
        // listGroup[pos - 1]. For example, pos 2 selects listGroup[1].
        listName.add(0, getString(R.string.all))
        val adapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, listName)
        binding.spGroup.adapter = adapter
        binding.spGroup.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                groupId = if (pos == 0) null else listGroup[pos - 1].uuid
                createTabsByTypeDevice(groupId)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    fun updateListTarget(targetList: List<TargetInfo.Device>) {
        // Replacing the targets also rebuilds the tabs, which resets the type filter to -1.
        listTargetCmd = targetList
        createTabsByTypeDevice(groupId)
    }

    fun updateDeviceEstablished(listCmds: List<TargetInfo.Device>) {
        // Reloads the list with the current group and type filters. The rows are taken from
        // listTargetCmd, not from listCmds.
        prepareDevice(groupId, ioTDev)
    }

    @SuppressLint("SetTextI18n")
    fun setSchedule(totalMin: Int, days: IntArray) {
        scheduleTime = totalMin
        scheduleDays = days

        // For example, totalMin 545 gives minute 5 and hour 9, which displays as "09 : 05".
        val minute = totalMin % 60
        val hour = (totalMin - minute) / 60
        val min = if (minute < 10) "0$minute" else minute
        val hrs = if (hour < 10) "0$hour" else hour

        binding.txtTime.text = String.format("%s : %s", hrs, min)

        // Days are added to the week view here without clearing it first. onDialogShown clears and
        // re-applies scheduleDays.
        days.forEach {
            binding.weekView.setSelected(it)
        }
    }

    private fun createTabsByTypeDevice(groupId: String?) {
        // The list starts with the "all" entry. The loop below adds each type, including that
        // first entry, when a device in the chosen group matches it.
        val arr = mutableListOf(filterType[0])
        filterType.forEach { type ->
            val haveTypeDev = if (groupId == null) {
                listTargetCmd.any { it.device.devType == type.ioTDeviceType }
            } else {
                listTargetCmd.any { it.device.groupId == groupId && it.device.devType == type.ioTDeviceType }
            }

            if (haveTypeDev) {
                arr.add(type)
            }
        }

        // Every rebuild drops the selected type tab and ioTDev back to -1, then reloads the list
        // filtered by group only.
        devTypeAdapter.submitList(arr)
        devTypeAdapter.setIoTDevId(-1)
        ioTDev = -1
        binding.rcvLabelDevType.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = devTypeAdapter
        }

        prepareDevice(groupId, -1)
    }
}
