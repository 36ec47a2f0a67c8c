/*
 * Declares what a form screen must be able to display on top of RequisitesView: hints for phone,
 * email and name input, title and caption texts, an icon resource, a date picker and a set of
 * value fields that can be filled or emptied with clearFields. Nothing here holds state; an
 * implementing view decides how each string is rendered.
 */
package app.chat.bank.auth.view;

import app.chat.bank.ui.dialogs.DatePickerDialog;

public interface FormView extends RequisitesView {

    void showPhoneHint(String mask);

    void showEmailHint(String hint);

    void showNameHint(String hint);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void setEmailText(String text);

    void showIconRes(int id);

    void showSummary(String text);

    void showLabel(String text);

    void showWarning(String text);

    void showCaption(String text);

    void showMessageText(String text);

    /**
     * Passes a minimum date string together with a DatePickerDialog.DateSelectListener, so the
     * picked date is reported through that listener and never returned from this call.
     */
    void showDatePicker(String minDate, DatePickerDialog.DateSelectListener listener);

    void setDisplayMode(int mode);

    void showAccountNumber(String text);

    void showCardNumber2(String text2);

    void showDetails(String text2);

    void showOwnerName(String text2);

    void showAmount3(String text2);

    void clearFields();

    void showDate2(String text2);

    void showCurrency(String text2);

    void showBalance(String text2);

    void showStatus(String text2);

    void showReference(String text2);

    void setVisibility2(int visibility2);

    void setTextColor(int color2Res);

}
