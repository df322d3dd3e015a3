/*
 * Models each command kind as a subclass that shares an integer id. OnOff and OpenClose default
 * selectedPos to -1, and Delay and Reverse each carry a time value.
 */
package rogo.iot.module.rogo_app.smart.renew.entity

sealed class SmartCmd(
    val id : Int
) {
    class OnOff(id: Int, val selectedPos: Int = -1) : SmartCmd(id)
    class OpenClose(id: Int, val selectedPos: Int = -1) : SmartCmd(id)
    class Dim(id: Int, val brightness: Int, kelvin: Int) : SmartCmd(id)
    class Color(id: Int, val colorHSV: FloatArray) : SmartCmd(id)
    class Delay(id: Int,val timeDelay : Int) : SmartCmd(id)
    class Reverse(id: Int,val timeRevert : Int) : SmartCmd(id)
}
