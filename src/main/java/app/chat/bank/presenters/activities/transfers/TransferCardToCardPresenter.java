/*
 * Opens a card-to-card transfer web page. On first attach it looks up the page address under the
 * bank_c2cURL key in the account source options, then tells the view to load it.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.ChatApplication;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.o.d.webdraft.TransferCardToCardView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountFieldFinder;

public class TransferCardToCardPresenter extends BasePresenter<TransferCardToCardView> {
    OptionsManager optionsManager;

    public TransferCardToCardPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        String url = AccountFieldFinder.findValue(optionsManager.getAccountSource(), "ab.var.ibandroid.bank_c2cURL");
        // A null or empty configured value falls back to the fixed default address in the else
        // branch.
        if(url != null && !url.isEmpty()) {
            getViewState().loadUrl(url);
        } else {
            getViewState().loadUrl("https://pay.cardtransfer.example/c2c/form/");
        }
    }
}
