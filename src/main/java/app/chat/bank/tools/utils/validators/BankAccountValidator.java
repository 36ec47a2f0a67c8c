/*
 * Validates bank account numbers: isTwentyDigits checks only that a string is twenty decimal
 * digits, while isValidForBic also recomputes the control digit at position nine from the account
 * and a nine-digit BIC, using cycling weights 7, 1, 3.
 */
package app.chat.bank.tools.utils.validators;

import java.util.regex.Pattern;

/**
 * Валидация банковских счетов.
 */
public class BankAccountValidator extends ValidatorBase {
    /**
     * The weights cycle 7, 1, 3; isValidForBic passes 23 digits, so only the first 23 weights are
     * used.
     */
    private static final int[] WEIGHTS = new int[]{7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1, 3, 7, 1, 3};
    private static final Pattern ACCOUNT_PATTERN = Pattern.compile("^[0-9]+$");


    private static int weightedSum(int[] digits) {
        int result = 0;
        for (int i = 0, length = digits.length; i < length; i++) {
            result += digits[i] * WEIGHTS[i];
        }
        return result;
    }

    public static boolean isTwentyDigits(String account) {
        return account != null && account.length() == 20 && ACCOUNT_PATTERN.matcher(account).matches();
    }


    public static boolean isValidForBic(String account, String bic, String cor) {
        if (account == null || bic == null || account.length() != 20 || bic.length() != 9 ||
                !ACCOUNT_PATTERN.matcher(account).matches() || !ACCOUNT_PATTERN.matcher(bic).matches()) {
            return false;
        }
        int bicLength = bic.length();
        // Перед счётом с обнулённым ключевым разрядом ставятся три цифры БИК:
        // без корсчёта — "0" и 5-я и 6-я цифры, иначе — три последние цифры.
        String tmp = (cor.length() == 0 ?
                                 ("0" + bic.substring(4, 6)) :
                                 bic.substring(bicLength - 3, bicLength)) + account.substring(0, 8) + "0" + account.substring(9, 20);
        // Only the last digit of the weighted sum matters. Example: a sum ending in 7 gives 7 * 3
        // = 21, whose last digit is 1, so the account's ninth character must be 1.
        return weightedSum(toDigits(tmp)) % 10 * 3 % 10 == Character.getNumericValue(account.charAt(8));
    }
}
