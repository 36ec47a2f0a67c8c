package app.chat.bank.tools.utils.validators;

/**
 * Валидация номера банковской карты и определение платёжной системы по его первым цифрам.
 */
public class BankCardValidator extends ValidatorBase {

    public enum PaymentSystem {
        AMERICAN_EXPRESS,
        DANKORT,
        DINERS_CLUB,
        DISCOVER,
        JCB,
        MAESTRO,
        MASTERCARD,
        MIR,
        UNION_PAY,
        VISA,
        VISA_ELECTRON
    }

    /**
     * Prefix ranges {first, last} compared on as many leading digits as the bounds have, checked
     * in this order: the narrower ranges (Visa Electron, Dankort) come before the systems whose
     * ranges contain them.
     */
    private static final Object[][] PREFIXES = {
            {PaymentSystem.MIR, "2200", "2204"},
            {PaymentSystem.MASTERCARD, "2221", "2720"},
            {PaymentSystem.MASTERCARD, "51", "55"},
            {PaymentSystem.DANKORT, "5019", "5019"},
            {PaymentSystem.DANKORT, "4571", "4571"},
            {PaymentSystem.MAESTRO, "50", "50"},
            {PaymentSystem.MAESTRO, "56", "58"},
            {PaymentSystem.MAESTRO, "6304", "6304"},
            {PaymentSystem.MAESTRO, "6759", "6759"},
            {PaymentSystem.MAESTRO, "6761", "6763"},
            {PaymentSystem.VISA_ELECTRON, "4026", "4026"},
            {PaymentSystem.VISA_ELECTRON, "417500", "417500"},
            {PaymentSystem.VISA_ELECTRON, "4405", "4405"},
            {PaymentSystem.VISA_ELECTRON, "4508", "4508"},
            {PaymentSystem.VISA_ELECTRON, "4844", "4844"},
            {PaymentSystem.VISA_ELECTRON, "4913", "4913"},
            {PaymentSystem.VISA_ELECTRON, "4917", "4917"},
            {PaymentSystem.VISA, "4", "4"},
            {PaymentSystem.AMERICAN_EXPRESS, "34", "34"},
            {PaymentSystem.AMERICAN_EXPRESS, "37", "37"},
            {PaymentSystem.DINERS_CLUB, "300", "305"},
            {PaymentSystem.DINERS_CLUB, "3095", "3095"},
            {PaymentSystem.DINERS_CLUB, "36", "36"},
            {PaymentSystem.DINERS_CLUB, "38", "39"},
            {PaymentSystem.JCB, "3528", "3589"},
            {PaymentSystem.DISCOVER, "6011", "6011"},
            {PaymentSystem.DISCOVER, "644", "649"},
            {PaymentSystem.DISCOVER, "65", "65"},
            {PaymentSystem.UNION_PAY, "62", "62"},
    };


    /**
     * Проверяет номер карты: от 13 до 19 цифр (пробелы между группами допускаются) и верная
     * контрольная цифра по алгоритму Луна.
     *
     * @param cardNumber номер карты
     * @return true если номер корректный, иначе false
     */
    public static boolean isValid(String cardNumber) {
        if (cardNumber == null) {
            return false;
        }
        String number = cardNumber.replace(" ", "");
        if (number.length() < 13 || number.length() > 19 || !DIGITS_PATTERN.matcher(number).matches()) {
            return false;
        }
        // Every second digit from the right is doubled; a doubled value above 9 loses 9.
        int[] digits = toDigits(number);
        int sum = 0;
        for (int i = digits.length - 1, position = 0; i >= 0; i--, position++) {
            int digit = digits[i];
            if (position % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * Определяет платёжную систему по первым цифрам номера карты или по её BIN. Символы, кроме
     * цифр (пробелы, звёздочки маски), отбрасываются.
     *
     * @param cardNumber номер карты, его начало или BIN
     * @return платёжная система или null, если она не распознана
     */
    public static PaymentSystem detectPaymentSystem(String cardNumber) {
        if (cardNumber == null) {
            return null;
        }
        String digits = cardNumber.replaceAll("\\D", "");
        for (Object[] range : PREFIXES) {
            String first = (String) range[1];
            String last = (String) range[2];
            if (digits.length() < first.length()) {
                continue;
            }
            String prefix = digits.substring(0, first.length());
            if (prefix.compareTo(first) >= 0 && prefix.compareTo(last) <= 0) {
                return (PaymentSystem) range[0];
            }
        }
        return null;
    }
}
