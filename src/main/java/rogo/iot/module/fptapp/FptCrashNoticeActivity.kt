/*
 * Crash notice screen whose follow-up activity is the FPT initiation activity.
 */
package rogo.iot.module.fptapp

import rogo.iot.module.core.base.core.CrashNoticeActivity

class FptCrashNoticeActivity : CrashNoticeActivity() {
    override fun getActivity(): Class<*> {
        return FptInitiationActivity::class.java
    }
}
