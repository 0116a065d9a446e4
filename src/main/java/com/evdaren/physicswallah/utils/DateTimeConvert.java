/*
 * Turns ISO-style timestamp strings and HTTP-style header dates into display times, dates and
 * elapsed-time phrases. Many methods first pass their input through getIndianTimeZone. That method
 * reads a string ending in a literal Z as UTC and writes the same instant back in the same
 * pattern, shifted to Asia/Kolkata. Callers then either cut fixed character ranges from the
 * shifted string, or parse it again in the device's default zone and subtract the instants. Each
 * call builds its own SimpleDateFormat objects, so the methods share no formatter state.
 */
package com.evdaren.physicswallah.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeConvert {
    /**
     * Works on the shifted string: characters 11–12 hold the hour, and 13–15 hold ":mm" with its
     * colon kept. For example, a shifted hour of "18" with ":30" becomes "6:30 PM".
     */
    public static String getTime(String strDateFormat) {
        strDateFormat = getIndianTimeZone(strDateFormat);

        String strHour = strDateFormat.substring(11, 13);
        String strMin = strDateFormat.substring(13, 16);
        String strAmPmFlag = " AM";
        int nTimeIn24Hr = Integer.parseInt(strHour);
        if (nTimeIn24Hr >= 12) {
            strAmPmFlag = " PM";
            nTimeIn24Hr -= 12;
        }
        // After the 12 is taken off, both midnight ("00") and noon ("12") reach zero and print as
        // "12", with AM and PM respectively.
        strHour = (nTimeIn24Hr == 0) ? "12" : nTimeIn24Hr + "";
        return strHour + strMin + strAmPmFlag;
    }

    public static String getDate(String strDateFormat) {
        strDateFormat = getIndianTimeZone(strDateFormat);

        // Fixed offsets in the shifted string: year 0–3, month 5–6, day 8–9. A month of "09"
        // parses to 9 and picks "Sept".
        String strYear = strDateFormat.substring(0, 4);
        String strDate = strDateFormat.substring(8, 10);
        int nMonth = Integer.parseInt(strDateFormat.substring(5, 7));
        // Index 0 is a filler so that month numbers 1–12 index the array directly.
        String[] strmonthArr = {" ", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};
        String strMonth = strmonthArr[nMonth];
        return strDate + " " + strMonth + " " + strYear;
    }

    /**
     * Gives how far the backend timestamp lies after the header date, as the largest nonzero unit:
     * days with hours, else hours with minutes, else minutes, else seconds. The header date is
     * shifted with getIndianTimeZoneForHeaderDate and the backend date with getIndianTimeZone
     * before both are parsed.
     */
    public static String getHeaderServerDuration(String strDateFormatT, String strBackendDate) {
        strDateFormatT = getIndianTimeZoneForHeaderDate(strDateFormatT);
        strBackendDate = getIndianTimeZone(strBackendDate);

        final String OLD_FORMAT = "E, dd MMM yyyy HH:mm:ss z"; //Mon, 25 Nov 2019 10:23:47 GMT
        final String NEW_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        Date d = null, d1 = null;

        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.getDefault());
        SimpleDateFormat sdf1 = new SimpleDateFormat(NEW_FORMAT, Locale.getDefault());

        try {
            d = sdf.parse(strDateFormatT);
            d1 = sdf1.parse(strBackendDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A ParseException is only printed and leaves a null here, so the caller gets an empty
        // string instead of a duration.
        if (d == null || d1 == null) {
            return "";
        }
        // Worked example: a difference of 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day; the
        // hours then drop to 1, giving "1 day 1 hours".
        long diff = d1.getTime() - d.getTime();
        long seconds = diff / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        if (days > 0) {
            hours -= 24 * days;
            if (days == 1)
                return "1 day " + hours + " hours";
            return days + " days " + hours + " hours";
        } else {
            if (hours > 0) {
                // minutes holds the total, so it is cut down to the remainder within the hour,
                // e.g. 135 minutes with 2 hours becomes 15.
                minutes -= 60 * hours;
                if (hours == 1)
                    return "1 hour " + minutes + " minutes";
                return hours + " hours " + minutes + " minutes";
            } else {
                if (minutes > 0) {
                    if (minutes == 1)
                        return "1 minute";
                    return minutes + " minutes";
                }
                if (seconds > 0) {
                    if (seconds == 1)
                        return "1 second";
                    return seconds + " seconds";
                }

                // Reached when the difference is zero or negative, because every count is then at
                // most zero.
                return "ahead";
            }
        }
    }

    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        Date d = calendar.getTime();
        // The trailing Z is a literal, so the string holds Kolkata wall-clock time in the same
        // pattern the parsing methods expect.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        parser.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return parser.format(d);
    }

    /**
     * Space-separated and without milliseconds, unlike getUTCCurrentDate, which uses the ISO
     * pattern with a literal Z.
     */
    public static String getCurrentUTCDate() {
        Calendar calendar = Calendar.getInstance();
        Date d = calendar.getTime();
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        return parser.format(d);
    }

    public static String getUTCCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        Date d = calendar.getTime();
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        return parser.format(d);
    }

    /**
     * Hours are not wrapped into days, while minutes and seconds use % 60. For example, 3723000 ms
     * gives "1hr 2min 3sec" and 30 hours gives "30hr ...". An end before the start makes the parts
     * negative.
     */
    public static String getDuration(String strStartDate, String strEndDate) {
        strStartDate = getIndianTimeZone(strStartDate);
        strEndDate = getIndianTimeZone(strEndDate);

        final String NEW_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        Date d = null, d1 = null;

        SimpleDateFormat sdf = new SimpleDateFormat(NEW_FORMAT, Locale.getDefault());

        try {
            d = sdf.parse(strStartDate);
            d1 = sdf.parse(strEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long difference_In_Time = d1.getTime() - d.getTime();
        long difference_In_Seconds = (difference_In_Time / 1000) % 60;
        long difference_In_Minutes = (difference_In_Time / (1000 * 60)) % 60;
        long difference_In_Hours = (difference_In_Time / (1000 * 60 * 60));
        return difference_In_Hours + "hr " + difference_In_Minutes + "min " + difference_In_Seconds + "sec";
    }

    /**
     * The output has the full month name in the default locale and a 12-hour "hh" with no AM/PM
     * marker. A parse failure returns an empty string.
     */
    public static String getFullDate(String dateToParse) {
        dateToParse = getIndianTimeZone(dateToParse);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy, hh:mm", Locale.getDefault());
        String date = "";
        try {
            date = outputFormat.format(inputFormat.parse(dateToParse));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Relative "ago" text for end minus start. Only the start string goes through
     * getIndianTimeZone; the end string is parsed as given.
     */
    public static String getDurationInDays(String strStartDate, String strEndDate) {
        strStartDate = getIndianTimeZone(strStartDate);

        final String NEW_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        Date d = null, d1 = null;

        SimpleDateFormat sdf = new SimpleDateFormat(NEW_FORMAT, Locale.getDefault());

        try {
            d = sdf.parse(strStartDate);
            d1 = sdf.parse(strEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long difference_In_Time = d1.getTime() - d.getTime();
        long difference_In_Seconds = (difference_In_Time / 1000) % 60;
        long difference_In_Minutes = (difference_In_Time / (1000 * 60)) % 60;
        long difference_In_Hours = (difference_In_Time / (1000 * 60 * 60));
        // hours is the total number of hours. Under 24 it is reported as hours, otherwise it is
        // integer-divided into days, e.g. 50 hours gives "2 days ago". A gap of under a minute
        // gives "a few seconds ago", and an exact zero falls through to "1 sec ago".
        if (difference_In_Hours == 0 && difference_In_Minutes == 0 && difference_In_Seconds != 0) {
            return "a few seconds ago";
        } else if (difference_In_Hours == 0 && difference_In_Minutes != 0 ) {
            return (difference_In_Minutes == 1) ? difference_In_Minutes + " minute ago" : difference_In_Minutes+ " minutes ago";
        } else if (difference_In_Hours != 0) {
            if (difference_In_Hours < 24) {
                return (difference_In_Hours == 1) ? difference_In_Hours + " hour ago" : difference_In_Hours + " hours ago";
            }
            difference_In_Hours /= 24;
            return (difference_In_Hours == 1) ? difference_In_Hours + " day ago" : difference_In_Hours + " days ago";
        } else {
            return "1 sec ago";
        }
    }

    /**
     * Only the end string is shifted. The start string must already be in the pattern, and
     * isDateAhead passes the current time formatted in the default zone.
     */
    public static String getDurationFromCurrentTime(String strStartDate, String strEndDate) {
        strEndDate = getIndianTimeZone(strEndDate);

        final String NEW_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        Date d = null, d1 = null;

        SimpleDateFormat sdf = new SimpleDateFormat(NEW_FORMAT, Locale.getDefault());

        try {
            d = sdf.parse(strStartDate);
            d1 = sdf.parse(strEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long difference_In_Time = d1.getTime() - d.getTime();
        long difference_In_Seconds = (difference_In_Time / 1000) % 60;
        long difference_In_Minutes = (difference_In_Time / (1000 * 60)) % 60;
        long difference_In_Hours = (difference_In_Time / (1000 * 60 * 60));
        return difference_In_Hours + "hr " + difference_In_Minutes + "min " + difference_In_Seconds + "sec";
    }

    /**
     * Returns true when any part of (shifted end minus now) is negative, i.e. the end comes before
     * the current time. A gap of under a second truncates every part to zero, so it gives false.
     */
    public static boolean isDateAhead(String strEndDate) {
        Calendar calendar = Calendar.getInstance();
        Date match = calendar.getTime();
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        String str = parser.format(match);
        String newText = getDurationFromCurrentTime(str, strEndDate);
        return newText.contains("-");
    }

    // format a millisecond value as HH:mm:ss in GMT
    public static String getTimerTime(Long l) {
        String hms;
        Date date = new Date(l);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        // Formatting in GMT stops the device offset from shifting the value, so 3725000 ms shows
        // 01:02:05. Only the time of day is printed, so a day or more wraps around.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        hms = formatter.format(date);
        return hms;
    }

    /**
     * Parses the input as UTC and formats the same instant in Asia/Kolkata with the identical
     * pattern, so the literal Z stays but the fields change, e.g. 10:00:00.000Z becomes
     * 15:30:00.000Z. Any exception is swallowed and the placeholder "00-00-0000" is returned.
     */
    public static String getIndianTimeZone(String strEndDate) {
        String date = "00-00-0000";
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            // create the formatter with the Indian time zone
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            date = sdf.format(parser.parse(strEndDate));
        } catch (Exception e) {
        }
        return date;
    }

    public static String getIndianTimeZoneForHeaderDate(String strEndDate) {

        final String FORMAT1 = "E, dd MMM yyyy HH:mm:ss z"; //Mon, 25 Nov 2019 10:23:47 GMT
        String date = "00-00-0000";
        try {
            // The English locale lets English day and month abbreviations parse on any device
            // language. The output uses the default locale and writes the Kolkata zone name
            // through the z field.
            SimpleDateFormat parser = new SimpleDateFormat(FORMAT1, Locale.ENGLISH);
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            // create the formatter with the Indian time zone
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT1, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            date = sdf.format(parser.parse(strEndDate));
        } catch (Exception e) {
        }
        return date;
    }
    /**
     * The shifted string is parsed in the device's default zone, so the result equals the real
     * epoch time only when that zone is Asia/Kolkata. The placeholder string fails to parse and
     * returns 0.
     */
    public static long getDateTimeInMs(String strDateFormat) {
        strDateFormat = getIndianTimeZone(strDateFormat);
        final String NEW_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        Date d = null;

        SimpleDateFormat sdf = new SimpleDateFormat(NEW_FORMAT, Locale.getDefault());

        try {
            d = sdf.parse(strDateFormat);
            if (d != null) {
                return d.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
