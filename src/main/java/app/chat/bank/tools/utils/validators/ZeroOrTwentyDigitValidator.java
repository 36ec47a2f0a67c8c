/*
 * Accepts exactly "0" or exactly twenty decimal digits; null, every other length and any non-digit
 * are rejected.
 */
package app.chat.bank.tools.utils.validators;

/**
 * Валидация поля: "0" или двадцать цифр.
 */
public class ZeroOrTwentyDigitValidator extends ValidatorBase {
    public static boolean isValidTwentyDigitsOrZero(String s) {
        return s != null && (s.length() == 20 || s.equals("0")) && DIGITS_PATTERN.matcher(s).matches();
    }
}
