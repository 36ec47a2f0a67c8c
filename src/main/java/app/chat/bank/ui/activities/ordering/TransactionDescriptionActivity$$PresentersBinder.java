/*
 * Supplies Moxy with the single presenter binding of TransactionDescriptionActivity. The list from
 * getPresenterFields holds one PresenterFieldBinding, registered under the name presenter with
 * TransactionDescriptionPresenter as its class. providePresenter creates that presenter, and bind
 * casts it and stores it in the activity field of the same name, which must remain accessible from
 * this package.
 */
package app.chat.bank.ui.activities.ordering;

import app.chat.bank.presenters.activities.ordering.TransactionDescriptionPresenter;

public class TransactionDescriptionActivity$$PresentersBinder extends moxy.PresenterBinder<TransactionDescriptionActivity> {

    public class PresenterFieldBinding extends moxy.presenter.PresenterField<TransactionDescriptionActivity> {

        public PresenterFieldBinding() {
            super("presenter", null, TransactionDescriptionPresenter.class);
        }

        @Override
        public void bind(TransactionDescriptionActivity target, moxy.MvpPresenter presenter) {
            target.presenter = (TransactionDescriptionPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(TransactionDescriptionActivity target) {
            return new TransactionDescriptionPresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super TransactionDescriptionActivity>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super TransactionDescriptionActivity>> presenters =
                new java.util.ArrayList<>(1);

        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

}
