/*
 * Presents a dialog for editing an automation's primary and secondary triggers, an optional
 * active-time window and a reverse delay, and reports every user choice through Listener. A caller
 * fills the state with show(lifecycle, ...). onDialogShown then draws both triggers, loads the
 * primary trigger's saved reverse delay from SmartHelper, and fills the time labels and the minute
 * and second pickers. Picker and checkbox callbacks set up in onCreate keep minute, second and
 * reverseDelay in step with the checkbox label built by formatCbReverse. Picking a trigger or a
 * time hands this dialog to the listener and dismisses it. Confirm checks the time pair, writes
 * the delay onto the primary trigger and reports both triggers, and onDismiss clears the time
 * window.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.isShow
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.utils.getTriggerTitle
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.DialogAutomationBinding
import rogo.iot.module.rogocore.basesdk.ILogR

@Deprecated(message = "Will be replace by new UI soon!!!")
class DialogAutomationTrigger(context: Context, private val listener: Listener) :
    RogoDialog<DialogAutomationBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_automation) {
    /**
     * Both triggers may be null; a null primary trigger hides the confirm button and fails the
     * confirm check.
     */
    private var primaryTrigger: SmartTriggerUIItem? = null
    private var secondaryTrigger: SmartTriggerUIItem? = null
    /**
     * Start and end of the active window, passed to TimeUtils.minuteToHourStr; -1 means the bound
     * is not set.
     */
    private var fromTime: Int = -1
    private var toTime: Int = -1
    /**
     * Current picker values; reverseDelay is the total in seconds, minute * 60 + second.
     */
    private var minute = 0
    private var second = 0
    private var reverseDelay = 0
    private val smartHelper = SmartHelper()

    private val deviceHelper: DeviceHelper by lazy {
        DeviceHelper()
    }

    /**
     * Stores the values before showing, so onDialogShown renders them rather than stale ones.
     */
    fun show(
        lifecycle: Lifecycle,
        primaryTrigger: SmartTriggerUIItem?,
        secondaryTrigger: SmartTriggerUIItem?,
        startTime: Int,
        endTime: Int
    ) {
        this.fromTime = startTime
        this.toTime = endTime
        this.secondaryTrigger = secondaryTrigger
        this.primaryTrigger = primaryTrigger
        // Resets the either/both choice to "either" on every show.
        binding.rbEitherTrigger.isChecked = true
        show(lifecycle)
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.apply {
            txtError.setText("")
            var eventType: AutomationEventType? = null
            reverseDelay = 0
            // Reads the delay from the first smart trigger found for this trigger's smartId, index
            // 1 of its timeCfg, or 0 when there is none.
            primaryTrigger?.let { selectionTriggerDetail ->
                val triggers = smartHelper.getSmartTriggers(
                    selectionTriggerDetail.ioTSmartTrigger?.smartId ?: ""
                )
                if (triggers.isNotEmpty()) {
                    reverseDelay = triggers[0].timeCfg?.get(1) ?: 0
                }
                // Only the first event type is used, and a null list throws here.
                var triggerService: AutomationEventType.Type = selectionTriggerDetail.eventTypes!![0]
                eventType =
                    AutomationEventType.getEventType(
                        selectionTriggerDetail.selectionTypeByDevice,
                        triggerService
                    )

                // An unknown event type is drawn like a missing trigger and hides confirm.
                if (eventType == null) {
                    imgPrimary.setImageResource(R.drawable.ic_tab_automation)
                    txtPrimaryTitle.setText(R.string.not_setup_yet)
                    txtPrimaryDesc.setText("")
                    gone(btnConfirm)
                } else {
                    imgPrimary.setImageResource(eventType!!.iconRes)
                    txtPrimaryTitle.setText(
                        getTriggerTitle(
                            context,
                            selectionTriggerDetail,
                            eventType!!
                        )
                    )
                    txtPrimaryDesc.setText(selectionTriggerDetail.ioTDevice?.label)
                    show(btnConfirm)
                }
                // Times passed to show win; the trigger's own timeJob pair is only used when both
                // bounds are unset.
                if (fromTime == -1 && toTime == -1) {
                    fromTime = selectionTriggerDetail.ioTSmartTrigger?.timeJob?.get(0) ?: -1
                    toTime = selectionTriggerDetail.ioTSmartTrigger?.timeJob?.get(1) ?: -1
                }
            } ?: run {
                imgPrimary.setImageResource(R.drawable.ic_tab_automation)
                txtPrimaryTitle.setText(R.string.not_setup_yet)
                txtPrimaryDesc.setText("")
                gone(btnConfirm)
            }

            // Unlike the primary branch, a null event type here throws at the !! below.
            secondaryTrigger?.let {
                val triggerService: AutomationEventType.Type = it.eventTypes!![0]
                eventType = AutomationEventType.getEventType(
                    it.selectionTypeByDevice, triggerService
                )
                imgSecondary.setImageResource(eventType!!.iconRes)
                txtSecondaryTitle.setText(eventType!!.titleRes)
                txtSecondaryTitle.setText(
                    getTriggerTitle(
                        context,
                        it,
                        eventType!!
                    )
                )
                txtSecondaryDesc.setText(it.ioTDevice?.label)
            } ?: run {
                imgSecondary.setImageResource(R.drawable.ic_tab_automation)
                txtSecondaryTitle.setText(R.string.not_setup_yet)
                txtSecondaryDesc.setText("")
            }
            // The active-at row is shown only when isTwoTriggerIsSameDeviceEvent returns true.
            if (isTwoTriggerIsSameDeviceEvent()) {
                show(txtActiveAt)
                show(rdrActiveAt)
            } else {
                gone(txtActiveAt)
                gone(rdrActiveAt)
            }
            ILogR.D(
                "DialogAutomationTrigger ",
                primaryTrigger?.ioTSmartTrigger?.timeCfg?.joinToString(),
                primaryTrigger?.reverseDelay
            )
            rlMinuteView.setCount(31)
            rlSecondView.setCount(60)

            // Unset bounds show the placeholder instead of a formatted time.
            txtTimeStart.text = if (fromTime > -1) {
                TimeUtils.minuteToHourStr(fromTime)
            } else {
                "--:--"
            }

            txtTimeEnd.text = if (toTime > -1) {
                TimeUtils.minuteToHourStr(toTime)
            } else {
                "--:--"
            }
            // Splits the stored seconds for the pickers, e.g. 150 gives minute 2 and second 30.
            minute = reverseDelay / 60
            second = reverseDelay - minute * 60
            rlMinuteView.setCurrentItem(minute)
            rlSecondView.setCurrentItem(second)
            // The checkbox starts checked only for a positive saved delay.
            cbReverse.isChecked = reverseDelay > 0
            // The minute picker is shown only when there is a saved delay. The second picker
            // copies its visibility.
            show(rlMinuteView, reverseDelay <= 0)
            show(rlSecondView, !isShow(rlMinuteView))
            formatCbReverse()
        }
    }

    /**
     * Returns false if either trigger is missing, and throws if either triggerTarget is null. When
     * both share device uuid and selected element, it returns false for devType 3 or 31 with equal
     * first event values, and for devType 21 or 37. Every other case falls through to true.
     */
    private fun isTwoTriggerIsSameDeviceEvent(): Boolean {
        if (primaryTrigger == null || secondaryTrigger == null) {
            return false
        }
        primaryTrigger!!.triggerTarget!!.let { firstTriggerTarget ->
            secondaryTrigger!!.triggerTarget!!.let { secondTriggerTarget ->
                if (firstTriggerTarget.device.uuid == secondTriggerTarget.device.uuid
                    && firstTriggerTarget.selectedElement == secondTriggerTarget.selectedElement
                ) {
                    if (firstTriggerTarget.device.devType == 3
                        || firstTriggerTarget.device.devType == 31
                    ) {
                        if (primaryTrigger!!.eventTypes!![0].value == secondaryTrigger!!.eventTypes!![0].value) {
                            return false
                        }
                    }

                    if (firstTriggerTarget.device.devType == 21
                        || firstTriggerTarget.device.devType == 37
                    ) {
                        return false
                    }
                }

                if (firstTriggerTarget.device.uuid != secondTriggerTarget.device.uuid &&
                    firstTriggerTarget.selectedElement != secondTriggerTarget.selectedElement &&
                    firstTriggerTarget.device.devType == 21
                    && firstTriggerTarget.device.devType == 37
                ) {
                    return false
                }
                return true
            }
        }
    }

    /**
     * Wires the listeners once; the values they read are refreshed on each show.
     */
    override fun onCreate() {
        binding.apply {
            rlMinuteView.setCount(31)
            rlMinuteView.setCurrentItem(0)
            btnNavBack.root.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }

            // Confirm needs a primary trigger and both time bounds set or both unset; a half-set
            // window shows the error text.
            btnConfirm.setPreventDoubleClick {
                if (primaryTrigger != null &&
                    (fromTime != -1 && toTime != -1 || fromTime == -1 && toTime == -1)
                ) {
                    // A zero delay is stored as -1, e.g. 0 min 0 s gives -1, while 1 min 5 s gives
                    // 65.
                    reverseDelay = minute * 60 + second
                    if (reverseDelay <= 0) {
                        reverseDelay = -1
                    }
                    primaryTrigger!!.reverseDelay = reverseDelay
                    ILogR.D("updateSmartTrigger setPreventDoubleClick", reverseDelay, minute, second)
                    // Clamps to 1439, the last minute of a 1440-minute day.
                    if (fromTime >= 1440) {
                        fromTime = 1439
                    }
                    if (toTime >= 1440) {
                        toTime = 1439
                    }
                    // Equal bounds, including both clamped to 1439, are cleared to -1 so no window
                    // is sent.
                    if (fromTime == toTime) {
                        fromTime = -1
                        toTime = -1
                    }
                    listener.onConfirm(primaryTrigger!!, secondaryTrigger, rbBothTrigger.isChecked)
                    onDismissAndRemoveRes()
                } else {
                    txtError.setText(R.string.automation_info_not_valid)
                }
            }

            // Passes the current triggers and this dialog, with true for the primary slot and
            // false for the secondary one below.
            btnPrimaryTrigger.setPreventDoubleClick {
                listener.onSelectTrigger(primaryTrigger, secondaryTrigger, true, this@DialogAutomationTrigger)
                onDismissAndRemoveRes()
            }

            btnSecondaryTrigger.setPreventDoubleClick {
                listener.onSelectTrigger(primaryTrigger, secondaryTrigger, false, this@DialogAutomationTrigger)
                onDismissAndRemoveRes()
            }

            btnTimeStart.setPreventDoubleClick {
                listener.onPickStartTime(this@DialogAutomationTrigger)
                onDismissAndRemoveRes()
            }

            btnTimeEnd.setPreventDoubleClick {
                listener.onPickEndTime(this@DialogAutomationTrigger)
                onDismissAndRemoveRes()
            }
            // Each picker change updates its field and rebuilds the label, which also recomputes
            // reverseDelay.
            rlMinuteView.setOnNumberPickerListener {
                minute = it
                formatCbReverse()
            }

            rlSecondView.setOnNumberPickerListener {
                second = it
                formatCbReverse()
            }

            // Unchecking zeroes both pickers and hides them, so a later confirm stores -1.
            cbReverse.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    show(rlMinuteView)
                    show(rlSecondView)
                } else {
                    minute = 0
                    second = 0
                    rlMinuteView.setCurrentItem(0)
                    gone(rlMinuteView)
                    rlSecondView.setCurrentItem(0)
                    gone(rlSecondView)
                    formatCbReverse()
                }
            }
        }
    }

    /**
     * Builds the label as the hold text plus " on", then the non-zero minute and second parts, and
     * lowercases only that suffix. For example, 2 min 0 s gives the hold text followed by " on 2
     * minute ". With a zero total or an unchecked box only the hold text remains.
     */
    private fun formatCbReverse() {
        reverseDelay = minute * 60 + second
        binding.cbReverse.text = getString(R.string.hold_cmd_state) + if (reverseDelay == 0 || !binding.cbReverse.isChecked) {
            ""
        } else {
            (" " + getString(R.string.on) + " " + (if (minute > 0) {
                "$minute ${getString(R.string.minute)}"
            } else {
                ""
            })
                    + " " + if (second > 0) {
                "$second ${getString(R.string.second)}"
            } else {
                ""
            }).lowercase()
        }
    }

    /**
     * Tells the listener of every dismissal, then clears the window so the next show starts from
     * the values it is given.
     */
    override fun onDismiss() {
        super.onDismiss()
        listener.onNavBack(this)
        fromTime = -1
        toTime = -1
    }

    override fun initBinding(): DialogAutomationBinding =
        DialogAutomationBinding.bind(contentView)

    /**
     * Receives the dialog's outcomes; the methods taking a dialog get this instance back.
     */
    interface Listener {
        fun onSelectTrigger(
            primaryTrigger: SmartTriggerUIItem?,
            secondaryTrigger: SmartTriggerUIItem?,
            isPrimary: Boolean,
            dialog: RogoDialog<*>
        )

        fun onPickStartTime(dialog: RogoDialog<*>)
        fun onPickEndTime(dialog: RogoDialog<*>)
        fun onConfirm(
            primaryTrigger: SmartTriggerUIItem, secondaryTrigger: SmartTriggerUIItem?,
            isBothTrigger: Boolean
        )

        fun onNavBack(dialog: RogoDialog<*>)
    }
}
