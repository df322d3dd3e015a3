package rogo.iot.module.rogo_app

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RogoCrashNoticeActivity : CrashNoticeActivity() {

    /**
     * The target here is the initiation screen, not RogoMainActivity.
     */
    override fun getActivity(): Class<*> {
        return RogoInitiationActivity::class.java
    }

}
