/*
 * A screen class bound to the activity_ezviz_camera_calling layout through BaseActivity. Both
 * setup hooks only call the base class versions and add no behaviour of their own.
 */
package rogo.iot.module.rogo_app.devices.activity

import android.os.Bundle
import rogo.iot.module.core.base.core.BaseActivity
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.ActivityEzvizCameraCallingBinding

class EzvizCameraCallingActivity :
    BaseActivity<ActivityEzvizCameraCallingBinding>(R.layout.activity_ezviz_camera_calling) {

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

    }

    override fun initEvents() {
        super.initEvents()

    }
}
