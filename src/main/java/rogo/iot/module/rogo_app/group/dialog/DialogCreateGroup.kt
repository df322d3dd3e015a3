/*
 * Shows a bottom-anchored, non-cancelable dialog for naming a new group and choosing its type,
 * then hands the result to onConfirm. Picking a type in the list fills the name field unless the
 * user has typed their own name. A lifecycle observer dismisses the dialog on pause and shows it
 * again on resume. The function returns a dismiss callback that also detaches that observer, so
 * the caller can close the dialog from outside.
 */
package rogo.iot.module.rogo_app.group.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.adapter.GroupTypeAdapter
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app_ui.databinding.DialogCreateGroupBinding
import rogo.iot.module.rogocore.sdk.define.IoTGroupType

fun showCreateGroupDialog(
    context: Context, lifecycle: Lifecycle, onCancel: () -> Unit = {},
    onConfirm: (title: String, type: IoTGroupType) -> Unit
): () -> Unit {
    // Records whether the dialog should be visible, so ON_RESUME can tell whether to show it again
    // after a pause.
    var isShow = false
    val view = LayoutInflater.from(context).inflate(
        rogo.iot.module.rogo_app_ui.R.layout.dialog_create_group,
        null
    )
    val dialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setGravity(Gravity.BOTTOM)
    val binding: DialogCreateGroupBinding = DialogCreateGroupBinding.bind(view)
    // Set to true on text changes; while it is false, picking a type may overwrite the name field.
    var isUserEdited = false
    binding.edtGroupName.activeRightButtonWhenType(
        activeIcon = R.drawable.ic_label_active,
        normalIcon = R.drawable.ic_label_normal,
        doAfterTextChanged = { isUserEdited = true }
    )
    var currentType = IoTGroupType.Underfine
    val adapter = GroupTypeAdapter({ title, groupType ->
        if (binding.edtGroupName.text.isEmpty() || !isUserEdited) {
            binding.edtGroupName.setText(title)
            // Reset after setText so the filled-in type title does not count as user input, which
            // lets a later type pick replace it again.
            isUserEdited = false
        }
        currentType = groupType
    })
    binding.rvGroupType.adapter = adapter
    binding.rvGroupType.setHasFixedSize(true)
    // Drop the first group type and shift the remaining indices down by one
    val sortItems = GroupHelper.groupTypes.indices.toMutableList().let {
        it.remove(0)
        // With four group types, the indices [0,1,2,3] become [1,2,3] and then [0,1,2].
        it.map { item -> item - 1 } as MutableList<Int>
    }
    adapter.submitList(sortItems)

    // Tapping anywhere on the dialog's root hides the soft keyboard.
    binding.root.setPreventDoubleClick { it?.hideKeyboard() }

    // Hide the dialog while paused and bring it back on resume
    val observer = LifecycleEventObserver { _, event ->
        run {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (isShow) dialog.show()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // Only a dialog that was actually showing is marked for re-showing on resume.
                    if (dialog.isShowing) isShow = true
                    dialog.dismiss()
                }
                else -> {}
            }
        }
    }

    // Clearing isShow and removing the observer stops a later resume from reopening a dialog that
    // was closed on purpose.
    val onDismiss: () -> Unit = {
        isShow = false
        lifecycle.removeObserver(observer)
        dialog.dismiss()
    }

    binding.txtConfirm.setPreventDoubleClick {
        val title = binding.edtGroupName.text.toString()
        // An empty name is checked before the type, so only one error message is shown at a time.
        if (title.isNotEmpty()) {
            if (currentType != IoTGroupType.Underfine) {
                onConfirm(title, currentType)
                onDismiss()
            } else {
                binding.txtError.setText(R.string.group_type_error_mess)
            }
        } else binding.txtError.setText(R.string.empty_group_name_mess)
    }
    binding.txtCancel.setPreventDoubleClick {
        onCancel()
        onDismiss()
    }

    // The observer is added before the first show, so a pause right after opening still hides the
    // dialog.
    lifecycle.addObserver(observer)
    if (!dialog.isShowing) {
        dialog.show()
        isShow = true
    }
    return onDismiss
}
