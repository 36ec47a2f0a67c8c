/*
 * Adds two calls to the draft view contract: one sets an error text, the other sets the error's
 * visibility.
 */
package app.chat.bank.draft;

public interface DraftErrorView extends DraftView {

    void setTextError(String text);

    void setVisibilityError(int visible);
}
