/*
 * Reuses the location screen during initial setup: it hides the back button, loads locations when
 * the controls are set up, and moves on to the next setup step once a location is chosen.
 */
package rogo.iot.module.rogo_app.location

import android.os.Bundle
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.rogo_app.RogoInitiationActivity
import rogo.iot.module.rogo_app_ui.databinding.FragmentLocationBinding

class InitiationLocationFragment : LocationFragment() {

    override fun isCustomBackPressed(): Boolean = true

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        (binding as FragmentLocationBinding).btnNavBack.gone()
        locationViewModel.refresh()
    }

    /**
     * Requires the host activity to be RogoInitiationActivity; any other host makes this cast
     * throw.
     */
    override fun onLocationSelected() {
        (requireActivity() as RogoInitiationActivity).startNextActivity()
    }

    override fun navToAddLocation() {
        Config.initiationNavigation.toCreateLocationFragment(rogo.iot.module.rogo_app.R.id.initiationLocationFragment)
    }
}
