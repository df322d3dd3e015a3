package rogo.iot.module.rogo_app.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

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

    /**
     * The local date ("dd/MM/yyyy") and time ("HH:mm") of a timestamp in milliseconds, as a pair.
     */
    fun millisecondToDateTime(millisecond: Long): Pair<String, String> {
        val date = Date(millisecond)
        return Pair(
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date),
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        )
    }

    /**
     * The day of the year (1 to 366) of a date picked as year, zero-based month and day of month;
     * sensor logs are stored by that day.
     */
    fun getCurrentDate(year: Int, month: Int, day: Int): Int {
        return Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * The date of a day of the year as "dd/MM/yyyy", e.g. year 2024 and day 32 give "01/02/2024".
     */
    fun getCurrentDate(year: Int, dayOfYear: Int): String {
        val calendar = Calendar.getInstance().apply {
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_YEAR, dayOfYear)
        }
        return String.format(
            "%02d/%02d/%04d",
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.YEAR)
        )
    }
}
