package app.chat.bank.draft;

/**
 * Adds error text and error visibility on top of DraftView.
 */
public interface DraftView2 extends DraftView {

    void setTextError(String text);

    void setVisibilityError(int visible);
}
