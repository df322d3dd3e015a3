/*
 * Wraps one smart-automation trigger for the UI and converts it to and from SDK entities: a
 * general trigger, a notification, a motion-not-detected rule, a self-reverse on/off rule and a
 * two-device stair switch. The companion's factories turn entities into items and items back into
 * entities. Most state is derived lazily: ioTDevice falls back to triggerTarget, which falls back
 * to a lookup from ioTSmartTrigger, and condition also falls back to ioTSmartTrigger. eventTypes
 * is computed from the device type, condition and source value arrays. getTriggerValues turns
 * those event types into the value array that the generate functions and newIoTSmartTrigger write
 * out, so the target or device must be set before any of them is called.
 */
package rogo.iot.module.rogo_app.smart.entity

import com.google.gson.Gson
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger

/**
 * Each factory here sets at most one of the four entity fields, and the lazy getters below treat
 * ioTSmartTrigger as the main source when deriving the target, condition and values.
 */
@Deprecated("Will be replace by new UI soon!!!")
class SmartTriggerUIItem(
    var ioTSmartTrigger: IoTSmartTrigger? = null,
    var ioTSmartNotification: IoTSmartNotification? = null,
    var ioTSmartMotionNotDetected: IoTSmartMotionNotDetected? = null,
    var ioTSmartReverse: IoTReverseOnOff? = null,
    var triggerType: SmartTriggerType = SmartTriggerType.CUSTOM
) : UIItem(99) {
    companion object {
        fun generateStairsSwitchFromTriggerUIItems(
            item1: SmartTriggerUIItem,
            item2: SmartTriggerUIItem
        ): IoTSmartStairSwitch {
            // item1 becomes the owner and item2 the extension. Both items need a non-null
            // triggerTarget and ioTDevice, or the !! throws a NullPointerException. A target alone
            // is enough, because the ioTDevice getter falls back to the target's device.
            return IoTSmartStairSwitch().also {
                it.devIdOwner = item1.ioTDevice!!.uuid
                it.elmOwner = item1.triggerTarget!!.selectedElement
                it.devIdExt = item2.ioTDevice!!.uuid
                it.elmExt = item2.triggerTarget!!.selectedElement
            }
        }

        /**
         * Builds the inverse of the function above: a two-item list with the owner first
         * (isPrimary true) and the extension second. Passing that list in order back to
         * generateStairsSwitchFromTriggerUIItems rebuilds the same ids and elements. It returns an
         * empty list if either id is null or either device lookup fails.
         */
        fun generateStairsSwitchTriggerUIItems(ioTStairsSwitch: IoTSmartStairSwitch): List<SmartTriggerUIItem> {
            if (ioTStairsSwitch.devIdExt != null && ioTStairsSwitch.devIdOwner != null) {
                val helper = DeviceHelper()
                val devOwner = helper.getNullableDeviceById(ioTStairsSwitch.devIdOwner)
                val devExt = helper.getNullableDeviceById(ioTStairsSwitch.devIdExt)
                if (devOwner != null && devExt != null) {
                    return listOf(
                        SmartTriggerUIItem(triggerType = SmartTriggerType.STAIRS_SWITCH).also {
                            it.isPrimary = true
                            it.triggerTarget =
                                TriggerTarget(devOwner.uuid, devOwner, ioTStairsSwitch.elmOwner, devOwner.elementIds)
                        },
                        SmartTriggerUIItem(triggerType = SmartTriggerType.STAIRS_SWITCH).also {
                            it.isPrimary = false
                            it.triggerTarget =
                                TriggerTarget(devExt.uuid, devExt, ioTStairsSwitch.elmExt, devExt.elementIds)
                        }
                    )
                }
            }
            return emptyList()
        }

        /**
         * timeJob is written only when both fTime and tTime differ from -1. For example, (480,
         * 1020) gives timeJob [480, 1020], while giving only one of them leaves timeJob at the
         * entity's default. value comes from getTriggerValues, which may cache the array it builds
         * in this item's values.
         */
        fun generateSmartNotification(
            item: SmartTriggerUIItem,
            minTime: Int = 0,
            fTime: Int = -1,
            tTime: Int = -1
        ): IoTSmartNotification {
            val smartNotification = IoTSmartNotification().apply {
                value = item.getTriggerValues()
                condition = item.condition
                elm = item.triggerTarget!!.selectedElement
                this.minTime = minTime
                devId = item.ioTDevice!!.uuid
                if (fTime != -1 && tTime != -1) timeJob = intArrayOf(fTime, tTime)
            }
            return smartNotification
        }

        /**
         * Fills an IoTSmartMotionNotDetected the same way generateSmartNotification fills a
         * notification, with the same timeJob rule.
         */
        fun generateSmartMotionDetected(
            item: SmartTriggerUIItem,
            minTime: Int = 0,
            fTime: Int = -1,
            tTime: Int = -1
        ): IoTSmartMotionNotDetected {
            val smartNotification = IoTSmartMotionNotDetected().apply {
                value = item.getTriggerValues()
                condition = item.condition
                elm = item.triggerTarget!!.selectedElement
                this.minTime = minTime
                devId = item.ioTDevice!!.uuid
                if (fTime != -1 && tTime != -1) timeJob = intArrayOf(fTime, tTime)
            }
            return smartNotification
        }

        /**
         * condition is copied explicitly because the condition getter only falls back to
         * ioTSmartTrigger, which is null here. If the device lookup fails, triggerTarget stays
         * null and isPrimary keeps its initial value, which is false because no trigger was
         * passed.
         */
        fun fromSmartNotification(ioTSmartNotification: IoTSmartNotification): SmartTriggerUIItem {
            return SmartTriggerUIItem(ioTSmartNotification = ioTSmartNotification, triggerType = SmartTriggerType.NOTIFICATION).apply {
                condition = ioTSmartNotification.condition
                DeviceHelper().getNullableDeviceById(ioTSmartNotification.devId)?.let { node ->
                    triggerTarget =
                        TriggerTarget(ioTSmartNotification.devId, node, ioTSmartNotification.elm, node.elementIds)
                    isPrimary = true
                }
                ILogR.D("CHECK_TRIGGER_INFO notification", Gson().toJson(ioTSmartNotification))
            }
        }

        /**
         * Unlike the other generators, minTime goes into waitingTime here.
         */
        fun generateSmartSelfReverse(
            item: SmartTriggerUIItem,
            minTime: Int = 0,
            fTime: Int = -1,
            tTime: Int = -1
        ): IoTReverseOnOff {
            val reverseOnOff = IoTReverseOnOff().apply {
                value = item.getTriggerValues()
                condition = item.condition
                elm = item.triggerTarget!!.selectedElement
                this.waitingTime = minTime
                devId = item.ioTDevice!!.uuid
                if (fTime != -1 && tTime != -1) timeJob = intArrayOf(fTime, tTime)
            }
            return reverseOnOff
        }

        /**
         * Mirrors fromSmartNotification for a self-reverse entity, storing it in ioTSmartReverse
         * so that getAutomationEventType reads its value array.
         */
        fun fromSmartSmartSelfReverse(iotSmartSelfReverse: IoTReverseOnOff): SmartTriggerUIItem {
            return SmartTriggerUIItem(ioTSmartReverse = iotSmartSelfReverse, triggerType = SmartTriggerType.SELF_REVERSE).apply {
                condition = iotSmartSelfReverse.condition
                DeviceHelper().getNullableDeviceById(iotSmartSelfReverse.devId)?.let { node ->
                    triggerTarget =
                        TriggerTarget(iotSmartSelfReverse.devId, node, iotSmartSelfReverse.elm, node.elementIds)
                    isPrimary = true
                }
                ILogR.D("CHECK_TRIGGER_INFO self reverse", Gson().toJson(iotSmartSelfReverse))
            }
        }

        /**
         * Mirrors fromSmartNotification, storing the entity in ioTSmartMotionNotDetected, which
         * only the devType 34, 38 and 33 branch of getAutomationEventType reads.
         */
        fun fromSmartMotionNotDetected(ioTSmartMotionDetected: IoTSmartMotionNotDetected): SmartTriggerUIItem {
            return SmartTriggerUIItem(
                ioTSmartMotionNotDetected = ioTSmartMotionDetected,
                triggerType = SmartTriggerType.MOTION_NOT_DETECTED
            ).apply {
                condition = ioTSmartMotionDetected.condition
                DeviceHelper().getNullableDeviceById(ioTSmartMotionDetected.devId)?.let { node ->
                    triggerTarget = TriggerTarget(
                        ioTSmartMotionDetected.devId,
                        node,
                        ioTSmartMotionDetected.elm,
                        node.elementIds
                    )
                    isPrimary = true
                }
                ILogR.D("CHECK_TRIGGER_INFO notification", Gson().toJson(ioTSmartMotionDetected))
            }
        }
    }


    /**
     * An explicitly set device wins. Otherwise the device comes from triggerTarget, which may
     * itself be built from ioTSmartTrigger.devId, so reading this can trigger a device lookup.
     */
    var ioTDevice: IoTDevice? = null
        get() {
            if (field == null) {
                if (triggerTarget != null) {
                    return triggerTarget!!.device
                }
            }
            return field
        }

    /**
     * Evaluated once when the object is built. Assigning ioTSmartTrigger later does not update it,
     * and type 0 is the same value newIoTSmartTrigger writes for a primary item.
     */
    var isPrimary: Boolean = ioTSmartTrigger?.type == 0

    /**
     * The derived target is not stored in the field, so while the field is null each read does a
     * new device lookup and returns a fresh TriggerTarget.
     */
    var triggerTarget: TriggerTarget? = null
        get() {
            if (field == null) {
                if (ioTSmartTrigger != null) {
                    return getAutomationTriggerTarget()
                }
            }
            return field
        }

    /**
     * A null or empty list is recomputed and cached on read. If the computation also yields an
     * empty list, the next read tries again. Assigning a non-empty list overrides the derivation.
     */
    var eventTypes: List<AutomationEventType.Type>? = emptyList()
        get() {
            if (field == null || field!!.isEmpty()) {
                field = getAutomationEventType()
            }
            return field
        }

    /**
     * Picks a branch by ioTDevice.devType, treating value[0] of a source entity as its feature and
     * value[1] as its state. Any path that returns nothing inside its branch falls through to an
     * empty list, as does a null device.
     */
    private fun getAutomationEventType(): List<AutomationEventType.Type> {
        when (ioTDevice?.devType) {
            // Only ioTSmartTrigger and ioTSmartReverse are consulted for the state. A
            // notification-only item with condition 2 therefore yields UNLOCK, and any condition
            // other than 1 or 2 yields an empty list.
            6 -> {
                if (condition == 1) return listOf(AutomationEventType.Type.BOTH_LOCK_UN_LOCK)
                else if (condition == 2) {
                    return (if (ioTSmartTrigger?.value?.get(1) == 0 || ioTSmartReverse?.value?.get(1) == 1) {
                        listOf(AutomationEventType.Type.LOCK)
                    } else {
                        listOf(AutomationEventType.Type.UNLOCK)
                    })
                }
            }
            // A notification-only item with condition 2 yields OFF, because the notification's
            // value is not consulted.
            3, 4 -> {
                if (condition == 1) return listOf(AutomationEventType.Type.BOTH_ON_OFF)
                else if (condition == 2) {
                    return (if (ioTSmartTrigger?.value?.get(1) == 1 || ioTSmartReverse?.value?.get(1) == 1) {
                        listOf(AutomationEventType.Type.ON)
                    } else {
                        listOf(AutomationEventType.Type.OFF)
                    })
                }
            }
            37, 21 -> {
                // The last non-null source decides the feature
                var feature = -1
                ioTSmartTrigger?.let { feature = it.value[0] }
                ioTSmartNotification?.let { feature = it.value[0] }
                ioTSmartReverse?.let { feature = it.value[0] }
                // A feature of 9 returns BATTERY before condition is looked at. srcValue uses the
                // same precedence as feature (reverse, then notification, then trigger), and the
                // motion-not-detected source is ignored.
                if (feature == 9) return listOf(AutomationEventType.Type.BATTERY)
                val srcValue = ioTSmartReverse?.value ?: ioTSmartNotification?.value ?: ioTSmartTrigger?.value ?: IntArray(0)
                return when (condition) {
                    1 -> listOf(AutomationEventType.Type.ALL_PRESS_EVENT)
                    // The list always starts with LONG_PRESS, then adds one entry for each element
                    // from index 1. For example, srcValue [f, 0, 1] gives [LONG_PRESS,
                    // SINGLE_PRESS, DOUBLE_PRESS]. Elements other than 0, 1 or 2 add nothing. The
                    // log prints only the trigger's values.
                    3 -> {
                        val list = mutableListOf(AutomationEventType.Type.LONG_PRESS)
                        ILogR.D("SmartTriggerItem ", ioTSmartTrigger?.value?.joinToString())
                        for (i in 1 until srcValue.size) {
                            if (srcValue[i] == 0) list.add(AutomationEventType.Type.SINGLE_PRESS)
                            if (srcValue[i] == 1) list.add(AutomationEventType.Type.DOUBLE_PRESS)
                            if (srcValue[i] == 2) list.add(AutomationEventType.Type.LONG_PRESS)
                        }
                        list
                    }
                    else -> when {
                        // Needs a source whose value has at least two entries. Any value other
                        // than 0 or 1 counts as a long press.
                        srcValue[1] == 0 -> listOf(AutomationEventType.Type.SINGLE_PRESS)
                        srcValue[1] == 1 -> listOf(AutomationEventType.Type.DOUBLE_PRESS)
                        else -> listOf(AutomationEventType.Type.LONG_PRESS)
                    }
                }
            }
            31 -> {
                // With no source set, feature stays -1 and the result is BOTH_OPEN_CLOSE.
                if (condition == 1) {
                    var feature = -1
                    ioTSmartTrigger?.let { feature = it.value[0] }
                    ioTSmartNotification?.let { feature = it.value[0] }
                    ioTSmartReverse?.let { feature = it.value[0] }

                    return when (feature) {
                        9 -> listOf(AutomationEventType.Type.BATTERY)
                        56 -> listOf(AutomationEventType.Type.BOTH_MOUNT_UNMOUNT)
                        else -> listOf(AutomationEventType.Type.BOTH_OPEN_CLOSE)
                    }
                } else if (condition == 2) {
                    // Each source's value must have at least two elements. For a model other than
                    // 56, values 1 and 0 return OPEN and CLOSE first, so model 9 reaches BATTERY
                    // only when its value is neither 0 nor 1. Model 56 maps 1 and 0 to the
                    // wall-mount types, and other combinations give an empty list.
                    var model = -1
                    var value = -1
                    ioTSmartTrigger?.let {
                        model = it.value[0]
                        value = it.value[1]
                    }
                    ioTSmartNotification?.let {
                        model = it.value[0]
                        value = it.value[1]
                    }
                    ioTSmartReverse?.let {
                        model = it.value[0]
                        value = it.value[1]
                    }

                    if (model != 56) {
                        if (value == 1) return listOf(AutomationEventType.Type.OPEN)
                        if (value == 0) return listOf(AutomationEventType.Type.CLOSE)
                    }
                    if (model == 9) return listOf(AutomationEventType.Type.BATTERY)
                    if (value == 1) return listOf(AutomationEventType.Type.WALL_MOUNT)
                    if (value == 0) return listOf(AutomationEventType.Type.WALL_NOT_MOUNT)
                }
            }
            16 -> {
                // Reads the trigger's own condition, not this item's. Only BOTH_ON_OFF, ON or OFF
                // can come out of this branch. Anything else yields an empty list.
                val triggerCondition = ioTSmartTrigger?.condition
                if (triggerCondition == 1) return listOf(AutomationEventType.Type.BOTH_ON_OFF)
                if (triggerCondition == 2) {
                    // ioTSmartTrigger is non-null here, because triggerCondition can only equal 2
                    // when the trigger is set.
                    return if (ioTSmartTrigger!!.value[1] == 1) {
                        listOf(AutomationEventType.Type.ON)
                    } else {
                        listOf(AutomationEventType.Type.OFF)
                    }
                }
            }
            34, 38, 33 -> {
                var feature = -1
                ioTSmartTrigger?.let { feature = it.value[0] }
                ioTSmartNotification?.let { feature = it.value[0] }
                ioTSmartReverse?.let { feature = it.value[0] }
                // A motion-not-detected source overrides feature and supplies state. Without one,
                // state stays 1, so a trigger with feature 53 yields MOTION_DETECTED. Any
                // unmatched feature, including -1 when no source is set, yields LUX_CHANGED.
                var state = 1
                ioTSmartMotionNotDetected?.let {
                    feature = it.value[0]
                    state = it.value[1]
                }
                return when (feature) {
                    53 -> listOf(
                        if (state == 1) {
                            AutomationEventType.Type.MOTION_DETECTED
                        } else {
                            AutomationEventType.Type.MOTION_NOT_DETECTED
                        }
                    )
                    58 -> listOf(
                        if (state == 1) {
                            AutomationEventType.Type.PRESENCE_DETECTED
                        } else {
                            AutomationEventType.Type.PRESENCE_NOT_DETECTED
                        }
                    )
                    9 -> listOf(AutomationEventType.Type.BATTERY)
                    else -> listOf(AutomationEventType.Type.LUX_CHANGED)
                }
            }
            else -> {
                // Only a trigger whose condition is 1 produces a type here. Every other case,
                // including a null device, returns the empty list below.
                if (ioTSmartTrigger?.condition == 1) return listOf(AutomationEventType.Type.MOTION_DETECTED)
            }
        }
        return emptyList()
    }


    /**
     * Recomputed on every read. The devType 31 plus feature 56 check runs first, so those devices
     * never reach the plain DOOR_SENSOR case, and a null device or an unlisted devType gets
     * DEVICE_STATE.
     */
    val selectionTypeByDevice: TriggerSelectionType get() {
        return if (ioTDevice?.devType == 31 && ioTDevice?.containtFeature(56) == true) {
            TriggerSelectionType.DOOR_SENSOR_WALL_MOUNT
        } else {
            when (ioTDevice?.devType) {
                3, 4 -> TriggerSelectionType.DEVICE_STATE
                37, 21 -> TriggerSelectionType.SWITCH_SCENE
                31 -> TriggerSelectionType.DOOR_SENSOR
                34 -> TriggerSelectionType.MOTION_SENSOR
                33 -> TriggerSelectionType.MOTION_LUX_SENSOR
                16 -> TriggerSelectionType.AC
                6 -> TriggerSelectionType.DOOR_LOCK
                else -> {
                    TriggerSelectionType.DEVICE_STATE
                }
            }
        }
    }

    /**
     * -1 means unset. While ioTSmartTrigger is present, the first read copies its condition and
     * caches it; if that copy is also -1, later reads try again. Assigning any other value stops
     * the fallback.
     */
    var condition: Int = -1
        get() {
            if (ioTSmartTrigger != null) {
                if (field == -1) {
                    field = ioTSmartTrigger!!.condition
                }
            }
            return field
        }

    /**
     * A stored -1 or any positive value is returned as is. For 0 or other negatives, the getter
     * takes timeCfg[1] when timeCfg starts with 2 and its second entry is non-zero. For example,
     * [2, 30] gives 30 and caches it; otherwise it returns 0 without caching.
     */
    var reverseDelay: Int = 0
        get() {
            if (field <= 0 && field != -1) {
                if (ioTSmartTrigger != null && ioTSmartTrigger!!.timeCfg != null && ioTSmartTrigger!!.timeCfg.isNotEmpty() && ioTSmartTrigger!!.timeCfg[0] == 2 && ioTSmartTrigger!!.timeCfg[1] != 0) {
                    field = ioTSmartTrigger!!.timeCfg[1]
                } else {
                    return 0
                }
            }
            return field

        }

    /**
     * Cache written by getTriggerValues; once non-empty it is returned before any rebuild from
     * eventTypes.
     */
    var values: IntArray = IntArray(0)

    /**
     * Precedence is ioTSmartTrigger.value, then the cached values, then an array built from
     * eventTypes[0] and the condition, which needs a non-empty eventTypes list. The lux, dimmer,
     * battery and temperature types take their data from additionVal, and the condition-2 path for
     * them needs at least one argument.
     */
    fun getTriggerValues(vararg additionVal : Int): IntArray {
        if (ioTSmartTrigger != null) {
            return ioTSmartTrigger!!.value
        } else if (values.isNotEmpty()) {
            return values
        }
        val type = eventTypes!![0]
        // getConditionFromTypes may assign condition as a side effect, so later reads of condition
        // return the chosen value.
        return when (getConditionFromTypes()) {
            // On-Off or LOCK-UNLOCK or Open-Close or Mount unmount, ect..
            1 -> {
                values = intArrayOf(type.feature)
                values
            }
            // For example, BATTERY with additionVal 20 gives [BATTERY.feature, 20]. The other
            // types need a non-null type.value.
            2, 5, 6, 7, 8 -> {
                if (type == AutomationEventType.Type.LUX_CHANGED) {
                    values = intArrayOf(type.feature, additionVal[0])
                    values
                } else if (type == AutomationEventType.Type.ROTATE_DIMMER) {
                    values = intArrayOf(type.feature, additionVal[0])
                    values
                } else if (type == AutomationEventType.Type.BATTERY) {
                    values = intArrayOf(type.feature, additionVal[0])
                    values
                } else if (type == AutomationEventType.Type.TEMP_CHANGED) {
                    values = intArrayOf(type.feature, additionVal[0])
                    values
                } else {
                    values = intArrayOf(type.feature, type.value!!)
                    values
                }
            }
            in 3..4 -> {
                // The feature is prepended to all of additionVal, so LUX_CHANGED with (100, 200)
                // gives [feature, 100, 200].
                if (type == AutomationEventType.Type.LUX_CHANGED) {
                    val tmp = additionVal.toMutableList()
                    tmp.add(0, type.feature)
                    values = tmp.toIntArray()
                    values
                } else if (type == AutomationEventType.Type.ROTATE_DIMMER) {
                    val tmp = additionVal.toMutableList()
                    tmp.add(0, type.feature)
                    values = tmp.toIntArray()
                    values
                } else if (type == AutomationEventType.Type.BATTERY || type == AutomationEventType.Type.TEMP_CHANGED) {
                    val tmp = additionVal.toMutableList()
                    tmp.add(0, type.feature)
                    values = tmp.toIntArray()
                    values
                } else {
                    // Builds the first type's feature followed by each event type's value. Unlike
                    // the other branches, this result is not cached in values.
                    eventTypes!!.map { it.value!! }.toMutableList().apply {
                        add(0, type.feature)
                    }.toIntArray()
                }
            }
            else -> values
        }
    }

    fun newIoTSmartTrigger(
        smartId: String,
        fTime: Int = -1,
        tTime: Int = -1
    ): IoTSmartTrigger {
        // The apply block runs before the assignment, so getTriggerValues, the condition getter,
        // triggerTarget and ioTDevice still see the previous trigger. Its uuid is carried over, so
        // an edited trigger keeps its identity. triggerTarget and ioTDevice must resolve to
        // non-null values, or the !! throws.
        ioTSmartTrigger = IoTSmartTrigger().apply {
            uuid = ioTSmartTrigger ?.uuid
            this.smartId = smartId
            value = getTriggerValues()
            condition = this@SmartTriggerUIItem.condition
            elm = triggerTarget!!.selectedElement
            devId = ioTDevice!!.uuid
            // Type 0 marks the primary item, and the isPrimary initializer reads it back the same
            // way.
            if (isPrimary) type = 0
            else type = 1
            if (reverseDelay != 0) timeCfg = intArrayOf(0, reverseDelay)
            // An unset condition of -1 is stored as 0 in the entity.
            if (condition == -1){ condition = 0}
            if (fTime != -1 && tTime != -1) timeJob = intArrayOf(fTime, tTime)
        }
        return ioTSmartTrigger!!
    }

    /**
     * Runs only while condition is -1. A single "both" or "all" type gives 1, a single press type
     * gives 2, and any other single type gives 2 for the listed device types. For devType 33 and
     * 38 the condition becomes 2 only for the motion or presence types, so devType 33 with
     * LUX_CHANGED stays -1. Several types, or an empty list, on devType 21 give 3.
     */
    private fun getConditionFromTypes(): Int {
        if (condition == -1){
            if (eventTypes != null && eventTypes!!.size == 1) {
                when (eventTypes!![0]) {
                    AutomationEventType.Type.BOTH_ON_OFF, AutomationEventType.Type.BOTH_OPEN_CLOSE,
                    AutomationEventType.Type.ALL_PRESS_EVENT, AutomationEventType.Type.BOTH_MOUNT_UNMOUNT, AutomationEventType.Type.BOTH_LOCK_UN_LOCK -> {
                        condition =  1
                    }
                    AutomationEventType.Type.SINGLE_PRESS, AutomationEventType.Type.LONG_PRESS,
                    AutomationEventType.Type.DOUBLE_PRESS -> {
                        condition = 2
                    }
                    else -> {
                        when (ioTDevice?.devType) {
                            31, 4, 16, 34, 6, 3 ->{
                                condition =2
                            }
                            33->{
                                if (eventTypes!![0] == AutomationEventType.Type.MOTION_DETECTED ||
                                    eventTypes!![0] == AutomationEventType.Type.MOTION_NOT_DETECTED) {
                                    condition = 2
                                }
                            }
                            38 ->{
                                if (eventTypes!![0] == AutomationEventType.Type.PRESENCE_DETECTED || eventTypes!![0] == AutomationEventType.Type.PRESENCE_NOT_DETECTED) {
                                    condition = 2
                                }
                            }
                        }
                    }
                }
            } else if (eventTypes != null && ioTDevice?.devType == 21) {
                condition = 3
            }
        }
        return condition
    }

    /**
     * Returns null when the device lookup fails. Unlike the factories, it passes -1 and a
     * one-element array holding only the trigger's elm, instead of the device's full elementIds.
     */
    private fun getAutomationTriggerTarget(): TriggerTarget? {
        return if (ioTSmartTrigger != null) {
            val node = DeviceHelper().getNullableDeviceById(ioTSmartTrigger!!.devId) ?: return null
            return TriggerTarget(
                ioTSmartTrigger!!.devId,
                node,
                -1,
                intArrayOf(ioTSmartTrigger!!.elm)
            )
        } else null
    }
}
