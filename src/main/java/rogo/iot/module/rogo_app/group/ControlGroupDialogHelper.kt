/*
 * Runs the dialog flow for creating, renaming and deleting control groups, and for adding devices
 * to a group or removing them from it. When a dialog action leads to another screen, the current
 * dialog is first dismissed and pushed onto recentDialogStack. Back navigation, cancel buttons and
 * failure confirmations pop that stack to reshow the earlier dialog. Requests report back through
 * RequestCallbackWrapper chains or a Boolean callback, and the outcome replaces the loading dialog
 * with a success or failure dialog. Completed group changes clear the stack and call
 * onRefreshGroup so the host can reload group data.
 */
package rogo.iot.module.rogo_app.group

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import java.util.Stack
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.core.utils.sdk.domain.model.GroupMemberTarget
import rogo.iot.module.core.utils.sdk.domain.model.IoTControlGroup
import rogo.iot.module.core.utils.sdk.node.GroupControlHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.dialog.DialogControlGroup
import rogo.iot.module.rogo_app.group.dialog.DialogControlGroupLabel
import rogo.iot.module.rogo_app.group.dialog.DialogControlGroupTarget
import rogo.iot.module.rogo_app.group.dialog.DialogGroupMemberInfoGenerator
import rogo.iot.module.rogo_app.group.dialog.GroupMemberRenderItem
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.IoTGroupMember

/**
 * onRefreshGroup may run more than once for a single operation, because showSuccessDialog also
 * invokes it after callers that call it themselves.
 */
class ControlGroupDialogHelper(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val onRefreshGroup: () -> Unit
) {
    private val functionGroupHelper = GroupControlHelper()
    private val groupHelper = GroupHelper()

    /**
     * Holds the dialogs that were hidden to open a newer one, with the most recent on top. Only
     * addDialogToStack pushes onto it; only showRecentDialog and clearStack remove from it.
     */
    private val recentDialogStack = Stack<RogoDialog<*>>()

    /**
     * One shared loading dialog. Each request that shows it dismisses it on both success and
     * failure.
     */
    private val dialogLoading by lazy { DialogLoading(context = context) }

    /**
     * Handles both creating a new group and renaming an existing one. Both paths show the same
     * creating_group loading text.
     */
    private val dialogControlGroupLabel: DialogControlGroupLabel by lazy {
        DialogControlGroupLabel(
            context = context,
            onNavBack = {
                showRecentDialog(dialogControlGroupLabel)
            },
            onCreateGroup = { label ->
                addDialogToStack(dialogControlGroupLabel)
                dialogLoading.show(lifecycle, R.string.please_wait, R.string.creating_group)
                functionGroupHelper.createGroup(label)
                    .onFailure(onFailure)
                    .onSuccess { newGroup ->
                        clearStack()
                        onRefreshGroup()
                        // The new group opens straight in the member picker with an empty member
                        // list. Since the stack was just cleared, its back navigation has nothing
                        // to reopen.
                        dialogGroupMemberTarget.show(lifecycle, IoTControlGroup(newGroup, emptyList()))
                    }
            },
            onUpdateGroup = { group, label ->
                addDialogToStack(dialogControlGroupLabel)
                dialogLoading.show(lifecycle, R.string.please_wait, R.string.creating_group)
                groupHelper.updateGroup(group.uuid, label, group.desc)
                    .onFailure(onFailure)
                    .onSuccess {
                        clearStack()
                        showSuccessDialog(R.string.success, context.getString(R.string.update_group_success))
                        onRefreshGroup()
                    }
            }
        )
    }

    /**
     * Built lazily so that one DialogControlGroup instance is reused. Its onNavBack compares
     * against this same instance when deciding whether to reopen anything.
     */
    private val dialogFunctionGroup: DialogControlGroup by lazy { generateNewDialogControlGroup() }
    private fun generateNewDialogControlGroup(): DialogControlGroup {
        return DialogControlGroup(
            context = context,
            onNavBack = {
                showRecentDialog(dialogFunctionGroup)
            },
            onDeleteGroup = { group ->
                addDialogToStack(dialogFunctionGroup)
                onDelete(group)
            },
            updateGroupLabel = { group ->
                addDialogToStack(dialogFunctionGroup)
                dialogControlGroupLabel.show(lifecycle, group)
            },
            onAddDevice = { group ->
                addDialogToStack(dialogFunctionGroup)
                dialogGroupMemberTarget.show(lifecycle, group)
            },
            onUnboundGroupMember = { target, groupId ->
                addDialogToStack(dialogFunctionGroup)
                onUnbindDevice(target, groupId)
            }
        )
    }

    /**
     * Shows per-device progress while several devices are bound one after another. Its row
     * positions match the indexes that bindMembers passes.
     */
    private val dialogGroupMemberInfoGenerator by lazy {
        DialogGroupMemberInfoGenerator(context = context) { }
    }

    /**
     * Lets the user pick devices to add to a group. It also receives device list updates through
     * notifyDevice.
     */
    private val dialogGroupMemberTarget: DialogControlGroupTarget by lazy {
        DialogControlGroupTarget(
            context = context,
            onNavBack = { isGroupScreen ->
                if (!isGroupScreen) showRecentDialog(dialogGroupMemberTarget)
            },
            onConfirm = { controlGroup, devices ->
                // A group may hold at most one camera (devType 13)
                val hasCameraInTargets = devices.firstOrNull { it.device.devType == 13 } != null
                controlGroup.members.forEach {
                    // Example: if the group already has a camera member and the selection contains
                    // any camera, the failure dialog appears and nothing is bound. A camera in the
                    // selection passes when the group has none.
                    if (it.device.devType == 13 && hasCameraInTargets) {
                        onFailure(
                            -1,
                            "Should have only one camera in group!"
                        ); return@DialogControlGroupTarget
                    }
                }
                if (devices.size == 1) {
                    // A single device is bound directly behind the loading dialog. Confirming the
                    // success dialog returns to the previous stacked dialog, unless the picker
                    // itself is on top.
                    dialogLoading.show(
                        lifecycle = lifecycle,
                        title = R.string.loading, subTitle = R.string.adding_device_to_group_mess
                    )
                    bindMember(
                        GroupMemberTarget(
                            devices.first().device.uuid,
                            devices.first().elms,
                            controlGroup.group.uuid
                        )
                    )
                        .onFailure(onFailure)
                        .onSuccess {
                            onRefreshGroup()
                            showSuccessDialog(
                                R.string.success,
                                context.getString(R.string.add_device_to_group_success_mess)
                            ) { showRecentDialog(dialogGroupMemberTarget) }
                        }
                } else {
                    // Several devices, and also an empty selection, take this path. A render row
                    // per device is shown first, and then the members are bound in order.
                    val list = devices.map {
                        GroupMemberRenderItem(
                            uuid = it.id,
                            title = it.device.label,
                            desc = context.getString(R.string.device),
                            imgRes = ProductResourceHelper.getResImage(it.device.productId)
                        )
                    }
                    dialogGroupMemberInfoGenerator.show(lifecycle, list)

                    val groupMembers = devices.map {
                        GroupMemberTarget(
                            deviceId = it.device.uuid,
                            elements = it.elms,
                            groupId = controlGroup.group.uuid
                        )
                    }
                    // For an empty selection, bindMembers sees size 0 at position 0 and only
                    // refreshes the group.
                    bindMembers(groupMembers, 0)
                }
            }
        )
    }

    /**
     * Shared failure handler for every request. Code -99 selects the delete-group message and any
     * other code the generic retry message; the raw message is only logged.
     */
    private val onFailure: (Int, String?) -> Unit = { code: Int, mess: String? ->
        val sub = if (code == -99) R.string.delete_group_failure_mess
        else R.string.something_went_wrong_please_retry
        ILogR.D("ERROR_TAG", mess)
        dialogLoading.onDismissAndRemoveRes()
        showDialogFailure(
            context = context,
            titleRes = R.string.error,
            messStr = context.getString(sub),
            lifecycle = lifecycle
        ) {
            // Passing null skips the "already on top" check, so any stacked dialog is reopened.
            showRecentDialog(null)
        }
    }

    /**
     * Asks for confirmation before deleting. The message is the delete_group_mess format string
     * filled in with the group label.
     */
    private val onDelete: (IoTGroup) -> Unit = { group ->
        showDialogNegative(
            context = context,
            titleRes = R.string.delete,
            messStr = String.format(context.getString(R.string.delete_group_mess), group.label),
            lifecycle = lifecycle,
            cancelable = true,
            onCancel = { showRecentDialog(null) },
            onConfirm = {
                dialogLoading.show(
                    lifecycle,
                    R.string.delete,
                    context.getString(R.string.deleting_group)
                )
                groupHelper.deleteGroup(group.uuid)
                    .onFailure(onFailure)
                    .onSuccess {
                        clearStack()
                        showSuccessDialog(R.string.success, context.getString(R.string.delete_group_completed))
                        onRefreshGroup()
                    }
            }
        )
    }

    /**
     * Removes a device, or some of its elements, from a group after the user confirms.
     */
    private val onUnbindDevice: (GroupDeviceTarget.Device, String) -> Unit = { target, groupId ->
        showDialogNegative(
            context = context,
            titleRes = R.string.delete,
            messStr = context.getString(R.string.ask_to_unbound_virtual_group_devices),
            lifecycle = lifecycle,
            cancelable = true,
            onCancel = { showRecentDialog(null) },
            onConfirm = {
                dialogLoading.show(
                    lifecycle = lifecycle,
                    title = R.string.please_wait,
                    subTitle = R.string.disconnecting_device
                )
                if (target.device.elementIds.size != 1 && target.device.elementIds.size != target.elms.size) {
                    // Re-bind only the elements that remain after removing the selected ones
                    val list = ArrayList<Int>()
                    // This branch runs only when the device has more than one element and the
                    // count of selected elms differs from its element count. In that case the
                    // remaining elements are re-bound instead of unbinding the device. Example:
                    // elementIds [1,2,3], elms [2] and ignoreElms [] give list [1,3].
                    target.device.elementIds.forEach {
                        if (!target.ignoreElms.contains(it) && !target.elms.contains(it)) {
                            list.add(it)
                        }
                    }
                    // Gson is used only to log the target before the rebind and the result after
                    // it.
                    val gson = Gson()
                    ILogR.D(
                        "DialogControlGroupTarget before: ",
                        gson.toJson(target)
                    )
                    functionGroupHelper.bindMember(GroupMemberTarget(target.device.uuid, list.toIntArray(), groupId)
                    )
                        .onFailure(onFailure)
                        .onSuccess {
                            ILogR.D(
                                "DialogControlGroupTarget after: ",
                                gson.toJson(it)
                            )
                            dialogLoading.onDismissAndRemoveRes()
                            showSuccessDialog(R.string.success, context.getString(R.string.delete_device_successful_mess))
                            onRefreshGroup()
                        }
                } else {
                    // Otherwise the whole device is unbound: either it has one element, or the
                    // selection count equals its element count. The callback reports only a
                    // Boolean, so a failure goes to onFailure with code -1 and a fixed message.
                    functionGroupHelper.unboundMember(
                        groupId, target.device.uuid
                    ) {
                        if (it) {
                            dialogLoading.onDismissAndRemoveRes()
                            showSuccessDialog(R.string.success, context.getString(R.string.delete_device_successful_mess))
                            onRefreshGroup()
                        } else {
                            onFailure(-1, context.getString(R.string.unbound_virtual_group_devices_failure_mess))
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns the bind request so that callers can chain onFailure and onSuccess.
     */
    private fun bindMember(member: GroupMemberTarget): RequestCallbackWrapper<IoTGroupMember> {
        return functionGroupHelper.bindMember(member)
    }

    /**
     * Binds members one at a time, starting each request only after the previous one finishes. A
     * failure marks that row failed but does not stop the rest. Example with three members:
     * positions 0, 1 and 2 are bound, then position 3 equals size and the group is refreshed once.
     */
    private fun bindMembers(members: List<GroupMemberTarget>, position: Int) {
        if (members.size == position) {
            onRefreshGroup()
            return
        }
        // Marks the row as in progress before its request is sent.
        dialogGroupMemberInfoGenerator.renderingAt(position)
        bindMember(
            members[position]
        )
            .onFailure { _, err ->
                ILogR.D("updateRenderStateAt ", err)
                dialogGroupMemberInfoGenerator.updateRenderStateAt(position, false)
                bindMembers(members, position + 1)
            }
            .onSuccess {
                dialogGroupMemberInfoGenerator.updateRenderStateAt(position, true)
                bindMembers(members, position + 1)
            }
    }

    /**
     * Entry point for creating a group; the label dialog is shown without a group.
     */
    fun showDialogLabel() {
        dialogControlGroupLabel.show(lifecycle)
    }

    /**
     * Starts a fresh flow by clearing the stack. The dialog is told whether any current member is
     * a camera (devType 13), with null members skipped.
     */
    fun showDialogFunctionGroup(group: IoTControlGroup) {
        clearStack()
        dialogFunctionGroup.show(
            lifecycle, group, functionGroupHelper.getGroupMembers(group.group.uuid)
                .filterNotNull()
                .firstOrNull { it.device.devType == 13 } != null
        )
    }

    fun notifyDevice(devices: List<IoTDevice>) {
        dialogGroupMemberTarget.onDeviceChange(devices)
    }

    /**
     * Dismisses the loading dialog and every stacked dialog, then empties the stack, so back
     * navigation cannot reopen an earlier dialog.
     */
    private fun clearStack() {
        dialogLoading.onDismissAndRemoveRes()
        recentDialogStack.forEach { it.onDismissAndRemoveRes() }
        recentDialogStack.clear()
    }

    /**
     * Replaces the loading dialog with a success dialog. onConfirm defaults to doing nothing.
     */
    private fun showSuccessDialog(
        titleId: Int,
        mess: String,
        onConfirm: () -> Unit = { }
    ) {
        dialogLoading.onDismissAndRemoveRes()
        showDialogSuccess(
            context = context,
            titleRes = titleId,
            lifecycle = lifecycle,
            messStr = mess,
            onConfirm = onConfirm
        )
        onRefreshGroup()
    }

    /**
     * Hides the current dialog before storing it, so only the next dialog is visible.
     */
    private fun addDialogToStack(dialog: RogoDialog<*>) {
        dialog.onDismissAndRemoveRes()
        recentDialogStack.push(dialog)
    }

    /**
     * Reopens the most recently hidden dialog. It does nothing when the stack is empty, or when
     * the passed dialog is already on top, which keeps a dialog from popping and reshowing itself.
     */
    private fun showRecentDialog(dialog: RogoDialog<*>?) {
        if (recentDialogStack.empty() || (dialog != null && recentDialogStack.peek() == dialog))
            return
        recentDialogStack.pop().show(lifecycle)
    }
}
