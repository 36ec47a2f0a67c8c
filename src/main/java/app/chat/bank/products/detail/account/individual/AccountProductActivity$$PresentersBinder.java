/*
 * Registers AccountProductActivity's single presenter field with Moxy, with the field tag
 * "presenter", a null presenter id and the class AccountProductPresenter. providePresenter builds
 * a new presenter, and bind casts the presenter it receives and stores it in the activity's
 * presenter field.
 */
package app.chat.bank.products.detail.account.individual;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccountProductActivity$$PresentersBinder extends PresenterBinder<AccountProductActivity> {

    @Override
    public List<PresenterField<? super AccountProductActivity>> getPresenterFields() {
        // Sized for the one field this activity has.
        List<PresenterField<? super AccountProductActivity>> list = new ArrayList<>(1);
        list.add(new AccountProductPresenterField());
        return list;
    }

    public class AccountProductPresenterField
            extends PresenterField<AccountProductActivity> {

        public AccountProductPresenterField() {
            super("presenter", null, AccountProductPresenter.class);
        }

        @Override
        public void bind(AccountProductActivity target, MvpPresenter presenter) {
            target.presenter = (AccountProductPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountProductActivity delegated) {
            // A new presenter is built on each call, with no arguments from the activity.
            return new AccountProductPresenter();
        }
    }

}
