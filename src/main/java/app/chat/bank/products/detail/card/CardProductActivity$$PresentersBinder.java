/*
 * Moxy binding for CardProductActivity. getPresenterFields reports a single presenter field, and
 * its PresenterFieldBinder does two jobs on request: it creates a new CardProductPresenter, and it
 * casts and writes that presenter into the activity's package-private presenter field.
 */
package app.chat.bank.products.detail.card;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CardProductActivity$$PresentersBinder extends PresenterBinder<CardProductActivity> {
    @Override
    public List<PresenterField<? super CardProductActivity>> getPresenterFields() {
        List<PresenterField<? super CardProductActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinder());
        return list;
    }

    public class PresenterFieldBinder extends PresenterField<CardProductActivity> {
        public PresenterFieldBinder() {
            // Registers the field under the tag "presenter" for CardProductPresenter and passes no
            // presenter id.
            super("presenter", null, CardProductPresenter.class);
        }

        @Override
        public void bind(CardProductActivity target, MvpPresenter presenter) {
            target.presenter = (CardProductPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CardProductActivity delegated) {
            // Ignores the activity and calls the presenter's no-argument constructor, which
            // injects its own dependencies.
            return new CardProductPresenter();
        }
    }
}
