/*
 * List row of a given view type holding a title resource id and title text.
 */
package rogo.iot.module.rogo_app.smart.entity

import rogo.iot.module.core.base.model.UIItem

class HeaderItem(viewType: Int, val resTitle: Int = -1, val title: String = ""): UIItem(viewType)
