/*
 * Application startup that forces SmartSdk production mode before Hilt's onCreate and records the
 * version name afterwards.
 */
package vn.belvelin.fsh.fptlife

import dagger.hilt.android.HiltAndroidApp
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.rogocore.sdk.SmartSdk

@HiltAndroidApp
class FptLifeApplication : Hilt_FptLifeApplication() {


    override fun onCreate() {
        // Set before super.onCreate so anything Hilt creates during startup sees production mode.
        SmartSdk.isForceProduction = true
        super.onCreate()
        Config.versionName = "1.4.0"
    }
}
