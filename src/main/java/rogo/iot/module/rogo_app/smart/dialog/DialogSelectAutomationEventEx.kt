package rogo.iot.module.rogo_app.smart.dialog

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.entity.TriggerSelectionType
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget
import rogo.iot.module.rogocore.basesdk.define.IoTProductId
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

/**
 * Updates the selected automation condition and overall UI visibility.
 *
 * @param condition The selected condition code
 * (1: any, 4: between, 5: less than, 6: less or equal, 7: greater than, 8: greater or equal).
 */
internal fun DialogSelectAutomationEvent.onConditionItemSelected(condition: Int) {
    currentCondition = condition

    // The "any" condition takes no value, so the title stays hidden.
    if (condition == 1) {
        binding.txtConditionTitle.gone()
    } else {
        binding.txtConditionTitle.show()
    }

    // A code not listed here leaves the button highlights and both layouts as they were.
    when (condition) {
        1 -> {

            setSelected(binding.btnAny.id)
            binding.layoutValue.gone()
            binding.layoutRange.gone()
        }

        4 -> {
            setSelected(binding.btnBettween.id)
            binding.layoutValue.gone()
            binding.layoutRange.show()
        }

        5 -> {
            setSelected(binding.btnLessThan.id)
            binding.layoutValue.show()
            binding.layoutRange.gone()
        }

        6 -> {
            setSelected(binding.btnLessEqual.id)
            binding.layoutValue.show()
            binding.layoutRange.gone()
        }

        7 -> {
            setSelected(binding.btnGreaterThan.id)
            binding.layoutValue.show()
            binding.layoutRange.gone()
        }

        8 -> {
            setSelected(binding.btnGreaterEqual.id)
            binding.layoutValue.show()
            binding.layoutRange.gone()
        }
    }
}

/**
 * Highlights the selected condition button and resets background of others.
 *
 * @param selectedViewId The view ID of the selected button.
 */
internal fun DialogSelectAutomationEvent.setSelected(selectedViewId: Int) {
    val buttons = listOf(
        binding.btnAny,
        binding.btnLessEqual,
        binding.btnGreaterEqual,
        binding.btnLessThan,
        binding.btnGreaterThan,
        binding.btnBettween
    )
    buttons.forEach {
        // Buttons are matched by view id, so an id outside this list turns all six gray.
        if (it.id == selectedViewId) {
            it.setBackgroundResource(R.drawable.bg_btn_yellow_rounder)
        } else {
            it.setBackgroundResource(R.drawable.bg_button_gray_padding)
        }
    }
}

/**
 * Finds the selected trigger target for the given device.
 *
 * @param device The selected [IoTDevice].
 * @return The matching [TriggerTarget] or null if not found.
 */
internal fun DialogSelectAutomationEvent.findSelectedTarget(device: IoTDevice): TriggerTarget? {
    val item = getOtherwiseTrigger()
    // Returns a target only when the otherwise trigger points at the same device uuid, and null
    // when there is no otherwise trigger.
    if (item?.triggerTarget?.device?.uuid == device.uuid && item != null) {
        return item.triggerTarget
    }
    return null
}

/**
 * Filters the list of available actions for the selected device based on context and
 * trigger conditions.
 *
 * @param device The selected [IoTDevice].
 */
internal fun DialogSelectAutomationEvent.filterAction(device: IoTDevice) {
    val target = findSelectedTarget(device)
    var events = AutomationEventType.getEvents(device.devType, *device.features)

    // For this product, rotate-dimmer events are offered only on the first element. This reads
    // elementIds[0], so the device must have at least one element id.
    if (device.productId == IoTProductId.RGBMSD25010001.name && selectedTarget?.selectedElement != device.elementIds[0]) {
        events = events.filter { it.stateType != AutomationEventType.Type.ROTATE_DIMMER }
    }

    // The otherwise trigger is used only when findSelectedTarget matched the same device. Otherwise
    // item is null and the element checks below pass only when the selected element is also null.
    run {
        val item = getOtherwiseTrigger()?.takeIf { target != null }

        if (device.devType == 3 || device.devType == 4) {
            if (automationType == SmartTriggerType.SELF_REVERSE) {
                events = events.filter { it.stateType != AutomationEventType.Type.BOTH_ON_OFF }
            }
            // When both triggers use the same element, only the opposite of the other trigger's
            // first event is offered; ON leaves just OFF, and OFF leaves just ON.
            if (selectedTarget?.selectedElement == item?.triggerTarget?.selectedElement) {
                if (item?.eventTypes?.isNotEmpty() == true) {
                    if (item.eventTypes?.get(0) == AutomationEventType.Type.ON) {
                        events =
                            events.filter { it.stateType == AutomationEventType.Type.OFF }
                    }
                    if (item?.eventTypes?.get(0) == AutomationEventType.Type.OFF) {
                        events =
                            events.filter { it.stateType == AutomationEventType.Type.ON }
                    }
                }
            }
        }
        if (device.devType == 31) {
            if (automationType == SmartTriggerType.NOTIFICATION) {
                events = events.filter {
                    it.stateType != AutomationEventType.Type.WALL_MOUNT &&
                            it.stateType != AutomationEventType.Type.WALL_NOT_MOUNT &&
                            it.stateType != AutomationEventType.Type.BOTH_MOUNT_UNMOUNT
                }
            }
            if (selectedTarget?.selectedElement == item?.triggerTarget?.selectedElement) {
                if (item?.eventTypes?.getOrNull(0) == AutomationEventType.Type.OPEN) {
                    events = events.filter { it.stateType == AutomationEventType.Type.CLOSE }
                }
                if (item?.eventTypes?.getOrNull(0) == AutomationEventType.Type.CLOSE) {
                    events = events.filter { it.stateType == AutomationEventType.Type.OPEN }
                }
            }
        }
        if (device.devType == 33) {
            if (automationType == SmartTriggerType.NOTIFICATION) {
                events = events.filter {
                    it.stateType != AutomationEventType.Type.LUX_CHANGED &&
                            it.stateType != AutomationEventType.Type.MOTION_NOT_DETECTED
                }
            }
            if (automationType == SmartTriggerType.MOTION_NOT_DETECTED) {
                events = events.filter {
                    it.stateType != AutomationEventType.Type.LUX_CHANGED &&
                            it.stateType != AutomationEventType.Type.MOTION_DETECTED
                }
            }
        }

        if (device.devType == 38) {
            if (automationType == SmartTriggerType.NOTIFICATION) {
                events = events.filter {
                    it.stateType != AutomationEventType.Type.LUX_CHANGED &&
                            it.stateType != AutomationEventType.Type.PRESENCE_NOT_DETECTED
                }
            }
        }

        if (device.devType == 16) {
            if (selectedTarget?.selectedElement == item?.triggerTarget?.selectedElement) {
                // Every event type of the other trigger narrows the list in turn, so the filters
                // compound; for example ON followed by TEMP_CHANGED leaves only OFF.
                item?.eventTypes?.forEach {
                    if (it == AutomationEventType.Type.ON) {
                        events =
                            events.filter { it.stateType == AutomationEventType.Type.OFF || it.stateType == AutomationEventType.Type.TEMP_CHANGED }
                    }
                    if (it == AutomationEventType.Type.OFF) {
                        events =
                            events.filter { it.stateType == AutomationEventType.Type.ON || it.stateType == AutomationEventType.Type.TEMP_CHANGED }
                    }
                    if (it == AutomationEventType.Type.BOTH_ON_OFF) {
                        events =
                            events.filter { it.stateType == AutomationEventType.Type.TEMP_CHANGED }
                    }
                    if (it == AutomationEventType.Type.TEMP_CHANGED) {
                        events =
                            events.filter { it.stateType != AutomationEventType.Type.TEMP_CHANGED }
                    }
                }
            }
        }

        if (device.devType == 21 || device.devType == 37) {
            if (selectedTarget?.selectedElement == item?.triggerTarget?.selectedElement) {
                // Each press type the other trigger already uses on this element is removed, and
                // ALL_PRESS_EVENT goes with it.
                item?.eventTypes?.forEach {
                    if (it == AutomationEventType.Type.SINGLE_PRESS) {
                        events =
                            events.filter { it.stateType != AutomationEventType.Type.SINGLE_PRESS && it.stateType != AutomationEventType.Type.ALL_PRESS_EVENT }
                    }
                    if (it == AutomationEventType.Type.DOUBLE_PRESS) {
                        events =
                            events.filter { it.stateType != AutomationEventType.Type.DOUBLE_PRESS && it.stateType != AutomationEventType.Type.ALL_PRESS_EVENT }
                    }
                    if (it == AutomationEventType.Type.LONG_PRESS) {
                        events =
                            events.filter { it.stateType != AutomationEventType.Type.LONG_PRESS && it.stateType != AutomationEventType.Type.ALL_PRESS_EVENT }
                    }
                    if (it == AutomationEventType.Type.ROTATE_DIMMER) {
                        events =
                            events.filter { it.stateType != AutomationEventType.Type.ROTATE_DIMMER && it.stateType != AutomationEventType.Type.ALL_PRESS_EVENT }
                    }
                }
            } else {
                // For this product, LONG_PRESS is removed when the elements differ.
                if (device.productId == IoTProductId.RDSSBM1506010001.name) {
                    events =
                        events.filter { it.stateType != AutomationEventType.Type.LONG_PRESS }
                }
            }
        }

        if (device.devType == 6) {
            if (selectedTarget?.selectedElement == item?.triggerTarget?.selectedElement) {
                if (item?.eventTypes?.isNotEmpty() == true) {
                    if (item.eventTypes?.get(0) == AutomationEventType.Type.LOCK) {
                        events =
                            events.filter { it.stateType == AutomationEventType.Type.UNLOCK }
                    }
                    if (item.eventTypes?.get(0) == AutomationEventType.Type.UNLOCK) {
                        events = events.filter { it.stateType == AutomationEventType.Type.LOCK }
                    }
                }
            }
        }
    }
    // The selection is cleared after every new list.
    devEventAdapter.submitList(events)
    devEventAdapter.clearSelected()
}

/**
 * Formats a float percentage value to battery percentage (0-100).
 *
 * @param percent The float percentage.
 * @return The formatted integer percentage.
 */
internal fun formatBattery(percent: Float): Int {
    val c = 100
    // toInt truncates toward zero, so 0.999 gives 99, not 100.
    return (percent * c).toInt()
}

/**
 * Formats a float percentage value to dimming percentage (0-100).
 *
 * @param percent The float percentage.
 * @return The formatted integer percentage.
 */
internal fun formatDim(percent: Float): Int {
    val c = 100
    return (percent * c).toInt()
}

/**
 * Formats a float percentage value to lux value based on a maximum lux.
 *
 * @param percent The float percentage.
 * @param maxLux The maximum lux value (default is 65000).
 * @return The formatted integer lux value.
 */
internal fun formatLux(percent: Float, maxLux: Int = 65000): Int {
    // 0.5 with the default gives 32500.
    return (percent * maxLux).toInt()
}

/**
 * Formats a float percentage value to temperature representation.
 *
 * @param percent The float percentage.
 * @param maxTemp The maximum temperature in Celsius.
 * @param minTemp The minimum temperature in Celsius.
 * @return The formatted integer temperature value.
 */
internal fun formatTemp(percent: Float, maxTemp: Int, minTemp: Int): Int {
    // The value is scaled over the span and then offset by the minimum; 0.5 with 32 and 16 gives 8
    // + 16 = 24, 0 gives 16 and 1 gives 32.
    return (percent * (maxTemp - minTemp)).toInt() + minTemp
}

/**
 * Updates the range value displayed in the UI based on the selected event type.
 *
 * @param process1 The first progress value.
 * @param process2 The second progress value.
 */
internal fun DialogSelectAutomationEvent.setRangeValue(process1: Float, process2: Float) {
    if (selectedEvent.containsKey(AutomationEventType.Type.LUX_CHANGED)) {
        // The two thumbs may arrive in either order, so the lower value is shown first; 0.8 and
        // 0.2 show "Lux: 13000-52000".
        val minLux = if (process1 > process2) process2 else process1
        val maxLux = if (process1 < process2) process2 else process1
        binding.txtConditionTitle.text = "Lux: ${formatLux(minLux)}-${formatLux(maxLux)}"
        binding.txtConditionValue.text = ""
    } else if (selectedEvent.containsKey(AutomationEventType.Type.ROTATE_DIMMER)) {
        val minDim = formatDim(process1)
        val maxDim = formatDim(process2)
        // Dim values are formatted first, and only the label order is swapped.
        binding.txtConditionTitle.text =
            if (process1 < process2) "Dim: $minDim-$maxDim" else "Dim: $maxDim-$minDim"
        binding.txtConditionValue.text = ""
    } else if (selectedEvent.containsKey(AutomationEventType.Type.BATTERY)) {
        // Battery values are shown in argument order, not sorted.
        val minBattery = formatBattery(process1)
        val maxBattery = formatBattery(process2)
        binding.txtConditionTitle.text =
            "${getString(R.string.battery)}: $minBattery - $maxBattery"
    } else {
        // Every event type not matched above lands here, using the fixed 16 to 32 degree range.
        val minTemp = if (process1 > process2) process2 else process1
        val maxTemp = if (process1 < process2) process2 else process1
        val titleTmp = "${getString(R.string.temperature)}: ${formatTemp(minTemp, 32, 16)}-${
            formatTemp(
                maxTemp,
                32,
                16
            )
        }°"
        binding.txtConditionTitle.text = titleTmp
        binding.txtConditionValue.text = ""
    }
}

/**
 * Updates a single value displayed in the UI based on the selected event type.
 *
 * @param process The progress value.
 */
internal fun DialogSelectAutomationEvent.setValue(process: Float) {
    if (selectedEvent.containsKey(AutomationEventType.Type.LUX_CHANGED)) {
        binding.txtConditionTitle.text = "Lux: ${formatLux(process)}"
        binding.txtConditionValue.text = ""
    } else if (selectedEvent.containsKey(AutomationEventType.Type.ROTATE_DIMMER)) {
        binding.txtConditionTitle.text = "Dim: ${formatDim(process)}"
        binding.txtConditionValue.text = ""
    } else if (selectedEvent.containsKey(AutomationEventType.Type.BATTERY)) {
        binding.txtConditionTitle.text =
            "${getString(R.string.battery)}: ${formatBattery(process)}%"
    } else if (selectedEvent.containsKey(AutomationEventType.Type.TEMP_CHANGED)) {
        val titleTmp = "${getString(R.string.temperature)}: ${formatTemp(process, 32, 16)}°"
        binding.txtConditionTitle.text = titleTmp
        binding.txtConditionValue.text = ""
    }
}

/**
 * Checks and updates the selected event type for devices of type 21.
 * Selecting ALL_PRESS_EVENT, or three separate events, collapses the selection to ALL_PRESS_EVENT.
 *
 * @param eventType The selected [AutomationEventType].
 */
internal fun DialogSelectAutomationEvent.checkDeviceActions(eventType: AutomationEventType?) {
    if (selectedTarget?.device?.devType == 21) {
        // Picking ALL_PRESS_EVENT drops every earlier pick. This runs before the size check, so
        // the map then holds one entry and the collapse below does not fire.
        if (eventType != null && eventType.stateType == AutomationEventType.Type.ALL_PRESS_EVENT) {
            selectedEvent.clear()
            selectedEvent[eventType.stateType] = eventType
        }
        // Three separate press types collapse into the single ALL_PRESS_EVENT entry. The !! throws
        // if getEventType has no SWITCH_SCENE entry for it.
        if (selectedEvent.size == 3) {
            selectedEvent.clear()
            selectedEvent[AutomationEventType.Type.ALL_PRESS_EVENT] =
                AutomationEventType.getEventType(
                    TriggerSelectionType.SWITCH_SCENE,
                    AutomationEventType.Type.ALL_PRESS_EVENT
                )!!
        }
    }
}

/**
 * Updates the disabled elements of the trigger's target.
 * If the selected event is "No Action", all elements are enabled.
 * Otherwise, all elements of the target device are disabled.
 *
 * @param trigger The SmartTriggerUIItem to process
 * @return The processed trigger with updated disableElements list
 */
 fun setDisableElement(trigger: SmartTriggerUIItem): SmartTriggerUIItem {
    // The !! throws if the trigger has no target.
    val triggers = trigger.triggerTarget!!

    // Case 1: "No Action" is selected - all elements should be enabled
    if (trigger.eventTypes?.isNotEmpty() == true && trigger.eventTypes?.get(0) == null) {
        triggers.disableElements = intArrayOf()
    }
    // Case 2: Default case - disable the target device's elements
    else {
        // This assigns the device's own elementIds array, not a copy, so later changes to either
        // array show in both.
        triggers.disableElements = triggers.device.elementIds
    }

    // The same instance passed in is changed and returned.
    return trigger
}
