/*
 * Runs the FPT initiation navigation graph and names the FPT main activity as the screen that
 * follows it.
 */
package rogo.iot.module.fptapp

import rogo.iot.module.rogo_app.RogoInitiationActivity

class FptInitiationActivity : RogoInitiationActivity() {
    override fun getGraph(): Int {
        return R.navigation.nav_fpt_graph_initiation
    }

    override fun getNextActivity(): Class<*> {
        return FptMainActivity::class.java
    }
}
