/*
 * Connects RecoveryResultDialog's presenter field to Moxy: it lists one field, builds a new
 * RecoveryResultPresenter when Moxy asks, and stores it in the dialog's package-private field.
 */
package app.chat.bank.ui.dialogs;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.dialogs.RecoveryResultPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RecoveryResultDialog$$PresentersBinder extends PresenterBinder<RecoveryResultDialog> {

  @NonNull
  @Override
  public List<PresenterField<? super RecoveryResultDialog>> getPresenterFields() {
    // One entry for the single injected presenter.
    ArrayList<PresenterField<? super RecoveryResultDialog>> presenters = new ArrayList<>(1);
    presenters.add(new RecoveryResultPresenterField());
    return presenters;
  }

  public class RecoveryResultPresenterField extends PresenterField<RecoveryResultDialog> {

    public RecoveryResultPresenterField() {
      super("presenter", null, RecoveryResultPresenter.class);
    }

    @Override
    public void bind(@NonNull RecoveryResultDialog target, @NonNull MvpPresenter presenter) {
      // The cast matches providePresenter, which only returns RecoveryResultPresenter.
      target.presenter = (RecoveryResultPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull RecoveryResultDialog target) {
      // The target dialog is not read when the presenter is made.
      return new RecoveryResultPresenter();
    }
  }
}
