/*
 * BankView plus web content loading, a send-to-emails dialog and a document save.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.view.BankView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface DraftView extends BankView {

    void setWebViewUrl(String url, String baseUrl, String encoding);

    void showSendDraftToEmailsDialog();

    /**
     * Never queued, so a call made with no view attached is lost.
     */
    @StateStrategyType(SkipStrategy.class)
    void saveDocument();
}
