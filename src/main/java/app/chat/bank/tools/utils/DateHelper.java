/*
 * Converts between epoch milliseconds and date strings described by a token mask such as
 * "dd.MM.yyyy HH:mm". Formatting substitutes zero-padded calendar fields into the mask. Parsing
 * splits the string and the mask on the same separators, pairs their tokens by position and sets
 * the matching Calendar fields in parseCalendar, which parseMillis, isDateBetween and
 * DateBuilder.build all share. DateBuilder either re-parses a timestamp through a fixed mask or
 * parses a date with its own mask, and returns the fields as a ParsedDate. All work uses the
 * default time zone of Calendar.getInstance().
 */
package app.chat.bank.tools.utils;

import java.util.Calendar;
import java.util.Objects;

public class DateHelper {

    /**
     * All three strings are parsed with the same mask and compared strictly, so a check equal to
     * start or end counts as outside.
     */
    public static boolean isDateBetween(String start, String end, String check, String mask) {
        if (start == null || end == null || check == null) {
            throw new NullPointerException("Date is null");
        }

        Objects.requireNonNull(mask, "Date mask is null");

        long startMillis = parseMillis(start, mask);
        long endMillis = parseMillis(end, mask);
        long checkMillis = parseMillis(check, mask);

        return DateHelper.isBetween(startMillis, endMillis, checkMillis);
    }

    /**
     * Each token in the mask becomes the matching field of time in the default time zone, and
     * other text stays as it is: for day 5, month 3, hour 9 and minute 7 the mask "dd.MM HH:mm"
     * gives "05.03 09:07".
     */
    public static String formatDate(long time, String mask) {

        Objects.requireNonNull(mask, "Date mask is null");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        String yyyy = String.valueOf(calendar.get(Calendar.YEAR));
        // Last two digits of the year, used for the short year token.
        String yy = yyyy.substring(yyyy.length() - 2, yyyy.length());
        String mm = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String MM = mm.length() == 1 ? "0" + mm : mm;
        String dd = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String DD = dd.length() == 1 ? "0" + dd : dd;
        String h = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String HH = h.length() == 1 ? "0" + h : h;
        String m = String.valueOf(calendar.get(Calendar.MINUTE));
        String mins = m.length() == 1 ? "0" + m : m;
        String s = String.valueOf(calendar.get(Calendar.SECOND));
        String SS = s.length() == 1 ? "0" + s : s;

        // The four-letter year is replaced first so "yyyy" is not taken as two "yy" tokens; the
        // replacements are digits, so later letter patterns never match them. Month is only "MM"
        // and minutes only "mm", matched case-sensitively.
        return mask.replaceAll("(YYYY|yyyy)", yyyy)
                .replaceAll("(YY|yy)", yy)
                .replaceAll("MM", MM)
                .replaceAll("(DD|dd)", DD)
                .replaceAll("(HH|hh)", HH)
                .replaceAll("mm", mins)
                .replaceAll("(SS|ss)", SS);

    }

    public static long now() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static DateBuilder builder() {
        return new DateBuilder();
    }

    public static long oneMonthAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);

        return calendar.getTimeInMillis();
    }

    public static long oneWeekAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -7);

        return calendar.getTimeInMillis();
    }

    public static long oneYearAgo() {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);

        return calendar.getTimeInMillis();
    }

    /**
     * Subtracts a fixed 86,400,000 ms instead of using Calendar day arithmetic as oneWeekAgo does,
     * so across a daylight-saving change the result differs by an hour from the same clock time a
     * day earlier.
     */
    public static long yesterday() {
        return Calendar.getInstance().getTimeInMillis() - (1000 * 60 * 60 * 24);
    }

    /**
     * Starts from epoch millisecond 0, so a field with no token keeps the value it has at that
     * instant in the default time zone. Date tokens are walked by position and read the mask token
     * at the same index, so a mask with fewer tokens than the date throws
     * ArrayIndexOutOfBoundsException, extra mask tokens are ignored, and unknown tokens are
     * skipped.
     */
    private static Calendar parseCalendar(String[] date, String[] mask) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(0);

        for (int i = 0; i < date.length; i++) {
            switch (mask[i]) {
                case "mm":
                    calendar.set(Calendar.MINUTE, Integer.parseInt(date[i]));
                    break;
                case "SS":
                case "ss":
                    calendar.set(Calendar.SECOND, Integer.parseInt(date[i]));
                    break;
                case "HH":
                case "hh":
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(date[i]));
                    break;
                case "DD":
                case "dd":
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date[i]));
                    break;
                case "MM":
                    // Mask months are 1-based and Calendar months 0-based, so "03" sets
                    // Calendar.MONTH to 2.
                    calendar.set(Calendar.MONTH, Integer.parseInt(date[i]) - 1);
                    break;
                case "yy":
                case "yyyy":
                case "YY":
                case "YYYY":
                    // A two-digit year takes the current century: when the current year divided by
                    // 100 is 20, "24" becomes "2024". The caller's date array is changed in place.
                    if (date[i].length() == 2) {
                        date[i] = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) / 100) + date[i];
                    }
                    calendar.set(Calendar.YEAR, Integer.parseInt(date[i]));
                    break;
                default:
            }
        }

        return calendar;
    }

    public static long parseMillis(String date, String mask) {
        Objects.requireNonNull(date, "Date is null");
        Objects.requireNonNull(mask, "Date mask is null");

        // Any non-word character or an underscore separates tokens, so "05.03.2024" and
        // "dd.MM.yyyy" both split into three parts that pair up by index.
        String[] dateArray = date.split("([^\\w]|_)");
        String[] maskArray = mask.split("([^\\w]|_)");

        if (dateArray == null || dateArray.length == 0 || maskArray.length == 0) {
            throw new IllegalArgumentException("Failed parsing date from String");
        }

        Calendar calendar = parseCalendar(dateArray, maskArray);

        return calendar.getTimeInMillis();
    }

    /**
     * Both bounds are exclusive: with start 100 and end 200, 150 is between but 100 and 200 are
     * not.
     */
    public static boolean isBetween(long startMillis, long endMillis, long dateMillis) {
        return startMillis < dateMillis && dateMillis < endMillis;
    }

    /**
     * Result of DateBuilder.build; month holds the 0-based Calendar.MONTH value and hours the
     * 12-hour Calendar.HOUR value.
     */
    public static class ParsedDate {

        private int seconds = 0;
        private int minutes = 0;
        private int hours = 0;
        private int day = 0;
        private int month = 0;
        private int year = 0;

        private ParsedDate() {
        }

        private void setDay(int day) {
            this.day = day;
        }

        private void setHours(int hours) {
            this.hours = hours;
        }

        private void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        private void setMonth(int month) {
            this.month = month;
        }

        private void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        private void setYear(int year) {
            this.year = year;
        }

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }
    }

    /**
     * Holds either a timestamp or a date with its mask for build, plus day, month and year fields
     * that only toMillis reads.
     */
    public static class DateBuilder {

        private String mask;
        private String date;
        private Long timestamp;

        private int seconds = 0;
        private int minutes = 0;
        private int hours = 0;
        private int day = 0;
        private int month = 0;
        private int year = 0;

        private DateBuilder() {
        }

        /**
         * Fields left unset stay 0; month goes straight into Calendar.MONTH, so it is 0-based
         * here, and day 0 lands on the last day of the previous month because Calendar is lenient
         * by default.
         */
        public long toMillis() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(0);
            calendar.set(Calendar.SECOND, seconds);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.HOUR, hours);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);

            return calendar.getTimeInMillis();
        }

        /**
         * A timestamp, when set, takes precedence over a date and mask.
         */
        public ParsedDate build() {

            String[] dateSplitted;
            String[] maskSplitted;

            if (timestamp == null && date == null) {
                Objects.requireNonNull(mask, "You didn`t set time or date with mask");
            }

            if (timestamp == null) {
                dateSplitted = date.split("([^\\w]|_)");
                maskSplitted = mask.split("([^\\w]|_)");
            } else {
                // The timestamp is formatted and split again so both paths go through
                // parseCalendar; the "hh" token there carries the 24-hour value into HOUR_OF_DAY.
                String dateFormatted = DateHelper.formatDate(timestamp, "yyyy.MM.dd hh:mm:ss");
                dateSplitted = dateFormatted.split("([^\\w]|_)");
                maskSplitted = "yyyy.MM.dd hh:mm:ss".split("([^\\w]|_)");
            }

            Calendar calendar = parseCalendar(dateSplitted, maskSplitted);
            ParsedDate parsedDate = new ParsedDate();
            parsedDate.setYear(calendar.get(Calendar.YEAR));
            parsedDate.setMonth(calendar.get(Calendar.MONTH));
            parsedDate.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            parsedDate.setHours(calendar.get(Calendar.HOUR));
            parsedDate.setMinutes(calendar.get(Calendar.MINUTE));
            parsedDate.setSeconds(calendar.get(Calendar.SECOND));

            return parsedDate;
        }

        public DateBuilder setDateAndMask(String date, String mask) {
            this.date = date;
            this.mask = mask;
            return this;
        }

        /**
         * The double is truncated toward zero, so 5.9 becomes day 5; setMonth and setYear do the
         * same.
         */
        public DateBuilder setDay(double day) {
            this.day = (int) day;
            return this;
        }

        public DateBuilder setMonth(double month) {
            this.month = (int) month;
            return this;
        }

        public DateBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public DateBuilder setYear(double year) {
            this.year = (int) year;
            return this;
        }
    }
}
