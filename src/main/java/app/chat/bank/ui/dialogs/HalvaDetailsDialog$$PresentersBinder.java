/*
 * Connects HalvaDetailsDialog's presenter field to Moxy by listing one field, creating a new
 * HalvaDetailsPresenter on request and assigning it into the dialog.
 */
package app.chat.bank.ui.dialogs;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.dialogs.HalvaDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HalvaDetailsDialog$$PresentersBinder extends PresenterBinder<HalvaDetailsDialog> {

  @NonNull
  @Override
  public List<PresenterField<? super HalvaDetailsDialog>> getPresenterFields() {
    // One slot for the dialog's only injected presenter.
    ArrayList<PresenterField<? super HalvaDetailsDialog>> presenters = new ArrayList<>(1);
    presenters.add(new HalvaDetailsPresenterField());
    return presenters;
  }

  public class HalvaDetailsPresenterField extends PresenterField<HalvaDetailsDialog> {

    public HalvaDetailsPresenterField() {
      super("presenter", null, HalvaDetailsPresenter.class);
    }

    @Override
    public void bind(@NonNull HalvaDetailsDialog target, @NonNull MvpPresenter presenter) {
      // Assigns the package-private field directly; the cast matches what providePresenter
      // returns.
      target.presenter = (HalvaDetailsPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull HalvaDetailsDialog target) {
      // The target is ignored, and each call yields a new presenter built with no arguments.
      return new HalvaDetailsPresenter();
    }
  }
}
