package app.chat.bank.tools.utils.validators;

/**
 * Валидация ИНН.
 */
public class InnValidator extends ValidatorBase {

    private static final int[] INN10_WEIGHTS = new int[]{7, 2, 4, 10, 3, 5, 9, 4, 6, 8};
    private static final int[] INN12_WEIGHTS = new int[]{3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8};
    private static final int[] INN_CHECK_WEIGHTS = new int[]{2, 4, 10, 3, 5, 9, 4, 6, 8};


    /**
     * Проверяет, что ИНН не нулевой.
     *
     * @param inn проверяемый ИНН
     * @return true если у ИНН хотя бы одна цифра отлична от нуля, иначе false
     */
    public static boolean isNotAllZero(String inn) {
        // "0" passes this check but has no non-zero digit, so it yields false.
        if (inn == null || !(inn.length() == 10 || inn.length() == 12 || inn.equals("0")) || !DIGITS_PATTERN.matcher(inn).matches()) {
            return false;
        }
        int[] digits = toDigits(inn);
        boolean isNotZero = false;
        for (int i = 0; i < digits.length; i++) {
            if (digits[i] != 0) {
                isNotZero = true;
            }
        }
        return isNotZero;
    }


    /**
     * Посчитать контрольную цифру.
     *
     * @param digits  - массив цифр ИНН
     * @param weights - массив весов
     * @return контрольная цифра
     */
    private static int checksumMod11(int[] digits, int[] weights) {
        int result = 0;
        for (int i = 0, length = weights.length; i < length; i++) {
            result += digits[i] * weights[i];
        }
        // Only the first weights.length digits are read, so digits must be at least that long. A
        // remainder of 10 becomes 0: for a sum of 87, 87 % 11 = 10 gives 0.
        return result % 11 >= 10 ? result % 11 % 10 : result % 11;
    }


    /**
     * Удалить контрольные цифры ИНН.
     *
     * @param digits - массив цифр ИНН
     * @return новый массив с удаленными контрольными цифрами
     */
    private static int[] withoutCheckDigits(int[] digits) {
        // Any other length, such as the single digit of "0", drops nothing.
        int n = 0;
        switch (digits.length) {
            case 10:
                n = 1;
                break;
            case 12:
                n = 2;
                break;
        }
        return truncateLast(digits, n);
    }


    /**
     * Проверяет ИНН на корректность.
     *
     * @param inn проверяемый ИНН
     * @return true если ИНН корректный, иначе false
     */
    public static boolean isValidInn(String inn) {
        if (inn == null || !(inn.length() == 10 || inn.length() == 12 || inn.equals("0")) || !DIGITS_PATTERN.matcher(inn).matches()) {
            return false;
        }
        int[] digits = toDigits(inn);
        int[] rest = withoutCheckDigits(digits);
        int[] inn12;
        switch (digits.length) {
            case 10:
                // A 10-digit INN has one check digit, computed over its first nine digits.
                return checksumMod11(rest, INN_CHECK_WEIGHTS) == digits[digits.length - 1];
            case 12:
                // For 12 digits, the first check digit is computed over the first ten digits and
                // appended. The second is computed over the resulting eleven, and both must match
                // the last two digits.
                inn12 = new int[rest.length + 1];
                System.arraycopy(rest, 0, inn12, 0, rest.length);
                inn12[rest.length] = checksumMod11(rest, INN10_WEIGHTS);
                int checksum = checksumMod11(inn12, INN12_WEIGHTS);
                return inn12[inn12.length - 1] == digits[digits.length - 2] && checksum == digits[digits.length - 1];
            // Reached for "0", which passes the length check above but has no check digit to test.
            default:
                return false;
        }
    }

    public static boolean isValidInnOrZero(String inn) {
        return isValidInn(inn) || "0".equals(inn);
    }
}
