/*
 * Lets Moxy fill the presenter field of StatisticActivity. getPresenterFields returns a list with
 * one PresenterFieldBinding. Moxy asks that binding for a new StatisticPresenter through
 * providePresenter, then hands it to bind, which casts it and stores it in the activity's
 * package-visible presenter field. That field must therefore keep its name, type and visibility.
 */
package app.chat.bank.ui.activities.ordering;

import app.chat.bank.presenters.activities.ordering.StatisticPresenter;

public class StatisticActivity$$PresentersBinder extends moxy.PresenterBinder<StatisticActivity> {

    public class PresenterFieldBinding extends moxy.presenter.PresenterField<StatisticActivity> {

        public PresenterFieldBinding() {
            super("presenter", null, StatisticPresenter.class);
        }

        @Override
        public void bind(StatisticActivity target, moxy.MvpPresenter presenter) {
            target.presenter = (StatisticPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(StatisticActivity target) {
            return new StatisticPresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super StatisticActivity>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super StatisticActivity>> presenters =
                new java.util.ArrayList<>(1);

        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

}
