/*
 * Shows the user's groups in a list and lets the user create, rename or retype, and delete them.
 * The list comes from an activity-scoped view model whose LiveData drives both the adapter and the
 * empty-state view. Each change goes through GroupHelper, and its RequestCallbackWrapper result
 * gets onFailure and onSuccess handlers chained on. Every request opens the shared loading dialog
 * first, and either the shared failure handler or the success path dismisses it. Tapping a row
 * opens the update dialog, which also carries the delete callback; updates patch the row in place,
 * while create and delete ask the view model to reload.
 */
package rogo.iot.module.rogo_app.group

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.adapter.GroupAdapter
import rogo.iot.module.rogo_app.group.dialog.DialogUpdateGroup
import rogo.iot.module.rogo_app.group.dialog.showCreateGroupDialog
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.FragmentGroupBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.define.IoTGroupType
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class GroupFragment : BaseFragment<FragmentGroupBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_group) {
    private val groupHelper = GroupHelper()

    private val groupViewModel: GroupViewModel by activityViewModels()

    /**
     * Built on first use, so onDelete, declared further down, is already initialised when it is
     * passed in here.
     */
    private val dialogUpdateGroup: DialogUpdateGroup by lazy {
        DialogUpdateGroup(
            requireContext(),
            { item, newName, newIcon ->
                showLoadingDialog(R.string.updating_group, "")
                updateGroup(item.uuid, newName, newIcon)
                    .onSuccess {
                        // On success the same item object is changed in place, with desc taking
                        // the enum name of the chosen type, and only the row matching its uuid is
                        // redrawn instead of reloading the list.
                        item.label = newName
                        item.desc = newIcon.name
                        groupAdapter.notifyItem(item.uuid)
                        dialogLoading.onDismissAndRemoveRes()

                        showSuccessDialog(
                            R.string.success,
                            getString(R.string.your_location_updated)
                        )
                    }
            }, onDelete = onDelete
        )
    }

    private val dialogLoading by lazy {
        DialogLoading(requireContext())
    }


    /**
     * Create, update and delete all use this handler, so a 400 from any of them shows the
     * delete-failure text. Other codes show the given message, or an empty one when it is null. It
     * closes the loading dialog because the success path, which would otherwise do it, does not
     * run.
     */
    private val onFailure = { code: Int, mess: String? ->
        val msg = if (code == 400) {
            getString(R.string.delete_group_failure_mess)
        } else {
            mess
        }

        dialogLoading.onDismissAndRemoveRes()
        showDialogFailure(requireContext(), R.string.error, msg ?: "", lifecycle = lifecycle)
    }

    private val groupAdapter: GroupAdapter by lazy {
        GroupAdapter { item, _ ->
            dialogUpdateGroup.show(lifecycle, item)
        }
    }

    /**
     * Holds the close action of the create dialog currently open; it starts as a no-op so the
     * first createGroup call has nothing to close.
     */
    private var onCancelCreateGroupDialog: () -> Unit = {

    }

    /**
     * Puts the group label into the message template and asks for confirmation; the delete request
     * is sent only after the user confirms.
     */
    private val onDelete = { item: IoTGroup ->
        var message = getString(R.string.delete_group_mess)
        message = String.format(message, item.label)
        showDialogNegative(
            requireContext(),
            titleRes = R.string.delete,
            messStr = message,
            lifecycle = lifecycle) {
            val message = getString(R.string.deleting_group)
            showLoadingDialog(R.string.delete, message)
            deleteGroup(item)
                .onFailure(this.onFailure)
                .onSuccess {
                    // Reloads through the view model, which feeds the new list back through the
                    // observer, and then also closes the update dialog the delete was started
                    // from.
                    refreshGroups()
                    dialogLoading.onDismissAndRemoveRes()
                    showSuccessDialog(
                        R.string.success,
                        getString(R.string.delete_group_completed)
                    )

                    dialogUpdateGroup.onDismissAndRemoveRes()
                }
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        binding.rvGroup.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGroup.adapter = groupAdapter
        binding.rvGroup.setHasFixedSize(true)

        //observer data
        groupViewModel.groupsLiveData.observe(viewLifecycleOwner, { list ->
            ILogR.D("DialogControlGroupTarget", Gson().toJson(list))
            // An empty list hides the RecyclerView and shows the empty-state layout; a non-empty
            // list does the reverse before it is handed to the adapter.
            if (list.isNotEmpty()) {
                binding.llEmpty.gone()
                binding.rvGroup.show()
            } else {
                binding.llEmpty.show()
                binding.rvGroup.gone()
            }
            groupAdapter.submitList(list)
        })
    }

    override fun initEvents() {
        super.initEvents()

        binding.btnNavBack.setPreventDoubleClick {
            navController.popBackStack()
        }

        binding.btnAdd.setPreventDoubleClick {
            createGroup()
        }
        binding.btnAddGr.setPreventDoubleClick {
            createGroup()
        }
    }

    private fun createGroup() {
        // Closes any create dialog still open before showing a new one and storing its close
        // action, so this path never stacks two of them.
        onCancelCreateGroupDialog()
        onCancelCreateGroupDialog = showCreateGroupDialog(
            requireContext(), lifecycle
        ) { groupLabel, groupType ->
            showLoadingDialog(
                R.string.please_wait, getString(R.string.creating_group)
            )
            createGroup(groupLabel, groupType).onSuccess {
                dialogLoading.onDismissAndRemoveRes()
                // The create dialog is closed only on success, so after a failure it stays open
                // with its input.
                onCancelCreateGroupDialog()
                showSuccessDialog(
                    R.string.success,
                    getString(R.string.creating_group_successful)
                )
                refreshGroups()
            }
        }
    }

    private fun showSuccessDialog(title: Int, message: String) {
        // Dismisses the loading dialog itself, so it may be reached with that dialog already
        // dismissed.
        dialogLoading.onDismissAndRemoveRes()
        showDialogSuccess(
            context = requireContext(),
            titleRes = title,
            lifecycle = lifecycle,
            messStr = message
        )
    }

    private fun showLoadingDialog(title: Int, message: String) {
        dialogLoading.show(lifecycle, title, message)
    }

    private fun refreshGroups() {
        groupViewModel.refreshGroup()
    }

    /**
     * The shared failure handler is attached here, so callers of these helpers only add their
     * success step.
     */
    private fun deleteGroup(item: IoTGroup) = groupHelper
        .deleteGroup(item.uuid)
        .onFailure(onFailure)

    private fun updateGroup(uuid: String, label: String, desc: IoTGroupType): RequestCallbackWrapper<IoTGroup> =
        groupHelper
            .updateGroup(uuid, label, desc)
            .onFailure(onFailure)

    private fun createGroup(label: String, desc: IoTGroupType): RequestCallbackWrapper<IoTGroup> =
        groupHelper
            .createGroup(label, desc)
            .onFailure(onFailure)

    private fun deleteGroup(uuid: String): RequestCallbackWrapper<Boolean> = groupHelper
        .deleteGroup(uuid)
        .onFailure(onFailure)
}
