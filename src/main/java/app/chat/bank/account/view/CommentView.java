/*
 * Screen contract adding finish plus setters for a comment and a name.
 */
package app.chat.bank.account.view;

import app.chat.bank.view.BankView;

public interface CommentView extends BankView {
    void finish();

    void setComment(String comment);

    void setName(String name);
}
