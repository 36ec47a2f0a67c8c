/*
 * Declares what a presenter can ask a contractor payment screen to do: set field texts and error
 * texts for fields such as INN, KPP, phone, email and purpose, switch visibility with int values,
 * pick a date through a callback, and set NDS items and adapters.
 */
package app.chat.bank.auth.view;

import app.chat.bank.spinner.missions.Amount;
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter;
import app.chat.bank.ui.dialogs.DatePickerDialog;

/**
 * Extends RequisitesView, so an implementor must also provide that interface's methods besides the
 * ones declared here.
 */
public interface ContractorPaymentView extends RequisitesView {

    void setKppText(String text);

    void setPhoneText(String text);

    void setEmailText(String text);

    void setKppErrorText(String error);

    void setInnText(String text);

    void setInnErrorText(String error);

    void setNdsPercentText(String ndsPercent);

    void setAccountErrorMessage(String errorMessage);

    void setNdsItem(Amount item);

    void showMessage2(int messageId);

    void showDatePicker(String name, DatePickerDialog.DateSelectListener dateSelectListener);

    void setProgressVisibility(int notVisible);

    void setNdsModeAdapter(NdsModeSpinnerAdapter adapter);

    void setNotifyProgress(int visible);

    void setHintText(String hint);

    void setPhoneVisibility(int visible);

    void setPurposeText(String purpose);

    void setPurposeErrorText(String purposeErrorText);

    void setEmailError(String emailErrorText);
}
