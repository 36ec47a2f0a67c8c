package app.chat.bank.tools.utils.validators;

/**
 * Валидация кодов, построенных по алогритму mod-11.
 */
public class Mod11CodeValidator extends ValidatorBase {
    private static final int[] WEIGHTS_1 = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    private static final int[] WEIGHTS_2 = new int[]{3, 4, 5, 6, 7, 8, 9, 10, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 1, 2};


    /**
     * Посчитать остаток от деления на 11 взвешенной суммы цифр.
     *
     * @param digits  - массив цифр кода
     * @param weights - массив весов
     * @return остаток от деления на 11 взвешенной суммы цифр: от 0 до 9 или 10
     */
    private static int weightedSumMod11(int[] digits, int[] weights) {
        int result = 0;
        // The last digit is the check digit and is left out of the sum. The 20 weights cover codes
        // of up to 21 digits.
        for (int i = 0, length = digits.length - 1; i < length; i++) {
            result += digits[i] * weights[i];
        }
        return result % 11;
    }


    /**
     * Проверить код на корректность.
     *
     * @param code - проверяемый код
     * @return true, если код корректный, иначе false
     */
    public static boolean isValidCode(String code) {
        if (code == null || !DIGITS_PATTERN.matcher(code).matches()) {
            return false;
        }
        // The single digit "0" is accepted without a checksum.
        if (code.equals("0")) {
            return true;
        }
        if (code.length() == 2 || code.length() == 5 || code.length() == 8 || code.length() == 11) {
            return true;
        }

        // Only lengths 3, 6, 9 and 12 reach the checksum.
        if ((code.length() != 3) && (code.length() != 6) && (code.length() != 9) && (code.length() != 12)) {
            return false;
        }

        int[] digits = toDigits(code);
        int lastDigitIndex = digits.length - 1;
        int mod11Sum = weightedSumMod11(digits, WEIGHTS_1);

        // A remainder of 10 is retried with weights shifted by two, and a second 10 means check
        // digit 0. For "059": 0·1 + 5·2 = 10, then 0·3 + 5·4 = 20, and 20 % 11 = 9, so it passes.
        if (mod11Sum == 10) {
            mod11Sum = weightedSumMod11(digits, WEIGHTS_2);
            return (mod11Sum == 10 ? 0 : mod11Sum) == digits[lastDigitIndex];
        } else {
            return mod11Sum == digits[lastDigitIndex];
        }
    }
}
