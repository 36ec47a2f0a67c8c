/*
 * Stores a title and reports each setTitle call to one optional listener, which gets the new title
 * after the field is updated. Setting the listener later does not replay the current title.
 */
package app.chat.bank.models.session;

/**
 * Holds a title and notifies a listener when it changes
 */

public class TitleHolder {

    public interface TitleListener {
        void onChanged(String title);
    }

    private String title;
    private TitleListener listener;

    public TitleListener getListener() {
        return listener;
    }

    public void setTitle(String title) {
        this.title = title;
        if (this.listener != null) {
            listener.onChanged(title);
        }
    }

    public void setListener(TitleListener listener) {
        this.listener = listener;
    }
}
