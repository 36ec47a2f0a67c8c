/*
 * Enumerates identifier kinds for payment missions, each with an id from 1 to 5, a short code and
 * a description.
 */
package app.chat.bank.enums.payment_missions;

public enum IdentifierType {
    /**
     * This entry's startNumber is an empty string, so code that prints or prepends it adds
     * nothing.
     */
    IDENTIFIER_DOCUMENT(1, "", "Идентификатор документа, поле 22"),
    IDENTIFIER_SERVICE(2, "ЖКУ", "Идентификатор услуг + период оплаты"),
    SINGLE_ACCOUNT(3, "ЕЛС", "Единый лицевой счет + период оплаты"),
    DOCUMENT_NUMBER(4, "ПДИ", "Номер документа"),
    PERSONAL_ACCOUNT(5, "ЛСИ", "Лицевой счет + период оплаты");

    private final int id;
    private final String startNumber;
    private final String description;

    IdentifierType(int id, String startNumber, String description) {
        this.id = id;
        this.startNumber = startNumber;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getStartNumber() {
        return startNumber;
    }
}
