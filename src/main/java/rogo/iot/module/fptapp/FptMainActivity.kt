/*
 * Main screen that names the FPT activity as its initiation activity.
 */
package rogo.iot.module.fptapp

import rogo.iot.module.rogo_app.RogoMainActivity

class FptMainActivity: RogoMainActivity() {
    override fun getInitiationActivity(): Class<*> {
        return FptInitiationActivity::class.java
    }
}
