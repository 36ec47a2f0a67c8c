/*
 * Tells the Moxy library how to supply TransactionsActivity's presenter. getPresenterFields
 * returns a single field descriptor, whose providePresenter builds a TransactionsPresenter and
 * whose bind writes it into the activity.
 */
package app.chat.bank.ui.activities.transactions;

import app.chat.bank.presenters.activities.transactions.TransactionsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransactionsActivity$$PresentersBinder extends PresenterBinder<TransactionsActivity> {
  @Override
  public List<PresenterField<? super TransactionsActivity>> getPresenterFields() {
    List<PresenterField<? super TransactionsActivity>> presenters = new ArrayList<>(1);
    presenters.add(new TransactionsPresenterField());
    return presenters;
  }

  /**
   * Bind presenter {@link TransactionsActivity}.presenter
   */
  public class TransactionsPresenterField extends PresenterField<TransactionsActivity> {
    public TransactionsPresenterField() {
      super("presenter", null, TransactionsPresenter.class);
    }

    @Override
    public void bind(TransactionsActivity target, MvpPresenter presenter) {
      // This writes straight into the activity's field, so that field must stay non-private and in
      // this package. The cast holds because providePresenter only ever makes a
      // TransactionsPresenter.
      target.presenter = (TransactionsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransactionsActivity delegated) {
      return new TransactionsPresenter();
    }
  }
}
