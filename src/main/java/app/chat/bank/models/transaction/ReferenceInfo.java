package app.chat.bank.models.transaction;

/**
 * Data model class for a transaction reference
 */
public class ReferenceInfo {
    /**
     * Unannotated and without a setter; nothing in this class assigns value.
     */
    private String value;

    public String getValue() {
        return value;
    }
}
