/*
 * Edits an existing group's label and type in a dialog, passing the new values to onConfirm or the
 * group itself to onDelete. show must come first, because onDialogShown dereferences ioTGroup with
 * !! to preselect its type, fill the name and set the banner. The type list and the text watcher
 * keep the flags isLabelEdited and isGroupEdited. The confirm button checks these flags before it
 * validates and calls onConfirm. onDismiss resets all of this state, so the same instance can be
 * shown again for another group.
 */
package rogo.iot.module.rogo_app.group.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.adapter.GroupTypeAdapter
import rogo.iot.module.rogo_app.group.getGroupBanner
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app_ui.databinding.DialogUpdateGroupBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.define.IoTGroupType
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class DialogUpdateGroup(
    context: Context,
    private val onConfirm: (IoTGroup, String, IoTGroupType) -> Unit,
    private val onDelete: (IoTGroup) -> Unit
) : RogoDialog<DialogUpdateGroupBinding>(
    context,
    layout = rogo.iot.module.rogo_app_ui.R.layout.dialog_update_group
) {
    /**
     * Set by the text watcher, and cleared when a type title is written into the name field.
     */
    private var isLabelEdited: Boolean = false
    private var isGroupEdited: Boolean = false

    private var currentGroupType: IoTGroupType = IoTGroupType.Underfine
    private var ioTGroup: IoTGroup? = null


    fun show(lifecycle: Lifecycle, ioTGroup: IoTGroup) {
        this.ioTGroup = ioTGroup
        super.show(lifecycle)
    }

    /**
     * A picked type replaces the name when the field is empty, or when the user has not typed a
     * label and the type differs from the group's stored one.
     */
    private val groupTypeAdapter = GroupTypeAdapter { title, groupType ->
        val currentLabel = binding.edtGroupName.text
        currentGroupType = groupType
        isGroupEdited = groupType != IoTGroupType.getGroupType(ioTGroup?.desc)
        if (currentLabel.isNullOrEmpty() || (!isLabelEdited && isGroupEdited)) {
            binding.edtGroupName.setText(title)
            // The type's title is not the user's edit, so a later type still replaces it.
            isLabelEdited = false
        }
    }

    /**
     * This is the adapter position of the stored type. It stays -1 when desc matches no type name
     * or matches the first, unlisted one.
     */
    private var currentGroupTypePos: Int = -1
    override fun onDialogShown() {
        binding.rvGroupType.setHasFixedSize(true)
        val temp = GroupHelper.groupTypes.indices.toMutableList()
        // The first group type is not listed, so adapter positions are shifted by one
        for ((index, s) in GroupHelper.groupTypes.map { it.name }.withIndex()) {
            if (s == ioTGroup!!.desc) {
                currentGroupTypePos = index - 1
                currentGroupType = IoTGroupType.getGroupType(s)
                break
            }
        }
        temp.removeAt(0)
        // For example, four group types give indices 0 to 3. Dropping the first index and
        // subtracting one submits 0, 1 and 2, and a desc matching type index 2 selects position 1.
        groupTypeAdapter.submitList(temp.map { it - 1 }.toMutableList())
        groupTypeAdapter.selectedPos = currentGroupTypePos
        binding.rvGroupType.scrollToPosition(currentGroupTypePos)
        binding.edtGroupName.setText(ioTGroup?.label)
        binding.rvGroupType.adapter = groupTypeAdapter
        binding.imgGroupBanner.setImageResource(ioTGroup!!.desc.getGroupBanner());
    }

    override fun onCreate() {
        binding.edtGroupName.activeRightButtonWhenType(
            R.drawable.ic_label_active,
            R.drawable.ic_label_normal
        ) {
            // Retyping the original label, or clearing the field, resets the flag to false.
            val labelEdited = !it.isNullOrEmpty() && it.toString() != ioTGroup?.label
            ILogR.D("group label edit =  ${labelEdited} type edited = ${isGroupEdited}")
            isLabelEdited = labelEdited
        }
        binding.root.setPreventDoubleClick {
            binding.root.hideKeyboard()
        }
        binding.btnDelete.setPreventDoubleClick {
            ioTGroup?.let {
                onDelete(it)
            }
        }

        // Only the banner's top corners take the dialog radius.
        val cornerSize = context.resources.getDimension(R.dimen.common_dialog_radius);
        binding.imgGroupBanner.shapeAppearanceModel =
            binding.imgGroupBanner.shapeAppearanceModel
                .toBuilder()
                .setTopLeftCornerSize(cornerSize)
                .setTopRightCornerSize(cornerSize)
                .build()


        binding.btnConfirm.setPreventDoubleClick {
            // With neither flag set, a tap does nothing and the dialog stays open.
            if (isLabelEdited || isGroupEdited) {
                val groupName = binding.edtGroupName.text.toString()
                if (groupName.isNotEmpty()) {
                    // currentGroupType stays Underfine unless onDialogShown matched the stored
                    // desc or the user picked a type.
                    if (currentGroupType != IoTGroupType.Underfine) {
                        onConfirm(
                            ioTGroup!!,
                            groupName,
                            currentGroupType
                        )
                        onDismissAndRemoveRes()
                    } else
                        binding.txtError.setText(R.string.group_type_error_mess)
                } else
                    binding.txtError.setText(R.string.empty_group_name_mess)
            }
        }
        binding.btnCancel.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
    }

    override fun initBinding(): DialogUpdateGroupBinding {
        return DialogUpdateGroupBinding.bind(contentView)
    }

    /**
     * The edit flags, group and type position go back to their initial values, and the error text
     * is cleared, so the next show starts with no edits.
     */
    override fun onDismiss() {
        super.onDismiss()
        isLabelEdited = false
        isGroupEdited = false
        ioTGroup = null
        currentGroupType = IoTGroupType.Underfine
        currentGroupTypePos = -1
        binding.txtError.setText("")
    }
}
