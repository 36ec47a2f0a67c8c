/*
 * Supplies Moxy with the one presenter field of CardstandartActivity. getPresenterFields returns a
 * single descriptor. Moxy calls its providePresenter when it has no CartstandartPresenter stored
 * for this field, and calls bind to write the presenter into the activity.
 */
package app.chat.bank.ui.activities.cardstandart;

import app.chat.bank.presenters.activities.cartstandart.CartstandartPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CardstandartActivity$$PresentersBinder extends PresenterBinder<CardstandartActivity> {
    @Override
    public List<PresenterField<? super CardstandartActivity>> getPresenterFields() {
        // Capacity 1 matches the single @InjectPresenter field the activity declares.
        List<PresenterField<? super CardstandartActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new CardstandartPresenterField());
        return presenterFields;
    }

    public class CardstandartPresenterField extends PresenterField<CardstandartActivity> {
        public CardstandartPresenterField() {
            // The tag "presenter" and CartstandartPresenter.class describe the presenter this
            // field holds; the class must agree with the casts in bind and providePresenter.
            super("presenter", null, CartstandartPresenter.class);
        }

        @Override
        public void bind(CardstandartActivity target, MvpPresenter presenter) {
            // The activity's field is package-private, which lets this same-package class assign
            // it; the cast holds because providePresenter only creates CartstandartPresenter.
            target.presenter = (CartstandartPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CardstandartActivity delegated) {
            return new CartstandartPresenter();
        }
    }
}
