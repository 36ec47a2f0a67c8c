/*
 * Lists the Nds modes for payment missions, each with a label and an id of 10, 20 or 30.
 */
package app.chat.bank.enums.payment_missions;

public enum NdsMode {
    NDS_PERCENTS(10, "В том числе НДС (%)"),
    NO_NDS(20, "НДС не облагается"),
    WITHOUT_NDS(30, "Без НДС");

    private final int id;
    private final String description;

    NdsMode(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public static NdsMode getById(int id) {
        // Linear match on id; any other value, such as 15 or 0, returns null.
        for (NdsMode value : values()) if (value.getId() == id) return value;
        return null;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }
}
