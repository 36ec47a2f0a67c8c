/*
 * Declares the two injection entry points for the Cartstandart presenters, and each call fills the
 * given presenter in place.
 */
package app.chat.bank.di.component;

import app.chat.bank.presenters.activities.cartstandart.CartstandartPresenter;
import app.chat.bank.presenters.activities.cartstandart.WebViewCardStandartPresenter;

public interface CartstandartComponent {
    /*
            Cartstandart
     */
    void inject(CartstandartPresenter target);
    void inject(WebViewCardStandartPresenter target);
}
