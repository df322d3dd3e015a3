/*
 * Shows a dialog that lists groups so the caller can pick one, leaving out the group whose id was
 * passed to show. show stores the callback and that id before calling the base show, and
 * onDialogShown later reads the id to build the list. Tapping a row dismisses the dialog and then
 * calls the stored callback. The back button dismisses it and then calls onNavBack.
 */
package rogo.iot.module.rogo_app.group.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogGroupSelectionBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class DialogGroupSelection(
    private val onNavBack: () -> Unit,
    context: Context,
) : RogoDialog<DialogGroupSelectionBinding>(
    context,
    layout = R.layout.dialog_group_selection
) {

    var onGroupSelected: (IoTGroup) -> Unit = {}
    /**
     * Null means no group is excluded. Each call to show overwrites it.
     */
    private var currentGroupId: String? = null
    private val groupHelper = GroupHelper()

    fun show(lifecycle: Lifecycle, groupId: String?, onGroupSelected: (IoTGroup) -> Unit) {
        this.onGroupSelected = onGroupSelected
        this.currentGroupId = groupId
        ILogR.D("show dialog group: $currentGroupId")
        super.show(lifecycle)
    }

    /**
     * The adapter is created on first use in initControl. Its handler reads onGroupSelected at
     * click time, so the callback from the latest show is the one called.
     */
    private val adapter: GroupSelectionAdapter by lazy {
        GroupSelectionAdapter {
            onDismissAndRemoveRes()
            onGroupSelected(it)
        }
    }

    override fun initControl() {
        super.initControl()
        binding.rvGroup.layoutManager = LinearLayoutManager(context)
        binding.rvGroup.adapter = adapter
    }

    override fun onDialogShown() {
        super.onDialogShown()
        // Groups are matched on uuid. For example, groups a, b and c with currentGroupId b give a
        // and c.
        val groups = if (currentGroupId == null)
            groupHelper.getAllGroup()
        else
            groupHelper.getAllGroup().filter { it.uuid != currentGroupId }
        adapter.submitList(groups)
    }

    override fun onCreate() {
        binding.btnNavBack.root.setPreventDoubleClick {
            onDismissAndRemoveRes()
            onNavBack()
        }
    }

    override fun initBinding(): DialogGroupSelectionBinding {
        return DialogGroupSelectionBinding.bind(contentView)
    }
}
