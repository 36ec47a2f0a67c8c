/*
 * Enumerates the kinds of input fields, each with a numeric code and a string name.
 */
package app.chat.bank.enums;

public enum MomentumFieldType {
    TEXT_BOX(1, "TextBox"),
    CURRENCY_BOX(2, "CurrencyBox"),
    COUNTER_BOX(3, "CounterBox"),
    COMBO_BOX(4, "ComboBox"),
    DATE_FIELD(5, "Date"),
    PERIOD(6, "Period"),
    CHECK_BOX(7, "CheckBox"),
    MEMO(8, "Memo"),
    /**
     * Ids are not ordinal()+1 past MEMO: no constant uses 9, so CONTINUE_BUTTON has id 10 but
     * ordinal 8.
     */
    CONTINUE_BUTTON(10, "ContinueButton"),
    TABLE(11, "Table"),
    AUTOCOMPLETE_TEXT(12, "autocomplete_text");

    private final int id;
    private final String name;

    MomentumFieldType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
