/*
 * Plain holder of an optional view, an icon id that defaults to -1, and text.
 */
package rogo.iot.module.rogo_app.devices.entity

import android.view.View

class IrResource(val view: View? = null, val resIcon: Int = -1, val text: String = "") {
}
