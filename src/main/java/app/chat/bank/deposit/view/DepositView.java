/*
 * Declares no calls of its own, so it carries exactly the BaseDepositView contract.
 */
package app.chat.bank.deposit.view;

public interface DepositView extends BaseDepositView {

}
