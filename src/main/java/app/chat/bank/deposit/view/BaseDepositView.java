/*
 * Declares the deposit-screen calls on top of BankView: setting a list adapter, sharing a PDF by
 * path, upload-description text and visibility, refresh state, and two screen launches.
 */
package app.chat.bank.deposit.view;

import app.chat.bank.adapters.DateGroupAdapter;
import app.chat.bank.view.BankView;

public interface BaseDepositView extends BankView {
    void setAdapter(DateGroupAdapter adapter);

    void sharePDF(String path);

    void setUploadingDescriptionVisibility(int visibility);

    void startDepositInfoActivity();

    void setRefreshing(boolean refresh);

    void startStatisticActivity();

    void setUploadingDescriptionText(String text);
}
