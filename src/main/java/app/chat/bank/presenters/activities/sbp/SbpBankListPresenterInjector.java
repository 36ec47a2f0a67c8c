/*
 * Assigns the Context that SbpBankListPresenter's fallback bank list uses to resolve names.
 */
package app.chat.bank.presenters.activities.sbp;

import android.content.Context;

public final class SbpBankListPresenterInjector {

    public static void injectContext(SbpBankListPresenter presenter, Context arg) {
        presenter.context = arg;
    }
}
