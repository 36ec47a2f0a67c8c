/*
 * Supplies Moxy with the presenter wiring for TransferClientActivity. One PresenterField is
 * listed; it creates a TransferClientPresenter and assigns it to the activity's "presenter" field.
 */
package app.chat.bank.ui.activities.transfers;

import app.chat.bank.presenters.activities.transfers.TransferClientPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransferClientActivity$$PresentersBinder extends PresenterBinder<TransferClientActivity> {
  @Override
  public List<PresenterField<? super TransferClientActivity>> getPresenterFields() {
    List<PresenterField<? super TransferClientActivity>> presenters = new ArrayList<>(1);
    presenters.add(new TransferClientPresenterField());
    return presenters;
  }

  /**
   * Bind presenter {@link TransferClientActivity}.presenter
   */
  public class TransferClientPresenterField extends PresenterField<TransferClientActivity> {
    public TransferClientPresenterField() {
      super("presenter", null, TransferClientPresenter.class);
    }

    @Override
    public void bind(TransferClientActivity target, MvpPresenter presenter) {
      // Assigns the activity's field directly, so the field must remain accessible from this
      // package. The cast is backed by providePresenter.
      target.presenter = (TransferClientPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransferClientActivity delegated) {
      return new TransferClientPresenter();
    }
  }
}
