/*
 * Hosts the initiation navigation graph and hands its NavController to
 * Config.initiationNavigation. When startNextActivity is called, it launches the next activity as
 * a fresh task. Subclasses can swap the graph and the next activity by overriding getGraph and
 * getNextActivity.
 */
package rogo.iot.module.rogo_app

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import rogo.iot.module.core.base.constants.Partner
import rogo.iot.module.core.base.core.BaseActivity
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.rogo_app_ui.databinding.ActivityInitiationBinding
import rogo.iot.module.rogo_app_ui.R

@AndroidEntryPoint
open class RogoInitiationActivity : Hilt_RogoInitiationActivity<ActivityInitiationBinding>(R.layout.activity_initiation) {

    override fun initEvents() {
        binding.root.setOnClickListener { hideKeyboard(it) }
    }

    protected open fun getGraph(): Int = rogo.iot.module.rogo_app.R.navigation.nav_graph_initiation

    open fun getNextActivity(): Class<*> = RogoMainActivity::class.java

    override fun initControls(savedInstanceState: Bundle?) {
        // The FPT partner initializes navigation without a graph id, while every other partner
        // passes getGraph().
        if (Config.partner == Partner.FPT) {
            Config.initiationNavigation.init(findNavController(R.id.initiation_fragment), lifecycle)
        } else {
            Config.initiationNavigation.init(findNavController(R.id.initiation_fragment), getGraph(), lifecycle)
        }
    }

    fun startNextActivity() {
        startActivity(
            Intent(
                this,
                getNextActivity(),
            ).apply {
                // Clearing the task removes the initiation screens, so Back from the next activity
                // leaves the app instead of returning here.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }

    /**
     * Up navigation pops the NavController instead of starting upIntent, and returning true
     * reports that the event was handled.
     */
    override fun navigateUpTo(upIntent: Intent): Boolean {
        navController.navigateUp()
        return true
    }

    override fun onConnect(isAuthenticated: Boolean) {}

    override fun onDisconnect() {}

}
