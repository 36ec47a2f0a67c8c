/*
 * Declares the view calls that set the payment purpose text and its error text.
 */
package app.chat.bank.auth.view;

public interface PaymentFormView extends RequisitesView {

    void setPurposeText(String purposeText);

    void setPurposeErrorText(String purposeErrorText);
}
