/*
 * Static setters assign AccountProductPresenter's package-visible accountManager,
 * productRepository and settings from outside its class. Each stores the reference as given.
 * onFirstViewAttach reads all three, so they need to be set before the view first attaches.
 */
package app.chat.bank.products.detail.account.individual;

import app.chat.bank.di.client.SessionStore;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.binding.BindingPair;

public final class AccountProductPresenterSetters {
    public static void setAccountManager(AccountProductPresenter object,
                                         SessionState arg) {
        object.accountManager = arg;
    }

    public static void setProductRepository(AccountProductPresenter object,
                                            BindingPair arg) {
        object.productRepository = arg;
    }

    public static void setSettings(AccountProductPresenter object,
                                   SessionStore arg) {
        object.settings = arg;
    }
}
