/*
 * Small string helpers for capitalising, removing VAT wording from payment text, formatting
 * Russian phone numbers, and making random letter strings.
 */
package app.chat.bank.tools.utils;

import java.util.Random;

public class StringUtils {

    public static String capitalizeFirst(String text) {
        if (text == null || text.length() == 0) return text;
        char ch = text.charAt(0);
        if (Character.isUpperCase(ch)) return text;
        return Character.toUpperCase(ch) + text.substring(1);
    }

    /**
     * If the "В том числе НДС" phrase is missing, the substring call throws and the exception is
     * ignored, so only the two fixed phrases are removed. A non-empty result always ends in
     * whitespace, ready for more text to be appended.
     */
    public static String removeVatText(String s) {
        String vatText = "";
        try {
            vatText =
                    s.substring(s.indexOf("В том числе НДС"), s.indexOf("руб.") + 4);
        } catch (Exception ignore) {}
        s = s.replace("НДС не облагается", "")
                .replace("Без НДС", "")
                .replace(vatText,"");
        if (!s.isEmpty()) {
            String last = s.substring(s.length() - 1);
            char c = last.charAt(0);
            if (!Character.isWhitespace(c)) {
                s += " ";
            }
        }
        return s;
    }

    /**
     * Example: "8 (916) 123-45-67" becomes the digits "89161234567", then "+79161234567", then "+7
     * 916 123 45 67". The insert positions account for the spaces already added. Results shorter
     * than 12 characters are returned without spaces.
     */
    public static String formatPhone(String value) {
        value = value.replaceAll("\\D", "");
        if (value.startsWith("8")) {
            value = value.replaceFirst("8", "+7");
        } else if (value.startsWith("7")) {
            value = value.replaceFirst("7", "+7");
        }
        StringBuilder builder = new StringBuilder(value);
        if (value.length() >= 12) {
            builder.insert(2, " ");
            builder.insert(6, " ");
            builder.insert(10, " ");
            builder.insert(13, " ");
        }
        return builder.toString();
    }

    /**
     * Draws only from the 52 ASCII letters, with no digits.
     */
    public static String randomAlphanumeric(int length) {
        StringBuilder stringBuffer = new StringBuilder();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            int value = random.nextInt(chars.length());
            stringBuffer.append(chars.charAt(value));
        }
        return stringBuffer.toString();
    }
}
