/*
 * Declares the single injection entry point for TransferOutPresenter.
 */
package app.chat.bank.di.component;

import app.chat.bank.presenters.activities.transfers.TransferOutPresenter;

public interface TransferOutComponent {
    /*
                TransferOut
         */
    void inject(TransferOutPresenter target);

}
