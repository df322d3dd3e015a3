/*
 * Dialog that lists every location the SDK holds and reports the one the user taps. onCreate sets
 * up the list layout and the back button, and each time the dialog is shown, onDialogShown reloads
 * the locations and submits them to the adapter. A tap passes the location to onItemClick and then
 * dismisses the dialog.
 */
package rogo.iot.module.rogo_app.location

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectLocationBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTLocation

class DialogSelectLocation(
    context: Context,
    private val onLocationEmpty: () -> Unit = {},
    private val onItemClick: (IoTLocation) -> Unit
) : RogoDialog<DialogSelectLocationBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_select_location) {

    val locationAdapter = DialogLocationAdapter {
        onItemClick(it)
        onDismissAndRemoveRes()
    }

    override fun initBinding(): DialogSelectLocationBinding {
        return DialogSelectLocationBinding.bind(contentView)
    }

    override fun onDialogShown() {
        super.onDialogShown()
        // A missing handler or missing list yields an empty list, which triggers onLocationEmpty
        // but is still submitted, so the dialog shows no rows.
        val locations = SmartSdk.locationHandler()?.all?.toList() ?: listOf()
        if (locations.isEmpty()) {
            onLocationEmpty()
        }
        binding.rvLocation.adapter = locationAdapter
        locationAdapter.submitList(locations)
    }

    override fun onCreate() {
        binding.rvLocation.setHasFixedSize(true)
        binding.rvLocation.layoutManager = LinearLayoutManager(context)

        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
    }
}
