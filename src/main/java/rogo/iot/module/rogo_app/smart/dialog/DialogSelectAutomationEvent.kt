/*
 * Runs a dialog where the user picks a trigger device, then one or more events on it, and, for
 * numeric events, a comparison and a threshold, then hands the built trigger to a callback.
 * Progress is an index in currentStep, stepped by nextStep and prevStep; showStep routes each
 * index to a handler that sets up the views and tells the StepView which page to show. Device
 * lists are filtered on a background coroutine and sent back to the main thread. Picks are stored
 * in selectedTarget and selectedEvent and written into whichever trigger item show() created for
 * the side being set up.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.RogoRangeView
import rogo.iot.module.resource.ui.widget.SeekBarView
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.smart.adapter.AutomationEventAdapter
import rogo.iot.module.rogo_app.smart.adapter.TriggerDevicesSelectionAdapter
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.entity.TriggerSelectionType
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectAutomationEventBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

@Deprecated("Will be replace by new UI soon!!!")
class DialogSelectAutomationEvent(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (SmartTriggerUIItem) -> Unit
) : RogoDialog<DialogSelectAutomationEventBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_select_automation_event) {

    /**
     * Latest device list from the caller; filterDevices reads it when its coroutine runs, not when
     * the coroutine is launched.
     */
    private var devices: List<IoTDevice> = emptyList()

    /**
     * Refilters only while the dialog is visible; a hidden dialog picks up the new list when
     * onDialogShown runs filterDevices.
     */
    fun onDevicesChange(devices: List<IoTDevice>) {
        this.devices = devices
        if (isShowing) {
            filterDevices()
        }
    }

    /**
     * Step indices used by showStep; CONFIRM has the same value 2 as SET_CONDITION_VAL, so the
     * confirm button finishes the flow whenever the wizard is at its last step.
     */
    companion object {
        private const val SELECT_DEVICE = 0
        private const val SELECT_EVENT_TYPE = 1
        private const val SET_CONDITION_VAL = 2
        private const val CONFIRM = 2
    }

    /**
     * Handle of the running filter coroutine, so a newer filter request can cancel an older one.
     */
    private var job: Job? = null
    private var currentStep = 0
    internal var isPrimaryTrigger: Boolean = false
    internal var primaryTrigger: SmartTriggerUIItem? = null
    internal var secondaryTrigger: SmartTriggerUIItem? = null
    internal var selectedTarget: TriggerTarget? = null
    /**
     * Chosen events keyed by their state type, so picking another event of the same type replaces
     * the earlier one.
     */
    var selectedEvent = hashMapOf<AutomationEventType.Type, AutomationEventType>()
    internal var selectionType: TriggerSelectionType = TriggerSelectionType.DEVICE_STATE
    private val stepView: StepView by lazy { StepView(context) }
    /**
     * Comparison code written into the trigger; the buttons in onCreate set 1 (any), 5, 6, 7, 8,
     * or 4 for between, which switches value reading to the two-handle range view.
     */
    internal var currentCondition = 1
    internal var automationType: SmartTriggerType = SmartTriggerType.CUSTOM
    /**
     * Picking a device stores it, derives its selection type and moves from the device page to the
     * event page.
     */
    private val targetAdapter: TriggerDevicesSelectionAdapter by lazy {
        TriggerDevicesSelectionAdapter {
            selectedTarget = it
            selectionType = getSelectionTypeByDevice(it.device)
            nextStep()
        }
    }
    /**
     * A single-select event advances the wizard at once; a multi-select event only reveals the
     * confirm button. Deselecting removes the event and hides the button once none remain.
     */
    internal val devEventAdapter: AutomationEventAdapter by lazy {
        AutomationEventAdapter {
            if (it.isSelected) {
                selectedEvent[it.stateType] = it
                if (!it.allowMultiSelect) {
                    checkDeviceActions(it)
                    nextStep()
                } else {
                    binding.btnConfirm.show()
                }
            } else {
                selectedEvent.remove(it.stateType)
                if (selectedEvent.isEmpty()) binding.btnConfirm.gone()
            }

        }
    }

    /**
     * Resets every show to step 0, the "any" condition, a slider at 0 and a range of 0 to 0.9, so
     * values from an earlier session do not carry over.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        currentStep = 0
        filterDevices()
        stepView.initStep()
        showStep()
        onConditionItemSelected(1)
        binding.sbValue.setProcessValue(0f)
        binding.rangeView.setProcessValue(0f, 0.9f)
        setValue(0f)
        setRangeValue(0f, 0.9f)
    }

    /**
     * The order of the four steps given to setStep matches the pages that showStep moves through:
     * devices, events, conditions, confirm.
     */
    override fun initControl() {
        super.initControl()
        binding.rvDevices.layoutManager = LinearLayoutManager(context)
        binding.rvDevices.setHasFixedSize(true)
        binding.rvActionType.layoutManager = LinearLayoutManager(context)
        binding.rvActionType.setHasFixedSize(true)
        binding.rvActionType.adapter = devEventAdapter
        binding.rvDevices.adapter = targetAdapter
        stepView.setStep(
            StepView.Step(binding.rvDevices),
            StepView.Step(binding.rvActionType),
            StepView.Step(binding.layoutCondition),
            StepView.Step(binding.viewConfirm)
        )
    }

    /**
     * Call this rather than the base show: it creates a fresh item for the side being edited,
     * which getCurrentSetupTrigger needs to be non-null.
     */
    fun show(
        lifecycle: Lifecycle,
        primaryTrigger: SmartTriggerUIItem?,
        secondaryTrigger: SmartTriggerUIItem?,
        isPrimaryTrigger: Boolean,
        automationType: SmartTriggerType = SmartTriggerType.CUSTOM
    ) {
        selectionType = TriggerSelectionType.DEVICE_STATE
        this.primaryTrigger = primaryTrigger
        this.secondaryTrigger = secondaryTrigger
        this.isPrimaryTrigger = isPrimaryTrigger
        this@DialogSelectAutomationEvent.automationType = automationType
        // When editing the primary side, the primaryTrigger argument is replaced by a new item.
        // When editing the secondary side, the existing primary is kept but marked not primary.
        if (isPrimaryTrigger) {
            this.primaryTrigger = SmartTriggerUIItem().apply { this.isPrimary = true }
        } else {
            this.secondaryTrigger = SmartTriggerUIItem()
            this.primaryTrigger?.isPrimary = false
        }
        super.show(lifecycle)
    }

    /**
     * Depends on show() having run first; otherwise the item for the current side is null and the
     * non-null assertion throws.
     */
    internal fun getCurrentSetupTrigger(): SmartTriggerUIItem {
        return if (isPrimaryTrigger) primaryTrigger!! else this.secondaryTrigger!!
    }

    /**
     * Returns the trigger for the side not being edited; onSelectDevice passes its target to
     * clearSelected.
     */
    internal fun getOtherwiseTrigger(): SmartTriggerUIItem? {
        return if (isPrimaryTrigger) this.secondaryTrigger else this.primaryTrigger
    }

    override fun initBinding(): DialogSelectAutomationEventBinding {
        return DialogSelectAutomationEventBinding.bind(contentView)
    }

    override fun onCreate() {
        // Back walks the wizard one step; at step 0 there is nothing left to undo, so the dialog
        // closes instead.
        binding.btnNavBack?.root?.setPreventDoubleClick {
            if (!prevStep()) onDismissAndRemoveRes()
        }

        // At the last step this finishes the trigger. On earlier steps it calls checkDeviceActions
        // with null and advances, which is how confirming a multi-select event list moves on.
        binding.btnConfirm.setPreventDoubleClick {
            if (currentStep == CONFIRM) {
                // Without a target nothing is written and the dialog stays open.
                if (selectedTarget != null) {
                    // Each numeric event type writes the condition and its values. If several are
                    // selected, later blocks overwrite the values written by earlier ones on the
                    // same trigger.
                    if (selectedEvent.containsKey(AutomationEventType.Type.LUX_CHANGED)) {
                        getCurrentSetupTrigger().apply {
                            condition = currentCondition
                            // Condition 4 reads both handles of the range view; every other
                            // condition reads the single slider.
                            if (currentCondition == 4) getTriggerValues(
                                formatLux(binding.rangeView.getProcessValue1()),
                                formatLux(
                                    binding.rangeView.getProcessValue2()
                                )
                            )
                            else getTriggerValues(formatLux(binding.sbValue.processValue))
                        }
                    }

                    if (selectedEvent.containsKey(AutomationEventType.Type.ROTATE_DIMMER)) {
                        getCurrentSetupTrigger().apply {
                            condition = currentCondition
                            if (currentCondition == 4) getTriggerValues(
                                formatDim(binding.rangeView.getProcessValue1()),
                                formatDim(
                                    binding.rangeView.getProcessValue2()
                                )
                            )
                            else getTriggerValues(formatDim(binding.sbValue.processValue))
                        }
                    }

                    if (selectedEvent.containsKey(AutomationEventType.Type.BATTERY)) {
                        getCurrentSetupTrigger().apply {
                            condition = currentCondition
                            if (currentCondition == 4) getTriggerValues(
                                formatBattery(binding.rangeView.getProcessValue1()),
                                formatBattery(
                                    binding.rangeView.getProcessValue2()
                                )
                            )
                            else getTriggerValues(formatBattery(binding.sbValue.processValue))
                        }
                    }

                    if (selectedEvent.containsKey(AutomationEventType.Type.TEMP_CHANGED)) {
                        getCurrentSetupTrigger().apply {
                            condition = currentCondition
                            // Temperature values are formatted against the 16 to 32 degree scale
                            // shown by onSetConditions.
                            if (currentCondition == 4) getTriggerValues(
                                formatTemp(binding.rangeView.getProcessValue1(), 32, 16),
                                formatTemp(
                                    binding.rangeView.getProcessValue2(), 32, 16
                                )
                            )
                            else getTriggerValues(formatTemp(binding.sbValue.processValue, 32, 16))
                        }
                    }
                    onConfirm()
                }
                return@setPreventDoubleClick
            }
            checkDeviceActions(null)
            nextStep()
        }
        // Slider changes and stops both refresh the displayed value through setValue.
        binding.sbValue.seekBarViewListener = object : SeekBarView.SeekBarViewListener {
            override fun onSeekBarProgressStart(processValue: Float) {}

            override fun onSeekBarProgressChange(processValue: Float) {
                setValue(processValue)
            }

            override fun onSeekBarProgressStop(processValue: Float) {
                setValue(processValue)
            }

        }
        // The range view mirrors the slider, sending both handle positions to setRangeValue.
        binding.rangeView.setSeekBarViewListener(object : RogoRangeView.SeekBarViewListener {
            override fun onSeekBarProgressStart(processBtn1Value: Float, processBtn2Value: Float) {}

            override fun onSeekBarProgressChange(processBtn1Value: Float, processBtn2Value: Float) {
                setRangeValue(processBtn1Value, processBtn2Value)
            }

            override fun onSeekBarProgressStop(processBtn1Value: Float, processBtn2Value: Float) {
                setRangeValue(processBtn1Value, processBtn2Value)
            }

        })
        binding.btnAny.setPreventDoubleClick {
            onConditionItemSelected(1)
        }
        binding.btnLessEqual.setPreventDoubleClick {
            onConditionItemSelected(6)
        }
        binding.btnBettween.setPreventDoubleClick {
            onConditionItemSelected(4)
        }
        binding.btnGreaterEqual.setPreventDoubleClick {
            onConditionItemSelected(8)
        }
        binding.btnGreaterThan.setPreventDoubleClick {
            onConditionItemSelected(7)
        }
        binding.btnLessThan.setPreventDoubleClick {
            onConditionItemSelected(5)
        }
    }

    /**
     * Cancels any filter still running so an older result cannot overwrite a newer one, then
     * filters off the main thread and submits the result on Main.
     */
    private fun filterDevices() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Default).launch {
            // Device type codes that can act as a trigger for each automation type
            val devs = devices.filter {
                // Automation types not listed here match no device, so the list comes out empty.
                when {
                    automationType == SmartTriggerType.CUSTOM -> {
                        it.devType == 3 || it.devType == 21 || it.devType == 37 || it.devType == 34 || it.devType == 33 || it.devType == 38 || it.devType == 31 || it.devType == 6
                    }

                    automationType == SmartTriggerType.NOTIFICATION -> {
                        it.devType == 34 || it.devType == 33 || it.devType == 38 || it.devType == 31 || it.devType == 6
                    }

                    automationType == SmartTriggerType.STAIRS_SWITCH -> {
                        it.devType == 3
                    }

                    automationType == SmartTriggerType.MOTION_NOT_DETECTED -> {
                        it.devType == 34 || it.devType == 33
                    }

                    automationType == SmartTriggerType.SELF_REVERSE -> {
                        it.devType == 3 || it.devType == 4
                    }

                    else -> {
                        false
                    }
                }
            }
            withContext(Dispatchers.Main) {
                submitDeviceTarget(devs)
            }
        }
    }

    /**
     * Uses the target from findSelectedTarget when it returns one. Otherwise it wraps the device
     * with element -1 and an empty int array. Items are sorted by devType; sortedBy is stable, so
     * devices with equal types keep their filtered order.
     */
    private fun submitDeviceTarget(list: List<IoTDevice>) {
        targetAdapter.submitList(list.map {
            findSelectedTarget(it) ?: TriggerTarget(
                it.uuid,
                it,
                -1,
                intArrayOf()
            )
        }.sortedBy {
            it.device.devType
        })
    }

    /**
     * Step 0 handler: clears the current pick and the adapter's selection, passing the other
     * side's target to clearSelected.
     */
    private fun onSelectDevice() {
        binding.layoutTypeList.show()
        binding.layoutEventType.gone()
        binding.btnConfirm.gone()
        binding.layoutDevice.gone()
        binding.txtEvent.show()
        binding.txtEvent.setText(R.string.supported_devices)
        selectedTarget = null
        targetAdapter.clearSelected(getOtherwiseTrigger()?.triggerTarget)
        stepView.toStep(binding.rvDevices.id)
    }

    /**
     * Step 1 handler: shows the chosen device's image, label and description, then loads its
     * events through filterAction.
     */
    private fun onDeviceSelected() {
        binding.layoutTypeList.show()
        binding.layoutEventType.gone()
        binding.btnConfirm.gone()
        binding.layoutDevice.show()
        binding.txtEvent.show()
        binding.txtEvent.setText(R.string.supported_state)
        selectedTarget?.let { target ->
            binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(target.device.productId))
            binding.txtDeviceTitle.text = target.device.label
            binding.txtDeviceDesc.setText(R.string.device)
            // For devType 3 the description names the selected element. For example, if the
            // selected element sits at index 1 in elementIds and its label is blank, the text is
            // the button string followed by 2.
            if (target.device.devType == 3) {
                for ((index, e) in target.device.elementIds.withIndex()) {
                    if (e == target.selectedElement) {
                        binding.txtDeviceDesc.text =
                            target.device.elementInfos[e]?.label?.takeIf { t -> t.isNotBlank() }
                                ?: "${context.getText(R.string.button)} ${(index + 1)}"
                        break
                    }
                }
            }
            filterAction(target.device)
            getCurrentSetupTrigger().triggerTarget = target
            // For stair-switch automations the device alone defines the trigger: condition 1 is
            // set and the dialog confirms at once, skipping the event step.
            if (automationType == SmartTriggerType.STAIRS_SWITCH) {
                getCurrentSetupTrigger().apply {
                    this.ioTDevice = target.device
                    this.condition = 1
                }
                onConfirm()
                return
            }
        }
        // Clearing here means events picked earlier for a different device do not leak into this
        // trigger.
        selectedEvent.clear()
        stepView.toStep(binding.rvActionType.id)
    }

    /**
     * Step 2 handler: summarises the chosen events and stores their types on the current trigger.
     */
    private fun onEventSelected() {
        binding.layoutEventType.show()
        binding.btnConfirm.setText(R.string.confirm)
        binding.btnConfirm.show()
        if (selectedEvent.size == 1) {
            val dt = selectedEvent.values.toList()[0]
            binding.imgEvent.setImageResource(dt.iconRes)
            binding.txtEventTitle.setText(dt.titleRes)
            binding.txtEventDesc.setText(dt.desc)
        }
        // For several events the title shows the count, and the description lists at most two
        // titles. With three events A, B, C the text becomes "a, b,..."; with two it is "a, b,".
        // The order is the HashMap's iteration order, not the pick order.
        if (selectedEvent.size > 1) {
            binding.imgEvent.setImageResource(selectedEvent.values.toList()[0].iconRes)
            binding.txtEventTitle.setText("${selectedEvent.size} ${getString(R.string.state)}")
            var descBuilder = ""
            for ((index, type) in selectedEvent.values.withIndex()) {
                if (index > 1) {
                    descBuilder += "..."
                    break
                }
                descBuilder += " ${getString(type.titleRes).lowercase(Locale.ROOT)},"
            }
            binding.txtEventDesc.setText(descBuilder.trim())
        }
        getCurrentSetupTrigger().eventTypes = selectedEvent.keys.toList()
        // Numeric events need a threshold, so the condition page is shown; otherwise the flow
        // jumps to the confirm view. currentStep is 2 in both cases.
        if (selectedEvent.containsKey(AutomationEventType.Type.LUX_CHANGED) ||
            selectedEvent.containsKey(AutomationEventType.Type.TEMP_CHANGED) ||
            selectedEvent.containsKey(AutomationEventType.Type.BATTERY) ||
            selectedEvent.containsKey(AutomationEventType.Type.ROTATE_DIMMER)
        ) {
            stepView.toStep(binding.layoutCondition.id)
            onSetConditions()
        } else {
            binding.txtEvent.gone()
            stepView.toStep(binding.viewConfirm.id)
        }
    }

    /**
     * When several numeric events are selected, the labels follow this priority: lux, then dimmer,
     * then battery, and temperature is the fallback for any other case.
     */
    private fun onSetConditions() {
        binding.btnConfirm.setText(R.string.next)
        when {
            selectedEvent.containsKey(AutomationEventType.Type.LUX_CHANGED) -> {
                binding.txtConditionTitle.text = "Lux: 0"
                binding.txtConditionValue.text = ""
                binding.txtValueStart.text = "0"
                binding.txtValueEnd.text = "65000"
                binding.txtRangeStart.text = "0"
                binding.txtRangeEnd.text = "65000"
            }

            selectedEvent.containsKey(AutomationEventType.Type.ROTATE_DIMMER) -> {
                binding.txtConditionTitle.text = "Dimmer: 0%"
                binding.txtConditionValue.text = ""
                binding.txtValueStart.text = "0"
                binding.txtValueEnd.text = "100"
                binding.txtRangeStart.text = "0"
                binding.txtRangeEnd.text = "100"
            }

            selectedEvent.containsKey(AutomationEventType.Type.BATTERY) -> {
                binding.txtConditionTitle.text = "${getString(R.string.battery)}: 0"
                binding.txtConditionValue.text = ""
                binding.txtValueStart.text = "0"
                binding.txtValueEnd.text = "100"
                binding.txtRangeStart.text = "0"
                binding.txtRangeEnd.text = "100"
            }

            else -> {
                binding.txtConditionTitle.text = "${getString(R.string.temperature)}: 16°"
                binding.txtConditionValue.text = ""
                binding.txtValueStart.text = "16°"
                binding.txtValueEnd.text = "32°"
                binding.txtRangeStart.text = "16°"
                binding.txtRangeEnd.text = "32°"
            }
        }

    }

    /**
     * Indices outside 0 to 2 do nothing, though nextStep's clamp keeps currentStep within that
     * range.
     */
    private fun showStep() {
        when (currentStep) {
            SELECT_DEVICE -> onSelectDevice()

            SELECT_EVENT_TYPE -> onDeviceSelected()

            SET_CONDITION_VAL -> onEventSelected()
        }
    }

    /**
     * Returns false at step 0 so the back handler can close the dialog instead.
     */
    private fun prevStep(): Boolean {
        if (currentStep == 0) return false
        currentStep--
        showStep()
        return true
    }

    internal fun nextStep() {
        // Clamped at 2, so calling it again at the last step re-runs onEventSelected instead of
        // going past it.
        currentStep++
        if (currentStep > 2) currentStep = 2
        showStep()
    }


    /**
     * The feature check on devType 31 has to come before the plain devType 31 case, because the
     * when takes the first branch that matches.
     */
    internal fun getSelectionTypeByDevice(dev: IoTDevice): TriggerSelectionType {
        // Maps device type codes (and feature 56 for door sensors) to the trigger selection type
        return when {
            dev.devType == 31 && dev.containtFeature(56) -> {
                TriggerSelectionType.DOOR_SENSOR_WALL_MOUNT
            }

            dev.devType == 6 -> {
                TriggerSelectionType.DOOR_LOCK
            }

            dev.devType == 31 -> {
                TriggerSelectionType.DOOR_SENSOR
            }
            dev.devType == 34 -> {
                TriggerSelectionType.MOTION_SENSOR
            }
            dev.devType == 37 -> {
                TriggerSelectionType.DIMMER_SCENE
            }

            dev.devType == 16 -> {
                TriggerSelectionType.AC
            }

            dev.devType == 33 -> {
                TriggerSelectionType.MOTION_LUX_SENSOR
            }

            dev.devType == 38 -> {
                TriggerSelectionType.OCCUPANCY_SENSOR
            }

            dev.devType == 21 -> {
                TriggerSelectionType.SWITCH_SCENE
            }

            else -> {
                TriggerSelectionType.DEVICE_STATE
            }
        }
    }

    /**
     * Marks elements through setDisableElement, passes the finished trigger to the caller's
     * callback, and then dismisses and releases the dialog.
     */
    private fun onConfirm() {
        getCurrentSetupTrigger().let {
            setDisableElement(it)
            onConfirm.invoke(it)
        }
        onDismissAndRemoveRes()
    }

    /**
     * Tells the owner the dialog closed on every dismiss, including after a confirm, and resets
     * the step for the next show.
     */
    override fun onDismiss() {
        super.onDismiss()
        onNavBack.invoke(this)
        currentStep = 0
    }

}
