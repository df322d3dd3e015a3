/*
 * Kinds of smart trigger, from custom and notification to click-to-run.
 */
package rogo.iot.module.rogo_app.smart.entity

@Deprecated(message = "Will be replace by new UI soon!!!")
enum class SmartTriggerType {
    CUSTOM, NOTIFICATION, STAIRS_SWITCH, MOTION_NOT_DETECTED, SELF_REVERSE, CLICK_TO_RUN
}
