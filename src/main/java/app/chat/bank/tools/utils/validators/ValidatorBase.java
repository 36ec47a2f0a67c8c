package app.chat.bank.tools.utils.validators;

import java.util.regex.Pattern;

/**
 * Базовый класс для валидаторов.
 */
public abstract class ValidatorBase {
    static final Pattern DIGITS_PATTERN = Pattern.compile("^\\d+$");

    /**
     * Разбить строку на массив цифр.
     *
     * @param digitString - строка, состоящая из цифр
     * @return массив цифр
     */
    static int[] toDigits(String digitString) {
        // Characters are converted one by one. Callers match the string against a digit pattern
        // first, since other characters give values outside 0–9.
        int[] digits = new int[digitString.length()];
        for (int i = 0, length = digits.length; i < length; i++) {
            digits[i] = Character.getNumericValue(digitString.charAt(i));
        }
        return digits;
    }

    /**
     * Отрезать n последних цифр.
     *
     * @param digits - массив цифр
     * @param n      - количество обрезаемых цифр
     * @return новый массив
     */
    static int[] truncateLast(int[] digits, int n) {
        // n must be from 0 to digits.length; 0 yields a full copy.
        int[] result = new int[digits.length - n];
        System.arraycopy(digits, 0, result, 0, result.length);
        return result;
    }
}
