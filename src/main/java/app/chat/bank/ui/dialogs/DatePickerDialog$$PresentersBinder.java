/*
 * Connects DatePickerDialog's presenter field to Moxy by listing one field, making a new
 * DatePickerPresenter when asked and storing it in the dialog.
 */
package app.chat.bank.ui.dialogs;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.dialogs.DatePickerPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DatePickerDialog$$PresentersBinder extends PresenterBinder<DatePickerDialog> {

  @NonNull
  @Override
  public List<PresenterField<? super DatePickerDialog>> getPresenterFields() {
    ArrayList<PresenterField<? super DatePickerDialog>> presenters = new ArrayList<>(1);
    presenters.add(new DatePickerPresenterField());
    return presenters;
  }

  public class DatePickerPresenterField extends PresenterField<DatePickerDialog> {

    public DatePickerPresenterField() {
      // The tag "presenter" matches the dialog's field name; the id argument is left null.
      super("presenter", null, DatePickerPresenter.class);
    }

    @Override
    public void bind(@NonNull DatePickerDialog target, @NonNull MvpPresenter presenter) {
      // Writes the package-private field directly, so the dialog must keep that field non-private.
      target.presenter = (DatePickerPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull DatePickerDialog target) {
      return new DatePickerPresenter();
    }
  }
}
