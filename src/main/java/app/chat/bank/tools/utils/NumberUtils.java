/*
 * Parses and formats numbers for display. The parsers return null instead of throwing, groupDigits
 * splits an amount into space-separated thousands with a fixed count of fraction digits, and
 * formatDoubleWithSeparator rounds through DecimalFormat and swaps its decimal mark for a chosen
 * separator.
 */
package app.chat.bank.tools.utils;

import app.chat.bank.crash.CrashReporter;

import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * Accepts a comma as decimal mark, so "3,5" gives 3.5; null or unparsable input returns null
     * without a report.
     */
    public static Float parseFloat(String source) {
        try {
            return Float.parseFloat(source.replace(",", "."));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer parseInteger(String source) {
        try {
            return Integer.parseInt(source);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.reportThrowable(e);
        }
        return null;
    }

    public static String formatIntGrouped(int source) {
        return formatIntWithSeparator(source, ",");
    }

    public static String formatIntWithSeparator(int source, String separator) {
        int digitsAfterSeparator = 2;
        String sourceString = String.valueOf(source);
        return groupDigits(sourceString, separator, digitsAfterSeparator);
    }

    public static String formatStringWithSeparator(String source, String separator) {
        int digitsAfterSeparator = 2;
        String sourceString = String.valueOf(source);
        return groupDigits(sourceString, separator, digitsAfterSeparator);
    }

    /**
     * Splits on a comma if there is one, else on a dot, and more than one separator gives null.
     * The integer part gets a space before every third digit from the right but never right after
     * a leading minus, and the fraction is cut or zero-padded to digitsAfterSeparator with no
     * rounding: "13269635.5" with "," and 2 gives "13 269 635,50", and "-123" gives "-123,00".
     */
    public static String groupDigits(String sourceString, String separator, int digitsAfterSeparator) {
        String[] parts = sourceString.split((!sourceString.contains(",")) ? "\\." : ",");
        if (parts.length != 1 && parts.length != 2) return null;
        String pType = parts[0];
        int len = pType.length();
        StringBuilder resultIntegerBuilder = new StringBuilder();
        int i = 0;
        for (int j = len - 1; j >= 0; j--) {
            i++;
            resultIntegerBuilder.insert(0, String.valueOf(parts[0].charAt(j)));
            if (i == 3 && j != 0 && !(j == 1 && pType.charAt(0) == '-')) {
                resultIntegerBuilder.insert(0, " ");
                i = 0;
            }
        }
        StringBuilder resultFractionBuilder = new StringBuilder();
        i = 0;
        if (parts.length == 2) i = parts[1].length();
        for (int j = 0; j < digitsAfterSeparator; j++) {
            if (i >= (j + 1))
                resultFractionBuilder.append(String.valueOf(parts[1].charAt(j)));
            else
                resultFractionBuilder.append("0");
        }

        //13 269 635,00
        return resultIntegerBuilder.toString() + separator + resultFractionBuilder.toString();
    }

    /**
     * digits 2 gives "#0.00", 0 gives "#0", and a negative count gives null.
     */
    private static String buildDecimalPattern(int digits) {
        StringBuilder patternBuilder = new StringBuilder();
        patternBuilder.append("#0");
        if (digits < 0) {
            return null;
        } else if (digits > 0) {
            patternBuilder.append(".");
            for (int i = 0; i < digits; i++) {
                patternBuilder.append("0");
            }
        }
        return patternBuilder.toString();
    }

    public static String formatDouble(double source, int digits) {
        return formatDoubleWithSeparator(source, digits, ".");
    }

    /**
     * DecimalFormat uses the default locale's symbols, so its decimal mark may be a comma or a dot
     * and both are replaced by e: 3.14159 with 2 and "," gives "3,14". e is a regex replacement
     * string, so "$" and "\" in it are treated specially.
     */
    public static String formatDoubleWithSeparator(double d, int digits, String e) {
        if (e == null) return null;
        String datePattern;
        datePattern = buildDecimalPattern(digits);
        DecimalFormat decimalFormat = new DecimalFormat(datePattern);
        String df = decimalFormat.format(d);
        return df.replaceAll("(,|\\.)", e);
    }

    /**
     * Strips spaces and the ruble sign and turns commas into dots: "1 234,50 ₽" becomes "1234.50".
     * A null input is reported and gives null.
     */
    public static String normalizeAmount(String s) {
        String d = null;
        try {
            d = s.replaceAll(" ", "").replaceAll("₽", "").replaceAll(",", ".");
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.reportThrowable(e);
        }
        return d;
    }

}
