/*
 * Lets the user name a new location and pick its type from a spinner, then creates it through
 * LocationHelper. initControls fills the spinner from the location_types string array and
 * registers the fragment as its selection listener, which keeps the chosen index in locTypePos.
 * The create button checks the name and type, and createLocation then shows a loading dialog and
 * routes the helper's result to a success or failure dialog. On success, the activity-scoped
 * LocationViewModel is refreshed before the screen pops back.
 */
package rogo.iot.module.rogo_app.location

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels

import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.LocationHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.FragmentCreateLocationBinding
import rogo.iot.module.rogocore.sdk.define.IoTLocationType
import rogo.iot.module.rogocore.sdk.entity.IoTLocation

class CreateLocationFragment :
    BaseFragment<FragmentCreateLocationBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_create_location),
    AdapterView.OnItemSelectedListener {

    /**
     * Built lazily on first use, because requireContext only works once the fragment is attached.
     */
    private val dialogLoading by lazy { DialogLoading(requireContext()) }

    private val locationViewModel : LocationViewModel by activityViewModels()
    internal val locationHelper = LocationHelper()

    private var locationTypes: List<String> = listOf()
    /**
     * Position 0 counts as no type chosen: the create button rejects it, and onNothingSelected
     * resets to it.
     */
    private var locTypePos = 0

    private val onSuccess: (location: IoTLocation) -> Unit = {
        requireContext().showDialogSuccess(
            titleRes = R.string.create_location,
            lifecycle = lifecycle,
            messRes = R.string.success
        ) {
            // Refresh the activity-scoped view model before leaving so the previous screen shows
            // the new location. The screen's own controller: it opens from sign-in and from main.
            locationViewModel.refresh()
            navController.popBackStack()
        }
    }

    /**
     * The error code is dropped, and a null message is shown as an empty string.
     */
    private val onFailure: (errCode: Int, errMessage: String?) -> Unit = { _, errMessage ->
        requireContext().showDialogFailure(
            titleRes = R.string.create_location_failure,
            messStr = errMessage ?: "",
            lifecycle = lifecycle
        )
    }

    private fun onLoading(isLoading: Boolean) {
        if(isLoading) dialogLoading.show(lifecycle, title = R.string.please_wait, subTitle = R.string.creating_location)
        else dialogLoading.onDismissAndRemoveRes()
    }

    private fun createLocation(locName: String, type: IoTLocationType) {
        onLoading(true)
        // Each result callback shows its dialog first and then dismisses the loading dialog, so
        // the loading dialog ends once the helper answers either way.
        locationHelper.createLocation(locName, type)
            .onSuccess {
                onSuccess.invoke(it)
                onLoading(false)
            }.onFailure { i, s ->
                onFailure.invoke(i, s)
                onLoading(false)
            }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        locationTypes =
            resources.getStringArray(R.array.location_types).toList()

        ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, locationTypes
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spLocationType.adapter = adapter
            binding.spLocationType.onItemSelectedListener = this@CreateLocationFragment
        }
    }

    override fun initEvents() {
        super.initEvents()

        binding.edtLocation.activeRightButtonWhenType(
            R.drawable.ic_label_active, R.drawable.ic_label_normal
        )

        // The safe-call operators make this do nothing when the binding has no back button.
        binding.btnNavBack?.root?.setPreventDoubleClick {
            navController.popBackStack()
        }

        binding.root.setPreventDoubleClick {
            hideKeyboard(binding.root)
        }

        binding.btnCreateLoc.setPreventDoubleClick {
            val locName = binding.edtLocation.text.toString()
            // Only an empty name is rejected; a name made only of spaces passes.
            if (locName.isEmpty()) {
                binding.txtError.setText(R.string.empty_location_name_error)
                return@setPreventDoubleClick
            }

            if (locTypePos == 0) {
                binding.txtError.setText(R.string.please_select_location_type)
                return@setPreventDoubleClick
            }

            // The spinner position indexes LocationHelper.locationTypes directly, so that list
            // must line up in order and length with the location_types array. For example,
            // position 2 picks locationTypes[2].
            createLocation(locName, LocationHelper.locationTypes[locTypePos])
        }
    }

    override fun onItemSelected(dpAdapter: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // Called for every spinner change, including the initial selection of position 0.
        locTypePos = pos
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        locTypePos = 0
    }
}
