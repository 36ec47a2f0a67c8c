/*
 * Holds five fixed Russian-language label strings in a public static array, indexed 0 to 4; the
 * array reference is final but its elements can still be reassigned.
 */
package app.chat.bank.constants;

public class AccountLabels {
    public static final String[] labels = new String[]{
            "Идентификатор документа, поле 22",
            "Идентификатор услуг + период оплаты",
            "Единый лицевой счет + период оплаты",
            "Номер документа",
            "Лицевой счет + период оплаты"
    };
}
