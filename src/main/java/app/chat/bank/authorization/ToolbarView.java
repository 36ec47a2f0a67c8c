/*
 * Extends BankView with toolbar title, description and finishActivity calls for presenters.
 */
package app.chat.bank.authorization;

import app.chat.bank.view.BankView;

public interface ToolbarView extends BankView {

    void setDescription(String description);

    void setToolbarTitle(String toolbarTitle);

    void finishActivity();
}
