package app.chat.bank.enums;

/**
 * Who a tax payment order is paid for: the account owner or a third person. The id is sent with
 * the draft.
 */
public enum PayerType {
    YOURSELF(10),
    THIRD_PERSON(20);

    private final int id;

    PayerType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
