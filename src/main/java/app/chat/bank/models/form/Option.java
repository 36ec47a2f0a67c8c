/*
 * Immutable key and value pair that forms one choice in a SelectItem.
 */
package app.chat.bank.models.form;

public class Option {

    public final String key;
    public final String value;

    public Option(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
