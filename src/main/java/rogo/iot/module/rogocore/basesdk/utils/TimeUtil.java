/*
 * Static time helpers that read the default time zone through Calendar. They give minute or second
 * of the day, check whether now falls in a daily window, parse and format timestamps, measure
 * elapsed time and pack elapsed seconds into a compact code. All string methods share one
 * SimpleDateFormat and are synchronized, so a zone set on it is still in place when the parse or
 * format that follows runs. Most of them set the zone first. getSecondsBetweenTime(String, String)
 * sets none and parses with whatever zone the previous call left.
 */
package rogo.iot.module.rogocore.basesdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtil {

    /**
     * Computed once at class load from the raw offset, so daylight saving time is excluded and
     * later default-zone changes are not seen. TimeUnit truncates, so +5:30 (19800000 ms) gives 5.
     */
    public static final int UTC = getAppUtc();
    /**
     * 'Z' is a quoted literal, so the zone comes from setTimeZone and never from the text.
     */
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /**
     * Hours are not wrapped: 605 gives "10:05" and 1500 gives "25:00".
     */
    public static String getTimeString(int minute){
        int hour = minute/60;
        minute = minute%60;
        return String.format("%02d:%02d",hour,minute);
    }

    public static int getSecondOfDay() {
        final Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);

        // Range is 0..86399; 01:02:03 gives 3723.
        return ((hour * 60) + minute) * 60 + second;
    }
    public static int getMinuteOfDay(Calendar instance) {
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        return (hour * 60) + minute;
    }

    public static int getMinuteOfDay() {
        final Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        return (hour * 60) + minute;
    }

    public static int getYear(Calendar instance) {
        return instance.get(Calendar.YEAR);
    }

    public static int getDayOfYear(Calendar instance) {
        return instance.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Both bounds are minutes of the day, and a negative bound always yields false. With start <
     * end the window is inclusive. Otherwise it wraps past midnight: start 1320, end 360 accepts
     * now 1410 or 300 but rejects 720. When start == end the wrap test accepts every minute.
     */
    public static boolean checkValidTime(int startTime, int endTime) {

        final int now = getMinuteOfDay();

        if (startTime >= 0 && endTime >= 0) {
            if (startTime < endTime) {
                if (now >= startTime && now <= endTime) {
                    return true;
                }

            } else {
                // check startTime & nextday
                if(now < (60 * 24)){
                    if (now >= startTime || now <= endTime) {
                        return true;
                    }
                }else{
                    if (now <= endTime) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    //return value: Sun = 0, Mon = 1, Tue = 2...
    public static int getCurrentOfDay() {
        final Calendar now = Calendar.getInstance();
        return now.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static int getDifferenceDays(Calendar oldDate,  Calendar newDate) {
        // Only day-of-year is compared, so the year is ignored: Dec 31 (365) to Jan 1 (1) gives
        // -364.
        return getDayOfYear(newDate) - getDayOfYear(oldDate);
    }

    public static int getAppUtc() {
        Calendar calendar = Calendar.getInstance();
        return (int) TimeUnit.HOURS.convert(calendar.getTimeZone().getRawOffset(), TimeUnit.MILLISECONDS);
    }


    public static int[] getTimeDate(){
        Calendar calendar = Calendar.getInstance();
        // The order is offset hours, hour, minute, second, day of month, 0-based month (January =
        // 0) and year.
        return new int[]{   (int) TimeUnit.HOURS.convert(calendar.getTimeZone().getRawOffset(), TimeUnit.MILLISECONDS),
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            calendar.get(Calendar.SECOND),
                            calendar.get(Calendar.DATE),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.YEAR)};
    }

    /**
     * Returns epoch milliseconds, or -1 for null or unparsable text. TimeZone.getTimeZone falls
     * back to GMT for an unknown ID.
     */
    public synchronized static long getUnixTime(String time, String zoneID) {

         if (time == null) return -1;

        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(zoneID));
            return simpleDateFormat.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public synchronized static long getUnixTime(String time) {

        if (time == null) return -1;

        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public synchronized static String getTimeString(Date date, String zoneID) {
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(zoneID));
        return simpleDateFormat.format(date);
    }

    public synchronized static String getTimeString(Date date, int utc) {
        // A negative offset already carries its minus sign: 7 gives "GMT+7" and -5 gives "GMT-5".
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(utc >= 0 ? "GMT+" + utc : "GMT" + utc));
        return simpleDateFormat.format(date);
    }

    public synchronized static int getSecondsBetweenTime(String before, String after) {
        Date d1;
        Date d2;
        try {
            // Both strings are parsed in the same zone, so its offset cancels out in the
            // difference.
            d1 = simpleDateFormat.parse(before);
            d2 = simpleDateFormat.parse(after);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();
            return (int) (diff / 1000);

        } catch (Exception ignore) {
            return -1;
        }
    }

    public synchronized static int getMinutesBetwwenTime(long before, long after) {
        // The result is minutes modulo 60: 125 minutes apart gives 5, and a negative span gives a
        // negative remainder.
        long count = (after - before) / (60 * 1000);
        return (int) (count % 60);
    }

    public synchronized static int getMinutesBetwwenTime(long before) {
        long count = (new Date().getTime() - before) / (60 * 1000);
        return (int) (count % 60);
    }

    public synchronized static int getSecondsFromTime(long before) {
        return (int)((new Date().getTime() - before) / 1000);
    }

    public synchronized static long getMillisecondsFromTime(long before) {
        return (new Date().getTime() - before);  //milliseconds
    }

    public synchronized static int getSecondsBetweenTime(long before, long after) {
        return (int) ((after - before) / 1000);
    }


    public static int[] getHoursMinuteOfDay(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return new int[]{calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    /**
     * getSecondsFromTime subtracts the argument from the current epoch milliseconds, so the
     * argument must be an epoch-millisecond timestamp.
     */
    public static int getSecondIn2Byte(long secondLog){
        return convertLogSecondToTime(getSecondsFromTime(secondLog));
    }

    /**
     * The encoding has three bands. Up to 7200 s the value is the seconds themselves. Next comes
     * 7200 plus whole minutes past the first two hours. After 7200 such minutes the value becomes
     * 14400 plus whole hours past those. 10000 s gives 7200 + 46 = 7246. 446400 s gives 7320
     * minutes, and then 14400 + 2 = 14402. The largest result, 14400 + 8213, fits in 16 bits.
     */
    public static int convertLogSecondToTime(int timeInSecond){
        int minutePart;
        int hoursPart;
        int minuteRTCFormat = 7200;
        int hourOffset = 7200;

        if(timeInSecond > 120*60) {
            minutePart = (timeInSecond-(120*60))/60;

            if (minutePart>120*60){
                // A minute count over 500000 returns -1.
                if (minutePart > 500000) {
                    return -1;
                }
                hoursPart = (minutePart-(120*60))/60;
                timeInSecond = minuteRTCFormat + hourOffset + hoursPart;
            } else {
                timeInSecond = minuteRTCFormat + minutePart;
            }
        }
        return timeInSecond;
    }

    /**
     * Inverse of convertLogSecondToTime, rounded down to the minute or hour band: 7246 gives 9960
     * s and 14402 gives 446400 s.
     */
    public static int convertLogTimeToSeconds(int unit){
        int minuteRTCFormat = 7200;
        int hourOffset = 7200;

        if(unit > minuteRTCFormat) {
            if (unit > minuteRTCFormat+hourOffset) {
                unit -= minuteRTCFormat + hourOffset;    //hours
                // Hours past the minute band become minutes, offset by the 7200 minutes that band
                // covers.
                unit *= 60;
                unit += (120*60);
            } else {
                unit -= minuteRTCFormat;    //minute
            }

            // Both bands end here, turning minutes past the first two hours back into seconds.
            unit *= 60;
            unit += (120*60);
        }

        return unit;
    }
}
