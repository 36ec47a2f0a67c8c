/*
 * Registers TransferCardToCardActivity's single presenter with Moxy. The list always holds exactly
 * one PresenterField: it names the "presenter" field, makes a new TransferCardToCardPresenter when
 * asked, and binds it onto the activity.
 */
package app.chat.bank.ui.activities.transfers;

import app.chat.bank.presenters.activities.transfers.TransferCardToCardPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransferCardToCardActivity$$PresentersBinder extends PresenterBinder<TransferCardToCardActivity> {
  @Override
  public List<PresenterField<? super TransferCardToCardActivity>> getPresenterFields() {
    List<PresenterField<? super TransferCardToCardActivity>> presenters = new ArrayList<>(1);
    presenters.add(new TransferCardToCardPresenterField());
    return presenters;
  }

  /**
   * Bind presenter {@link TransferCardToCardActivity}.presenter
   */
  public class TransferCardToCardPresenterField extends PresenterField<TransferCardToCardActivity> {
    public TransferCardToCardPresenterField() {
      super("presenter", null, TransferCardToCardPresenter.class);
    }

    @Override
    public void bind(TransferCardToCardActivity target, MvpPresenter presenter) {
      // The binder writes the activity's field directly, so renaming it or making it private
      // breaks this line. The cast matches what providePresenter returns.
      target.presenter = (TransferCardToCardPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransferCardToCardActivity delegated) {
      return new TransferCardToCardPresenter();
    }
  }
}
