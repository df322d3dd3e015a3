/*
 * Kinds of device setting, each with an integer tag; TITLE uses -1.
 */
package rogo.iot.module.rogo_app.utils.common_ui.entity

enum class DevSettingType(val tag: Int) {
    TITLE(-1),
    LOCK_TOUCH(1),
    TIMER(2),
}
