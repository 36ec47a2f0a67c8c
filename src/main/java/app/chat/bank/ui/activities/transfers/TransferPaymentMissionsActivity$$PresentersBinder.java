/*
 * Gives Moxy the single presenter field of TransferPaymentMissionsActivity. The descriptor builds
 * a TransferPaymentMissionsPresenter on request and binds it to the activity's "presenter" field.
 * getPresenterFields always returns a one-item list.
 */
package app.chat.bank.ui.activities.transfers;

import app.chat.bank.presenters.activities.transfers.TransferPaymentMissionsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransferPaymentMissionsActivity$$PresentersBinder extends PresenterBinder<TransferPaymentMissionsActivity> {
  @Override
  public List<PresenterField<? super TransferPaymentMissionsActivity>> getPresenterFields() {
    List<PresenterField<? super TransferPaymentMissionsActivity>> presenters = new ArrayList<>(1);
    presenters.add(new TransferPaymentMissionsPresenterField());
    return presenters;
  }

  /**
   * Bind presenter {@link TransferPaymentMissionsActivity}.presenter
   */
  public class TransferPaymentMissionsPresenterField extends PresenterField<TransferPaymentMissionsActivity> {
    public TransferPaymentMissionsPresenterField() {
      super("presenter", null, TransferPaymentMissionsPresenter.class);
    }

    @Override
    public void bind(TransferPaymentMissionsActivity target, MvpPresenter presenter) {
      // The binder sets the activity's field from this package, so that field cannot be private.
      // The cast matches the only type providePresenter creates.
      target.presenter = (TransferPaymentMissionsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransferPaymentMissionsActivity delegated) {
      return new TransferPaymentMissionsPresenter();
    }
  }
}
