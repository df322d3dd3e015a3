/*
 * Selection for one mode: fan speeds, temperatures, and whether temperature varies.
 */
package rogo.iot.module.rogo_app.devices.config.ir.entity

data class IrCodeLearningAC(
    var mode: Int,
    var fans: Set<Int> = emptySet(),
    var temps: Set<Int> = emptySet(),
    var isAdjustTemp : Boolean = true
)
