/*
 * Returns the first substring of a text that matches a regular expression, or null when none does.
 */
package app.chat.bank.tools.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

    public static String findFirstMatch(String expression, String for_what) {
        // The pattern is compiled on every call, and an invalid expression throws
        // PatternSyntaxException.
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(for_what);
        String match = null;
        if (matcher.find()) {
            match = matcher.group();
        }
        return match;
    }
}
