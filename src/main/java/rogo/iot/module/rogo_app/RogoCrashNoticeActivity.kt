/*
 * Crash notice screen whose getActivity override names RogoInitiationActivity as the activity
 * class its base works with.
 */
package rogo.iot.module.rogo_app

import dagger.hilt.android.AndroidEntryPoint
import rogo.iot.module.core.base.core.CrashNoticeActivity

@AndroidEntryPoint
class RogoCrashNoticeActivity : Hilt_RogoCrashNoticeActivity() {

    override fun getActivity(): Class<*> {
        return RogoInitiationActivity::class.java
    }

}
