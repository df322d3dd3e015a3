/*
 * Splash screen that uses the FPT logo and, as its logo text, the FPT product banner drawable.
 */
package rogo.iot.module.fptapp

import rogo.iot.module.rogo_app.splash.SplashFragment

class FptSplashFragment : SplashFragment() {
    override fun getLogo(): Int {
        return R.drawable.logo_with_text
    }

    override fun getLogoText(): Int {
        return rogo.iot.module.resource.R.drawable.img_banner_product_fpt
    }
}
