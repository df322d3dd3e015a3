/*
 * Shows the user's IoT locations in a list and lets them pick, add, edit or delete one, or log
 * out. The list comes from an activity-scoped LocationViewModel, and its LiveData decides whether
 * the empty placeholder, the list and the logout button are visible. Picking a row stores it as
 * the app location in SmartSdk and then navigates on. Edits and deletes go through LocationHelper,
 * with a loading dialog while the request runs, then a success or failure dialog, and on success a
 * view model refresh. The open methods let subclasses change where logout and navigation lead.
 */
package rogo.iot.module.rogo_app.location

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.LocationHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.RogoMainActivity
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.FragmentLocationBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTLocation

open class LocationFragment : BaseFragment<FragmentLocationBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_location) {

    /**
     * Scoped to the activity, so refresh() here reaches every observer of the same view model in
     * that activity.
     */
    protected val locationViewModel by activityViewModels<LocationViewModel>()

    internal val locationHelper = LocationHelper()
    /**
     * Lazy is required: properties initialize in declaration order, and onEditLocation is declared
     * further down, so building the adapter eagerly here would capture it before it is set.
     */
    private val locationAdapter by lazy {
        LocationAdapter(onEditLocation) {
            SmartSdk.setAppLocation(it.uuid)
            onLocationSelected()
        }
    }

    internal val dialogLoading by lazy { DialogLoading(requireContext()) }
    /**
     * Holds the cancel function returned by the update dialog that is open now; it starts as a
     * no-op.
     */
    internal var onCancelUpdateLocDialog: () -> Unit = {}

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        if (checkOnTop()) binding.btnNavBack.show()
        else binding.btnNavBack.gone()

        // Sets the starting state from the helper's cached locations; the LiveData observer below
        // overrides it once it delivers.
        if (locationHelper.getAllLocation().isEmpty()) binding.btnLogout.show()
        else binding.btnLogout.gone()

        binding.rvLocation.adapter = locationAdapter
        binding.rvLocation.setHasFixedSize(true)
        binding.rvLocation.layoutManager = LinearLayoutManager(requireContext())

        // The list is submitted even when it is empty, so deleting the last location clears the
        // adapter as well as showing the placeholder.
        locationViewModel.locationsLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.llEmpty.gone()
                binding.rvLocation.show()
                binding.btnLogout.gone()
            } else {
                binding.llEmpty.show()
                binding.rvLocation.gone()
                binding.btnLogout.show()
            }
            locationAdapter.submitList(it)
        }
    }

    override fun initEvents() {
        super.initEvents()

        binding.btnNavBack.setPreventDoubleClick {
            // Back only pops while the list has at least one location, so the user can't leave
            // this screen with none.
            if (locationAdapter.currentList.isNotEmpty()) navController.popBackStack()
        }

        binding.btnAdd.setPreventDoubleClick {
            navToAddLocation()
        }

        binding.btnLogout.setPreventDoubleClick {
            showDialogNegative(
                requireContext(),
                R.string.logout,
                R.string.logout_mess,
                lifecycle = lifecycle,
                cancelable = true,
                onConfirm = { logout() }
            )
        }

        binding.btnAddLoc.setPreventDoubleClick { navToAddLocation() }
    }

    open fun logout() {
        (requireActivity() as RogoMainActivity).logout()
    }

    open fun navToAddLocation() {
        Config.mainNavigation.toCreateLocation(rogo.iot.module.rogo_app.R.id.locationFragment)
    }

    open fun onLocationSelected() {
        Config.mainNavigation.locationToMain(rogo.iot.module.rogo_app.R.id.locationFragment)
    }

    /**
     * Cancels any update dialog that is still open first, so at most one is shown and the field
     * always points to the newest one.
     */
    private val onEditLocation = { location: IoTLocation ->
        onCancelUpdateLocDialog()

        onCancelUpdateLocDialog = showUpdateLocationDialog(
            requireContext(),
            lifecycle,
            location,
            { label, desc ->
                val loadingMess = getString(R.string.updating_location)
                showLoadingDialog(message = loadingMess, isShow = true)
                // Any error goes to onFailure, which also closes the loading dialog.
                locationHelper.updateLocation(location.uuid, label, desc)
                    .onFailure(onFailure)
                    .onSuccess {
                        // The loading dialog is closed before the success dialog, so the two are
                        // not shown together.
                        dialogLoading.onDismissAndRemoveRes()

                        val doneMess = getString(R.string.your_location_updated)
                        showSuccessDialog(R.string.success, doneMess)

                        refreshLocation()
                    }
            },
            onCancel = {},
            onDelete = {
                showDialogNegative(
                    requireContext(),
                    R.string.delete,
                    messStr = String.format(getString(R.string.delete_location_mess), location.label),
                    lifecycle = lifecycle,
                    cancelable = true,
                    onConfirm = {
                        val deleteMess = getString(R.string.deleting_location)
                        showLoadingDialog(R.string.delete, deleteMess, true)
                        locationHelper.deleteLocation(location.uuid)
                            .onFailure(onFailure)
                            .onSuccess {
                                dialogLoading.onDismissAndRemoveRes()

                                // When the result is false, only the loading dialog closes: the
                                // update dialog stays open and nothing refreshes or reports
                                // success.
                                if (it) {
                                    // Closes the edit dialog of the location that was just
                                    // deleted.
                                    onCancelUpdateLocDialog()

                                    val deleteSuccessMess = getString(R.string.delete_location_completed)
                                    showSuccessDialog(R.string.success, deleteSuccessMess)

                                    refreshLocation()
                                }
                            }
                    }
                )
            }
        )
    }

    private val onSuccess = { it: IoTLocation -> }

    internal val onFailure = { code: Int, mess: String? ->
        dialogLoading.onDismissAndRemoveRes()

        ILogR.D("ERROR_TAG", code, mess)

        val messRes = when (code) {
            // For example, code 400 shows the delete failure text, while 500 or any other code
            // shows the generic retry message.
            400 -> R.string.delete_group_failure_mess
            else -> R.string.something_went_wrong_please_retry
        }

        val message = getString(messRes)
        showDialogFailure(requireContext(), R.string.error, message, lifecycle = lifecycle)
    }

    internal fun refreshLocation() {
        locationViewModel.refresh()
    }

    internal fun showSuccessDialog(titleRes: Int, message: String) {
        showDialogSuccess(requireContext(), titleRes, lifecycle = lifecycle, messStr = message)
    }

    /**
     * When isShow is false, the title and message are ignored and the loading dialog is dismissed;
     * the title defaults to the update label.
     */
    internal fun showLoadingDialog(@StringRes titleRes: Int = R.string.update, message: String, isShow: Boolean) {
        if (isShow) dialogLoading.show(lifecycle, titleRes, message)
        else dialogLoading.onDismissAndRemoveRes()
    }

}
