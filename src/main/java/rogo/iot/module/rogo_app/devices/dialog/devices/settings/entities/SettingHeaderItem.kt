/*
 * List row holding only a title, built as a UIItem with 1.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities

import rogo.iot.module.core.base.model.UIItem

class SettingHeaderItem(val title: String) : UIItem(1)
