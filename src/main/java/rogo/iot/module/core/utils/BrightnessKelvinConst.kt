/*
 * Converts between raw brightness or colour-temperature values and 0–1 fractions, with kelvin
 * mapped linearly across 2700 to 6500.
 */
package rogo.iot.module.core.utils

import kotlin.math.roundToInt

import rogo.iot.module.rogocore.basesdk.ILogR

object BrightnessKelvinConst {

    const val MIN_KELVIN = 2700
    const val MAX_KELVIN = 6500
    const val MAX_BRIGHTNESS = 1000F

    fun getBrightness(brightness: Int):Float{
        ILogR.D("BrightnessKelvinConst ",brightness)
        return ((brightness / 10F))
    }

    fun getKelvinPercent(kel: Int ): Float {
        var k = getKelvin(kel)
        // Scales the fraction to 0–1000, rounds, then divides by 10, so 4600 K gives 0.5, then
        // 500, then 50.0.
        return (k * MAX_BRIGHTNESS).roundToInt()/10F
    }
    fun getBrightness(brightness: Float):Int{
        return  (brightness * MAX_BRIGHTNESS).toInt()
    }
fun getKelvin(kel:Int):Float{
    return  (kel - MIN_KELVIN) /  (MAX_KELVIN-MIN_KELVIN).toFloat()

}
    fun getKelvin(kel:Float):Int{
        // Inverse of getKelvin(Int); toInt truncates, so 0.5 gives 4600.
        return  (kel *  (MAX_KELVIN-MIN_KELVIN) + MIN_KELVIN).toInt()
    }
}
