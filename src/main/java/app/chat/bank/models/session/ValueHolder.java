/*
 * Stores a string value and passes each new value to the listener whenever that listener is
 * non-null.
 */
package app.chat.bank.models.session;

public class ValueHolder {

    public interface ValueListener {
        void onChanged(String value);
    }

    private ValueListener listener;
    private String value;

    public void setValue(String value) {
        this.value = value;
        if (listener != null) {
            listener.onChanged(value);
        }
    }
}
