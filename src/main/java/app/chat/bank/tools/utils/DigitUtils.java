package app.chat.bank.tools.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DigitUtils {

    /**
     * Rounds half up to the given number of fraction digits and writes them all out with a dot:
     * 100.0 with 2 gives "100.00", 12.345 gives "12.35".
     */
    public static String getRoundedDigit(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Keeps only digits and the decimal mark of an entered amount; a comma becomes a dot, so
     * "1 200,50 ₽" gives "1200.50". Null gives "".
     */
    public static String removeUnwantedCharacters(String text) {
        if (text == null) {
            return "";
        }
        return text.replace(',', '.').replaceAll("[^0-9.]", "");
    }

    /**
     * NumberUtils.formatDoubleWithSeparator for a float amount.
     */
    public static String formatDoubleWithSeparator(float value, int digits, String separator) {
        return NumberUtils.formatDoubleWithSeparator(value, digits, separator);
    }
}
