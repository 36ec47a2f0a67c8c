package app.chat.bank.enums;

/**
 * Kind of a payment order in the legacy forms; the id is sent as ppType.
 */
public enum PaymentType {
    USUAL(10, "Обычный платёж"),
    TAXES(20, "Налоговый платёж"),
    FOR_MUNICIPAL(30, "Оплата ЖКУ");

    private final int id;
    private final String name;

    PaymentType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Matches the stored id, not the ordinal. An unknown id returns null.
     */
    public static PaymentType getById(int id) {
        for (PaymentType type : values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    /**
     * The display label, not the constant's name().
     */
    public String getName() {
        return name;
    }
}
