/*
 * Connects StatisticDetailingActivity to its presenter for Moxy. getPresenterFields returns one
 * PresenterFieldBinding, whose providePresenter builds a StatisticDetailingPresenter. Its bind
 * casts the instance Moxy passes back and assigns it to the activity's presenter field, so that
 * field has to stay non-private and keep that type.
 */
package app.chat.bank.ui.activities.ordering;

import app.chat.bank.presenters.activities.ordering.StatisticDetailingPresenter;

public class StatisticDetailingActivity$$PresentersBinder extends moxy.PresenterBinder<StatisticDetailingActivity> {

    public class PresenterFieldBinding extends moxy.presenter.PresenterField<StatisticDetailingActivity> {

        public PresenterFieldBinding() {
            super("presenter", null, StatisticDetailingPresenter.class);
        }

        @Override
        public void bind(StatisticDetailingActivity target, moxy.MvpPresenter presenter) {
            target.presenter = (StatisticDetailingPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(StatisticDetailingActivity target) {
            // Creates a fresh instance on each call; keeping it across recreation is left to
            // Moxy's presenter store.
            return new StatisticDetailingPresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super StatisticDetailingActivity>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super StatisticDetailingActivity>> presenters =
                new java.util.ArrayList<>(1);

        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

}
