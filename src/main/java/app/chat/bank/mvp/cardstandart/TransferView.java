/*
 * Declares view calls that set a pager adapter, an account selector entry and a toolbar title id,
 * and start a web view for an action.
 */
package app.chat.bank.mvp.cardstandart;

import app.chat.bank.adapters.CardStandardAdapter;
import app.chat.bank.enums.CardStandartActions;
import app.chat.bank.view.BankView;
import app.chat.bank.ui.includes.AccountSelectorLayout;

public interface TransferView extends BankView {

    void setViewPagerAdapter(CardStandardAdapter cardStandardAdapter);

    void setAccount(AccountSelectorLayout.Builder item);

    void startWebViewActivity(CardStandartActions actions);

    void setToolbarTitle(int defaultTitle);
}
