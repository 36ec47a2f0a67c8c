/*
 * Adds to BankView calls for launching signing, a timeout dialog and a countdown display.
 */
package app.chat.bank.authorization;

import app.chat.bank.view.BankView;

public interface SignConfirmView extends BankView
{
    void startSignActivity(String requestString);

    void showTimeOutDialog();

    void setTime(String time);

    void setCountDownVisibility(int visibility);
}
