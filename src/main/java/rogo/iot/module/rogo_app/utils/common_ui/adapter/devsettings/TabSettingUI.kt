/*
 * Defines the three kinds of settings rows; each kind passes its DevSettingType tag up as the view
 * type the adapter switches on.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.utils.common_ui.entity.DevSettingType

sealed class TabSettingUI(viewType: Int) : UIItem(viewType = viewType) {
    class Title(val title: String = ""): TabSettingUI(DevSettingType.TITLE.tag)
    class LockTouch(
        var timer: Int = 0,
        var isNeedConfirm: Boolean = false
    ):TabSettingUI(DevSettingType.LOCK_TOUCH.tag)
    class Timer(
        var time: Int = 0,
    ):TabSettingUI(DevSettingType.TIMER.tag)
}
