/*
 * Builds and shows a bottom-aligned, non-cancelable dialog for editing a location's name and type.
 * It returns a function that closes the dialog and stops lifecycle tracking. The spinner shows
 * localized type names from a string array. Comparisons and the confirmed value use
 * LocationHelper.locationTypes at the same index, so both lists are read by position. A lifecycle
 * observer hides the dialog on pause and shows it again on resume if it was visible. Confirm and
 * delete only call their callbacks and leave closing to the caller, while cancel closes the dialog
 * itself.
 */
package rogo.iot.module.rogo_app.location

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.LocationHelper
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogUpdateLocationBinding
import rogo.iot.module.rogocore.sdk.define.IoTLocationType
import rogo.iot.module.rogocore.sdk.entity.IoTLocation

// Returns a function that dismisses the dialog and detaches it from the lifecycle.
fun showUpdateLocationDialog(
    context: Context,
    lifecycle: Lifecycle,
    location: IoTLocation,
    onConfirm: (locationName: String, locationType: IoTLocationType) -> Unit,
    onCancel: () -> Unit,
    onDelete: () -> Unit
): () -> Unit {
    // Marks that the dialog should reappear after the next resume; it is set when the dialog is
    // shown or is visible at pause, and cleared only by the returned dismiss function.
    var isShow = false
    val view =
        LayoutInflater.from(context).inflate(R.layout.dialog_update_location, null)
    val builder = AlertDialog.Builder(context).setView(view)
    // Spinner position of the chosen type; confirm treats index 0 as no type chosen.
    var locTypePos = 0
    val dialog = builder.setCancelable(false).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setGravity(Gravity.BOTTOM)
    return DialogUpdateLocationBinding.bind(view).run {
        edtLocation.setText(location.label)
        root.setPreventDoubleClick {
            root.hideKeyboard()
        }

        val nameLocationCpStrings = LocationHelper.locationTypes.map { it.name }
        val nameLocationStrings =
            context.resources.getStringArray(rogo.iot.module.resource.R.array.location_types).toList()
        val lsiAdapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item, nameLocationStrings
        )
        lsiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        spLocationType.adapter = lsiAdapter
        spLocationType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, id: Long) {
                locTypePos = position
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                locTypePos = 0
            }
        }

        // Preselects the first type whose display string or type name equals location.desc; e.g.
        // if desc matches the name at index 3, the spinner opens on index 3, and with no match it
        // stays at 0.
        for ((index, nameLocationStr) in nameLocationStrings.withIndex()) {
            if (nameLocationStr == location.desc || nameLocationCpStrings[index] == location.desc) {
                locTypePos = index
                break
            }
        }
        spLocationType.setSelection(locTypePos)

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    // Dismisses on every pause, visible or not, so no window stays attached while
                    // the host is paused.
                    dialog.dismiss()
                }

                Lifecycle.Event.ON_RESUME -> {
                    if (isShow) dialog.show()
                }

                else -> {}
            }
        }

        // Clears isShow before detaching the observer, so a later resume never brings the dialog
        // back.
        val dismissDialog = {
            isShow = false
            lifecycle.removeObserver(observer)
            dialog.dismiss()
        }

        btnDelete.setPreventDoubleClick {
            onDelete()
        }

        txtConfirm.setPreventDoubleClick {
            val name = edtLocation.text.toString()
            // Leaves silently, with no callback and no error, when neither the name nor the type
            // changed.
            if (name == location.label && nameLocationCpStrings[locTypePos] == location.desc) {
                return@setPreventDoubleClick
            }
            // An empty name is reported before the type is checked, and on success the dialog
            // stays open until the caller dismisses it.
            if (name.isNotEmpty()) {
                if (locTypePos != 0) {
                    txtError.text = ""
                    onConfirm(name, LocationHelper.locationTypes[locTypePos])
                } else {
                    txtError.setText(rogo.iot.module.resource.R.string.please_select_location_type)
                }
            } else {
                txtError.setText(rogo.iot.module.resource.R.string.empty_location_name_error)
            }
        }
        txtCancel.setPreventDoubleClick {
            onCancel()
            dismissDialog()
        }

        lifecycle.addObserver(observer)
        if (!dialog.isShowing) {
            dialog.show()
            isShow = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            isShow = true
        }
        dismissDialog
    }
}
