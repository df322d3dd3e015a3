/*
 * Holds one button's id, label, optional icon resource and command value.
 */
package rogo.iot.module.resource.ui.widget

data class DeviceButton(val id: Int,val label: String, val icon: Int?, val value: Int)
