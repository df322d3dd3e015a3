package rogo.iot.module.rogo_app.utils

object TimeUtils {
    /**
     * Hours are not wrapped at 24: 125 gives "02:05", 1500 gives "25:00".
     */
    fun minuteToHourStr(time: Int): String{
        val hh = time / 60
        val mm = time % 60
        val hhStr = if (hh < 10) "0$hh" else hh.toString()
        val mmStr = if (mm < 10) "0$mm" else mm.toString()
        return "$hhStr:$mmStr"
    }
}
