/*
 * Registers WebViewCardStandart's single presenter field with Moxy. The returned descriptor lets
 * Moxy create a WebViewCardStandartPresenter through providePresenter when none is stored for the
 * field. Moxy then hands that instance to bind, which places it into the activity's presenter
 * field.
 */
package app.chat.bank.ui.activities.cardstandart;

import app.chat.bank.presenters.activities.cartstandart.WebViewCardStandartPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WebViewCardStandart$$PresentersBinder extends PresenterBinder<WebViewCardStandart> {
    @Override
    public List<PresenterField<? super WebViewCardStandart>> getPresenterFields() {
        List<PresenterField<? super WebViewCardStandart>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new WebViewCardStandartPresenterField());
        return presenterFields;
    }

    public class WebViewCardStandartPresenterField extends PresenterField<WebViewCardStandart> {
        public WebViewCardStandartPresenterField() {
            // The tag "presenter" and the class identify which stored presenter belongs to this
            // field; the class must stay in step with the casts below.
            super("presenter", null, WebViewCardStandartPresenter.class);
        }

        @Override
        public void bind(WebViewCardStandart target, MvpPresenter presenter) {
            // The cast cannot fail for instances created by providePresenter, which only builds
            // WebViewCardStandartPresenter.
            target.presenter = (WebViewCardStandartPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WebViewCardStandart delegated) {
            return new WebViewCardStandartPresenter();
        }
    }
}
