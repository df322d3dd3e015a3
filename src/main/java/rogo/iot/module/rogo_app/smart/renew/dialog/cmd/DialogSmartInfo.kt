/*
 * Binds the dialog_smart_info_new layout to a RogoDialog and adds no behaviour of its own, since
 * onCreate is empty.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.cmd

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartInfoNewBinding

class DialogSmartInfo(context: Context) :
    RogoDialog<DialogSmartInfoNewBinding>(context, R.layout.dialog_smart_info_new) {

    override fun initBinding(): DialogSmartInfoNewBinding {
        return DialogSmartInfoNewBinding.bind(contentView)
    }

    override fun onCreate() {

    }


}
