/*
 * Adapts the shared location picker to the FPT initiation flow. On setup it hides the back button
 * and refreshes the location data. Moves to other screens go through the configured initiation
 * navigation, starting from this fragment's destination. Choosing a location passes control to the
 * host activity's next screen.
 */
package rogo.iot.module.fptapp

import android.os.Bundle

import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.preference.SettingPreference
import rogo.iot.module.rogo_app.RogoInitiationActivity
import rogo.iot.module.rogo_app.location.LocationFragment
import rogo.iot.module.rogo_app_ui.databinding.FragmentLocationBinding

class FptInitLocationFragment : LocationFragment() {

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        // The cast assumes the base fragment inflated the location layout.
        val binding = binding as FragmentLocationBinding

        binding.btnNavBack.gone()
        locationViewModel.refresh()
    }

    override fun isCustomBackPressed(): Boolean {
        return true
    }

    override fun navToAddLocation() {
        Config.initiationNavigation.toCreateLocationFragment(R.id.fptInitLocationFragment)
    }

    override fun logout() {
        // Stored data is cleared before the user returns to sign-in.
        SettingPreference.clearAddData(requireContext())
        Config.initiationNavigation.toSignIn(R.id.fptInitLocationFragment)
    }

    override fun onLocationSelected() {
        (requireActivity() as RogoInitiationActivity).startNextActivity()
    }
}
