/*
 * Date helpers that work in the device's default calendar and time zone. They add days, count days
 * between dates, find month lengths and day ends, and turn numeric months into Russian month names
 * in the genitive form. Parsing and formatting go through DateHelper, and month names come from
 * one shared table that is filled once.
 */
package app.chat.bank.tools.media;

import android.util.SparseArray;

import app.chat.bank.crash.CrashReporter;
import app.chat.bank.tools.utils.DateHelper;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Keys run from 1 to 12, and get returns null for any other key.
     */
    private static final SparseArray<String> monthNames = new SparseArray<>();

    static {
        monthNames.put(1, "января");
        monthNames.put(2, "февраля");
        monthNames.put(3, "марта");
        monthNames.put(4, "апреля");
        monthNames.put(5, "мая");
        monthNames.put(6, "июня");
        monthNames.put(7, "июля");
        monthNames.put(8, "августа");
        monthNames.put(9, "сентября");
        monthNames.put(10, "октября");
        monthNames.put(11, "ноября");
        monthNames.put(12, "декабря");
    }

    public static String dateAfterDays(int days) {
        long now = DateHelper.now();
        Calendar calendar;
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // DAY_OF_YEAR rolls over into the next year, so adding five days on the last day of a year
        // gives a date in the new year.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return DateHelper.formatDate(calendar.getTimeInMillis(), "dd.MM.yyyy");
    }

    public static int daysBetween(String firstDate, String secondDate, String sourceFormat) {
        long firstMillis = DateHelper.parseMillis(firstDate, sourceFormat);
        long secondMillis = DateHelper.parseMillis(secondDate, sourceFormat);
        // Integer division truncates, so a 47 hour gap counts as one day, and a day shortened by a
        // clock change also counts as zero.
        return (int) ((secondMillis - firstMillis) / 86400000L);
    }

    public static int daysInMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // getActualMaximum respects leap years, so February gives 29 or 28.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String monthNameOf(String from, String to) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) return "";
        DateHelper.ParsedDate parsedDate = DateHelper.builder().setDateAndMask(from, to).build();
        // The month is shifted by one to match the table's 1 to 12 keys, and a month outside that
        // range yields null.
        return monthNames.get(parsedDate.getMonth() + 1);
    }

    // Start of the given day (milliseconds are kept) plus one day
    public static long endOfDay(Long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        // The Long is unboxed here, so a null argument throws NullPointerException.
        calendar.setTime(new Date(timeMillis));
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        long endOfDay = calendar.getTimeInMillis();
        endOfDay += 86400000L;
        return endOfDay;
    }

    /**
     * Expects a date part of three dash-separated fields, then one space and a second part. A
     * month field of 03 and a day field of 05 give "5 марта, " followed by the second part
     * unchanged.
     */
    public static String formatRussianDate(String date){
        if (date == null || date.length() == 0)
            return null;
        String [] dataParts = date.split(" ");
        if (dataParts.length != 2)
            return "";
        String [] divisionData = dataParts[0].split("-");
        if (divisionData.length != 3)
            return "";
        try {
            final Integer monthNumber = Integer.parseInt(divisionData[1]);
            // A month number outside 1 to 12 finds no name, and the word "null" then appears in
            // the result.
            final String month = monthNames.get(monthNumber);
            return Integer.parseInt(divisionData[2]) + " " + month + ", " + dataParts[1];
        } catch (NumberFormatException e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.reportThrowable(e);
            return "";
        }
    }

}
