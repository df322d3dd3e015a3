/*
 * Shows one control group in a dialog with two tabs: a functions panel and a list of member
 * devices. show() stores the group, opens the dialog and attaches the controller view.
 * onDialogShown then loads the members on a background coroutine and, on the main thread, hands
 * them to both the adapter and the controller view. The adapter's callback keeps track of one
 * selected device, and that selection decides whether the delete button is visible. Buttons and
 * menus report user actions through the constructor callbacks, and several of them dismiss the
 * dialog afterwards.
 */
package rogo.iot.module.rogo_app.group.dialog

import android.content.Context
import android.view.ContextMenu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.domain.model.GroupMember
import rogo.iot.module.core.utils.sdk.domain.model.IoTControlGroup
import rogo.iot.module.core.utils.sdk.node.GroupControlHelper
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.group.adapter.GroupTargerAdapter
import rogo.iot.module.rogo_app.group.view.FunctionGroupControllerView
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogo_app_ui.databinding.DialogControlGroupBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

/**
 * onUnboundGroupMember receives the selected device target together with the uuid of the shown
 * group.
 */
class DialogControlGroup(
    context: Context,
    private val onNavBack: () -> Unit,
    private val onDeleteGroup: (IoTGroup) -> Unit,
    private val updateGroupLabel: (IoTGroup) -> Unit,
    private val onAddDevice: (IoTControlGroup) -> Unit,
    private val onUnboundGroupMember: (GroupDeviceTarget.Device,String) -> Unit
) : RogoDialog<DialogControlGroupBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_control_group) {

    companion object {
        /**
         * The tab indexes match the StepView step order set in initControl: step 0 is funcView and
         * step 1 is layoutDev.
         */
        private const val FUNCTIONS_TAB = 0
        private const val DEVICES_TAB = 1
    }

    /**
     * This is never reset on dismiss, so showing the dialog again reopens the tab that was last
     * active.
     */
    private var currentTabPos = FUNCTIONS_TAB

    private val stepView by lazy { StepView(context) }
    private var group: IoTControlGroup? = null
    private var job: Job? = null
    /**
     * Holds at most one device at a time; the delete button is shown only while this is non-null.
     */
    private var selectedDevice: GroupDeviceTarget? = null
    private val functionGroupMemberAdapter: GroupTargerAdapter by lazy {
        GroupTargerAdapter {
            ILogR.D(
                "DialogControlGroup ", it.device.label, it.selectedState,
                it.id == selectedDevice?.id,
                (selectedDevice as GroupDeviceTarget.Device?)?.device?.label
            )
            // Selection-state codes reported by the adapter: 253 and 254
            if (it.selectedState == 253) {
                // A newly reported device replaces the previous selection. The adapter update is
                // skipped while RecyclerView is computing a layout, because RecyclerView rejects
                // adapter changes during a layout pass. The selection field is still updated
                // either way.
                if (it.id != selectedDevice?.id) {
                    if(!binding.rvDevices.isComputingLayout){
                        functionGroupMemberAdapter.setSelected(false, it)
                    }
                    selectedDevice = it
                }
            }
            // A 254 report clears the selection only when it comes from the device that is
            // currently selected. Any other code leaves the selection unchanged but still
            // refreshes the delete button.
            if (it.selectedState == 254) {
                if (selectedDevice?.id == it.id) {
                    selectedDevice = null
                }
            }
            checkToShowUnboundButton()
        }
    }
    private val controllerView: FunctionGroupControllerView by lazy {
        FunctionGroupControllerView(context)
    }
    private var devices = listOf(1)
    private val controlGroupHelper by lazy { GroupControlHelper() }
    /**
     * Holds the most recently loaded member list; onAddDevice copies it into the group before
     * handing the group on.
     */
    private var members = listOf<GroupMember>()

    override fun onDialogShown() {
        super.onDialogShown()
        // The member load is asynchronous, so the adapter and controller view are filled after
        // this method has already returned.
        getMemberList()
        if (devices.isNotEmpty()) {
            binding.llContent.show()
            binding.llTab.show()
            binding.llEmpty.gone()
        } else {
            binding.llContent.gone()
            binding.llTab.gone()
            binding.llEmpty.show()
        }
        group?.let {
            binding.txtTitle.text = it.group.label
        }
        group?.let {
            controllerView.init(it.group)
        }
        // isInit forces the tab styling even when the tab is unchanged and skips the relative
        // StepView move. nextTo then jumps straight to the stored tab's step.
        selectTab(currentTabPos, isInit = true)
        stepView.nextTo(currentTabPos)
        // Each show starts with no selection, which hides the delete button.
        selectedDevice = null
        checkToShowUnboundButton()
    }

    override fun initControl() {
        super.initControl()
        binding.rvDevices.adapter = functionGroupMemberAdapter
        // The order of these steps defines the indexes used by selectTab and nextTo.
        stepView.setStep(
            StepView.Step(binding.funcView),
            StepView.Step(binding.layoutDev),
        )
    }

    override fun onCreate() {
        binding.rvDevices.layoutManager = LinearLayoutManager(context)
        binding.btnLabel.setPreventDoubleClick {
            group?.let {
                updateGroupLabel.invoke(it.group)
                onDismissAndRemoveRes()
            }
        }
        binding.btnAddDevice.setPreventDoubleClick {
            onAddDevice()
        }
        binding.btnMenu.setPreventDoubleClick {
            it?.let {
                showDevMenu(it)
            }
        }
        binding.btnAddDeviceTitle.setPreventDoubleClick {
            onAddDevice()
        }
        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnDevice.setPreventDoubleClick {
            selectTab(DEVICES_TAB)
        }
        binding.btnController.setPreventDoubleClick {
            selectTab(FUNCTIONS_TAB)
        }

        binding.btnDelete.setPreventDoubleClick {
            // Acts only while a device is selected, and it casts that selection to Device. After
            // reporting the device and the group uuid, it dismisses the dialog.
            selectedDevice?.let {
                ILogR.D("DialogControlGroup ", (it as GroupDeviceTarget.Device).device.label)
                onUnboundGroupMember(it,group!!.group.uuid)
                onDismissAndRemoveRes()
            }
        }


    }

    private fun onAddDevice() {
        group?.let {
            // The group receives the members loaded so far. If the load has not finished, the
            // previous (or initially empty) list is passed instead.
            it.members = members
            onAddDevice.invoke(it)
        }
    }

    fun show(lifecycle: Lifecycle, group: IoTControlGroup) {
        this.group = group
        // The dialog is shown before controllerView is added to funcView. Calling this twice
        // without clearing funcView would try to add the same view to a parent a second time.
        show(lifecycle)
        binding.funcView.addView(controllerView)
    }

    fun show(lifecycle: Lifecycle, group: IoTControlGroup, isRefreshControlView: Boolean) {
        // Clears funcView first so controllerView can be attached again.
        binding.funcView.removeAllViews()
        show(lifecycle, group)
    }

    private fun getMemberList() {
        group?.let { _group ->
            job?.cancel()
            job = CoroutineScope(Dispatchers.Default).launch {
                val list =
                    controlGroupHelper.getGroupMembers(_group.group.uuid).filterNotNull()
                withContext(Dispatchers.Main) {
                    members = list
                    submitDeviceTarget(list)
                    controllerView.showFunction(list)
                }
            }
        }
    }

    private fun submitDeviceTarget(list: List<GroupMember>) {
        // Each member becomes the target found in the IoT group or, failing that, a Device with an
        // empty element array. The resulting list is sorted by devType in ascending order.
        val lst = list.map { groupMember ->
            findDeviceTargetInGroup(groupMember)
                ?: GroupDeviceTarget.Device(
                    groupMember.deviceId,
                    groupMember.device,
                    intArrayOf()
                )
        }.sortedBy {
            it.device.devType
        }
        this.functionGroupMemberAdapter.submitList(lst)
        ILogR.D("DialogCmdTarget submitDeviceTarget ", Gson().toJson(list))
    }

    private fun findDeviceTargetInGroup(member: GroupMember): GroupDeviceTarget.Device? {
        group?.let {
            // A new GroupControlHelper is created on every call rather than reusing
            // controlGroupHelper. The member record is matched by deviceId.
            val groupMember =
                GroupControlHelper().getIoTGroupMembers(it.group.uuid)
                    .firstOrNull {
                        it.deviceId == member.deviceId

                    }
            if (groupMember != null) {
                // Keeps the member device's element ids that are missing from the group record.
                // For example, elements [1,2,3] with elms [2] give [1,3], and that array is passed
                // in both array slots.
                val deviceElements =
                    member.device.elementIds.filter { it !in groupMember.elms }
                ILogR.D("DialogCmdTarget findDeviceTargetInGroup  ", deviceElements)
                return GroupDeviceTarget.Device(
                    groupMember.deviceId,
                    member.device,
                    deviceElements.toIntArray(),
                    deviceElements.toIntArray()
                ).apply {
                    selectedState  = 255
                }
            }
        }

        // Returns null when no group is set or when no record matches, which lets the caller fall
        // back to its default.
        return null
    }

    private fun checkToShowUnboundButton(){
        if(selectedDevice != null){
            binding.btnDelete.show()
        }else{
            binding.btnDelete.gone()
        }
    }

    private fun selectTab(tabPos: Int, isInit: Boolean = false) {
        // Returns early when the tab is unchanged, so repeated taps do not move the StepView past
        // its two steps.
        if (currentTabPos == tabPos && !isInit) {
            return
        }
        if (tabPos == DEVICES_TAB) {
            currentTabPos = DEVICES_TAB
            binding.btnDevice.setBackgroundResource(rogo.iot.module.resource.R.drawable.bg_btn_yellow_rounder_full)
            binding.btnController.setBackgroundResource(rogo.iot.module.resource.R.drawable.bg_common_btn)
            binding.btnDevice.setTextColor(
                ContextCompat.getColor(
                    context,
                    rogo.iot.module.resource.R.color.sub_text_color_light
                )
            )
            binding.btnController.setTextColor(
                ContextCompat.getColor(
                    context,
                    rogo.iot.module.resource.R.color.hint_color_light
                )
            )
            if (!isInit) {
                // With only two steps, nextStep moves from functions to devices and prevStep moves
                // back.
                stepView.nextStep()
            }
            // The title's add-device button is visible only on the devices tab.
            binding.btnAddDeviceTitle.show()
        } else if (tabPos == FUNCTIONS_TAB) {
            currentTabPos = tabPos
            binding.btnDevice.setBackgroundResource(rogo.iot.module.resource.R.drawable.bg_common_btn)
            binding.btnController.setBackgroundResource(rogo.iot.module.resource.R.drawable.bg_btn_yellow_rounder_full)
            binding.btnDevice.setTextColor(
                ContextCompat.getColor(
                    context,
                    rogo.iot.module.resource.R.color.hint_color_light
                )
            )
            binding.btnController.setTextColor(
                ContextCompat.getColor(
                    context,
                    rogo.iot.module.resource.R.color.sub_text_color_light
                )
            )
            if (!isInit) {
                stepView.prevStep()
            }
            binding.btnAddDeviceTitle.gone()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Notifies the owner, stops any pending member load and clears the controller's functions.
        onNavBack.invoke()
        job?.cancel()
        controllerView.clearFunction()
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        MenuInflater(context).inflate(R.menu.device_info_menu, menu)
        // The first menu item is treated as delete regardless of its id. Returning true consumes
        // the click without dismissing the dialog.
        menu?.getItem(0)?.setOnMenuItemClickListener {
            group?.let { _group ->
                onDeleteGroup.invoke(_group.group)
            }
            true
        }
    }

    private fun showDevMenu(view: View) {
        val popupMenu = PopupMenu(context, view)
        // Unlike the context menu, this popup matches the delete item by its id, mnu_delete.
        popupMenu.menuInflater.inflate(R.menu.delete_menu, popupMenu.menu)

        val listener = PopupMenu.OnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.mnu_delete -> {
                    group?.let { _group ->
                        onDeleteGroup.invoke(_group.group)
                    }
                }
            }
            true
        }
        popupMenu.setOnMenuItemClickListener(listener)
        popupMenu.show()
    }

    /**
     * Binds to the content view that the base dialog has already inflated from the layout passed
     * to the constructor.
     */
    override fun initBinding(): DialogControlGroupBinding
        = DialogControlGroupBinding.bind(contentView)

}
