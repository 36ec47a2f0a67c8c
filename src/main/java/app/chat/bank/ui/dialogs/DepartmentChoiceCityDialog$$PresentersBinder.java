/*
 * Connects DepartmentChoiceCityDialog's presenter field to Moxy: it lists that one field, builds a
 * new DepartmentChoiceCityPresenter when asked without reading the dialog, and places it in the
 * dialog's package-private field.
 */
package app.chat.bank.ui.dialogs;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.dialogs.DepartmentChoiceCityPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DepartmentChoiceCityDialog$$PresentersBinder extends
    PresenterBinder<DepartmentChoiceCityDialog> {

  @NonNull
  @Override
  public List<PresenterField<? super DepartmentChoiceCityDialog>> getPresenterFields() {
    ArrayList<PresenterField<? super DepartmentChoiceCityDialog>> presenters = new ArrayList<>(1);
    // A single entry, as the dialog has one injected presenter.
    presenters.add(new DepartmentChoicePresenterField());
    return presenters;
  }

  public class DepartmentChoicePresenterField extends PresenterField<DepartmentChoiceCityDialog> {

    public DepartmentChoicePresenterField() {
      super("presenter", null, DepartmentChoiceCityPresenter.class);
    }

    @Override
    public void bind(@NonNull DepartmentChoiceCityDialog target, @NonNull MvpPresenter presenter) {
      // The cast matches the class given to the constructor and returned by providePresenter.
      target.presenter = (DepartmentChoiceCityPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull DepartmentChoiceCityDialog target) {
      return new DepartmentChoiceCityPresenter();
    }
  }
}
