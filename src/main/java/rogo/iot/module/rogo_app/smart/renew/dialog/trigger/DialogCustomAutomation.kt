/*
 * Base for dialogs that build one automation. The dialog opens either from a label, which creates
 * a new IoTSmart stamped with the subclass's subType, or from an existing IoTSmart. Either way the
 * IoTSmart is stored in ioTSmart before the base show(lifecycle) runs. Subclasses report choices
 * through Listener, and onDismiss always ends with onNavBack.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.trigger

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.rogo_app.smart.renew.entity.DeviceSelectedValue
import rogo.iot.module.rogo_app.smart.renew.entity.IgnoreDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart

abstract class DialogCustomAutomation<T : ViewDataBinding>(protected val listener: Listener, context: Context, layoutId: Int): RogoDialog<T>(context, layoutId) {
    companion object {
        const val FROM_TIME = 0
        const val TO_TIME = 1
    }

    abstract val subType: Int

    abstract fun show(deviceSelectedValue: DeviceSelectedValue, lifecycle: Lifecycle)

    /**
     * Assigned by show(IoTSmart, Lifecycle) before the dialog is shown, so subclasses can read it
     * once open; null until then.
     */
    protected var ioTSmart: IoTSmart? = null
    open fun show(label: String, lifecycle: Lifecycle) {
        // A new smart gets type 2 and this dialog's subType, then takes the same path as an
        // existing one.
        val ioTSmart = IoTSmart().apply {
            this.label = label
            this.type = 2
            this.subType = this@DialogCustomAutomation.subType
        }

        show(ioTSmart, lifecycle)
    }

    open fun show(ioTSmart: IoTSmart, lifecycle: Lifecycle) {
        this.ioTSmart = ioTSmart
        show(lifecycle)
    }

    override fun onDismiss() {
        // The base dismissal runs first, then the listener is told this dialog is gone.
        super.onDismiss()
        listener.onNavBack(this)
    }

    interface Listener {
        fun onNavBack(dialog: RogoDialog<*>)

        /**
         * dialog has no default, so a caller skipping triggerNum or ignoreDevices must pass it by
         * name.
         */
        fun onSelectTrigger(
            ioTSmart: IoTSmart,
            triggerNum: Int = 0,
            ignoreDevices: List<IgnoreDevice> = emptyList(),
            dialog: RogoDialog<*>
        )

        fun onSelectTimeJob(
            timeJobType: Int = FROM_TIME,
            time: Int = -1,
            dialog: RogoDialog<*>
        )

        fun onConfirm(ioTSmart: IoTSmart, trigger: Any?, dialog: RogoDialog<*>)
    }
}
