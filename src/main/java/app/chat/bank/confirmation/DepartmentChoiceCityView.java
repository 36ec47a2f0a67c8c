package app.chat.bank.confirmation;

import app.chat.bank.adapters2.SpinnerTextAdapter;

/**
 * Dialog view that also receives a SpinnerTextAdapter to display.
 */
public interface DepartmentChoiceCityView extends DialogView {

    void setAdapter(SpinnerTextAdapter adapter);
}
