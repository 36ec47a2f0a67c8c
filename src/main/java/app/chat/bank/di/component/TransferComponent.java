/*
 * Declares four inject overloads for the client transfer presenters: by card, by phone, by
 * account, and the account-from presenter from the activities package.
 */
package app.chat.bank.di.component;

import app.chat.bank.presenters.activities.transfers.TransferClientAccountFromPresenter;
import app.chat.bank.presenters.fragments.transfer.TransferClientAccountPresenter;
import app.chat.bank.presenters.fragments.transfer.TransferClientCardPresenter;
import app.chat.bank.presenters.fragments.transfer.TransferClientPhonePresenter;

public interface TransferComponent {
    /*
            Transfers
     */
    void inject(TransferClientCardPresenter target);
    void inject(TransferClientPhonePresenter target);
    void inject(TransferClientAccountPresenter target);
    void inject(TransferClientAccountFromPresenter target);
}
