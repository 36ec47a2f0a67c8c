/*
 * Adds a sign dialog, question and balance text, balance and checkbox visibility and sign-button
 * enabling to DialogView.
 */
package app.chat.bank.authlist;

import app.chat.bank.confirmation.DialogView;

public interface SignView extends DialogView {

    void showSignDialog();

    void setQuestionText(String text);

    void setBalanceText(String text);

    void setCheckboxVisible(int visibility);

    void setSignButtonEnabled(boolean enabled);

    void setBalanceVisible(int visibility);
}
