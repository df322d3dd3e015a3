/*
 * List item holding only a title resource id, with the default viewType of -1.
 */
package rogo.iot.module.core.base.model

class FirstItem(val titleRes: Int) : UIItem()
