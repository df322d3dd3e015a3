/*
 * A dialog inflated from dialog_select_type_event that holds one device target: show(lifecycle,
 * targetInfo) stores the target and then calls the base show(lifecycle), and initBinding binds the
 * view binding to the base class's contentView.
 */
package rogo.iot.module.rogo_app.smart.renew.automation

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.smart.adapter.AutomationEventAdapter
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectTypeEventBinding

class SelectTypeEventDialog (context: Context) :
    RogoDialog<DialogSelectTypeEventBinding>(context,
        R.layout.dialog_select_type_event) {
    internal var targetInfo: TargetInfo.Device? = null
    private val stepView by lazy {
        StepView(context)
    }

    override fun onCreate() {

    }

    override fun onDialogShown() {
        super.onDialogShown()
    }


    /**
     * The target is assigned before showing, so code that runs once the dialog appears already
     * sees this device.
     */
    fun show(lifecycle: Lifecycle, targetInfo: TargetInfo.Device) {
        this.targetInfo = targetInfo
        show(lifecycle)
    }


    /**
     * Built lazily on first access.
     */
    internal val devEventAdapter by lazy {
        AutomationEventAdapter(onItemClick = {

        })
    }

    override fun initBinding(): DialogSelectTypeEventBinding {
        return DialogSelectTypeEventBinding.bind(contentView)
    }


}
