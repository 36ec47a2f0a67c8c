package app.chat.bank.tools.utils.validators;

import java.util.regex.Pattern;

/**
 * Валидация КПП.
 */
public class KppValidator extends ValidatorBase {

    /**
     * Четыре цифры кода налогового органа, две цифры или заглавные латинские буквы причины
     * постановки на учёт и три цифры порядкового номера.
     */
    private static final Pattern KPP_PATTERN = Pattern.compile("^\\d{4}[\\dA-Z]{2}\\d{3}$");


    /**
     * Проверяет КПП на корректность.
     *
     * @param kpp проверяемый КПП
     * @return true если КПП состоит из 9 знаков нужного вида, иначе false; "0" не проходит
     */
    public static boolean isValidKpp(String kpp) {
        return kpp != null && KPP_PATTERN.matcher(kpp).matches();
    }

    public static boolean isValid(String kpp) {
        return isValidKpp(kpp);
    }
}
