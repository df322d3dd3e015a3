/*
 * Holds the splash screen until two signals have both arrived: the authentication result through
 * onAuthenticated and the wait that sets isRequireDelayComplete. onSetupComplete checks both flags
 * and navigates only once both are set, so either path may call it first. An authenticated user
 * with no app location or no stored location goes to the location screen, other authenticated
 * users start the next activity, and the rest go to sign-in.
 */
package rogo.iot.module.rogo_app.splash

import android.os.Bundle

import androidx.annotation.DrawableRes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rogo.iot.module.core.base.common.RSplashScreen
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.sdk.node.LocationHelper
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.RogoInitiationActivity
import rogo.iot.module.rogo_app_ui.databinding.FragmentSplashBinding
import rogo.iot.module.rogocore.sdk.SmartSdk

open class SplashFragment : RSplashScreen<FragmentSplashBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_splash) {
    private var isAuthenticated = false
    private var startServiceTime = 0L
    private val maxTimeDelay = 3000L
    private var delayJob: Job? = null

    /**
     * Set by startDelay after its wait, or at once by onAuthenticated when the fragment is
     * attached.
     */
    internal var isRequireDelayComplete = false
    private var isCheckUserInfoComplete = false

    protected open fun onSetupComplete() {
        if (isCheckUserInfoComplete && isRequireDelayComplete) {
            if (isAuthenticated) {
                // The cast assumes the host activity is a RogoInitiationActivity.
                if (SmartSdk.getAppLocation() == null || LocationHelper().getAllLocation().isEmpty()) {
                    navToLocation()
                    return
                }
                (requireActivity() as RogoInitiationActivity).startNextActivity()
            } else Config.initiationNavigation.toSignIn(currentDestination = R.id.splashFragment)
        }
    }

    protected open fun navToLocation() {
        Config.initiationNavigation.toLocationFragment(currentDestination = R.id.splashFragment)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        startServiceTime = System.currentTimeMillis()
        super.initControls(savedInstanceState)
        // The logo is set only when getLogo and getLogoText both return something other than -1;
        // getLogoText only gates this.
        if (getLogo() != -1 && getLogoText() != -1) binding.imgLogo.setImageResource(getLogo())
    }

    fun startDelay() {
        // Cancelling first keeps a single pending delay coroutine.
        delayJob?.cancel()
        delayJob = CoroutineScope(Dispatchers.Main).launch {
            val time = maxTimeDelay - (startServiceTime - System.currentTimeMillis())
            delay(time)
            withContext(Dispatchers.Main) {
                isRequireDelayComplete = true
                // Navigation needs an attached fragment, so while it is not added the whole wait
                // starts again.
                if (isAdded) onSetupComplete()
                else startDelay()
            }
        }
    }

    override fun onAuthenticated(isAuthenticated: Boolean) {
        this.isAuthenticated = isAuthenticated
        isCheckUserInfoComplete = true
        if (maxTimeDelay <= (startServiceTime - System.currentTimeMillis())) {
            onSetupComplete()
            return
        }
        // When attached, the wait is treated as done and the result is acted on at once; otherwise
        // startDelay retries until the fragment is added.
        if (isAdded) {
            isRequireDelayComplete = true
            onSetupComplete()
        } else {
            startDelay()
        }
    }

    /**
     * Get logo image of app design (you can overwrite this)
     */
    @DrawableRes
    protected open fun getLogo(): Int {
        return -1
    }

    /**
     * Image text app design (you can overwrite this)
     */
    @DrawableRes
    protected open fun getLogoText(): Int {
        return -1
    }
}
