/*
 * Assigns each command kind a fixed integer code from 0 to 5.
 */
package rogo.iot.module.rogo_app.smart.renew.entity

enum class SmartCmdViewType(val code: Int){
    ON_OFF(0),
    DIM(1),
    COLOR(2),
    OPEN_CLOSE(3),
    DELAY(4),
    REVERSE(5)
}
