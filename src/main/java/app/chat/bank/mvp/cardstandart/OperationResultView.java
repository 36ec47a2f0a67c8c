/*
 * Adds calls to start a result activity, set a title by id and load a URL or inline data into a
 * view.
 */
package app.chat.bank.mvp.cardstandart;

import app.chat.bank.view.BankView;

public interface OperationResultView extends BankView{

    void startOperationResultActivity();

    void setToolbarTitle(int defaultTitle);

    void openUrl(final String url);

    void openDataWithBaseUrl(final String html, final String mimeType);
}
