/*
 * Header item with a required viewType, plus a title resource id and a title string that are both
 * optional.
 */
package rogo.iot.module.core.base.model.home

import rogo.iot.module.core.base.model.UIItem

class HeaderItem(viewType: Int, val resTitle: Int = -1, val title: String = "") : UIItem(viewType)
