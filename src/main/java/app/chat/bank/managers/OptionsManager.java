/*
 * Builds the Account that filters source or destination accounts for each payment kind. Some kinds
 * get fixed field values. The own-account transfer reads its account kinds from the form response
 * in accountSource. The client, out-of-bank, payment-order and MOMENTUM kinds look up a named
 * template in paymentConfig, so the matching setter must run before buildOptions for those kinds
 * to find data.
 */
package app.chat.bank.managers;

import app.chat.bank.models.accounts.Account;
import app.chat.bank.models.accounts.AccountResponse;
import app.chat.bank.models.forms.FormResponse;
import app.chat.bank.tools.media.AccountFieldFinder;
import app.chat.bank.tools.media.TemplateAccountFilter;

public class OptionsManager {

    private AccountResponse paymentConfig;
    private FormResponse accountSource;

    /**
     * Direction of an own-account transfer. buildOptions reads it only for YOURSELF and ignores it
     * for every other payment kind.
     */
    public enum Type {
        FROM,
        TO
    }

    public enum Payment {

        YOURSELF,

        YOURSELF_DEPOSIT,

        BANK_CLIENT,

        BANK_OUT,

        PAYMENT_MISSION,

        CORPORATE_CLIENT,

        OPEN_DEPOSIT,

        MOMENTUM
    }

    /**
     * These private builders each create a new Account per call, so a caller can modify the result
     * without affecting later calls.
     */
    private Account corporateOptions() {
        Account account = new Account();
        account.setCtype("com|mip|fir");
        account.setAcc("rs|card");
        account.setRights("pay");
        account.setIsOwner("1");
        return account;
    }

    private Account openDepositOptions() {
        Account account = new Account();
        account.setRights("pay");
        account.setIsOwner("1");
        account.setIsOwner("1");
        account.setAcc("current,card");
        return account;
    }

    private Account selfFromOptions() {
        Account account = new Account();
        account.setAcc(AccountFieldFinder.findValue(accountSource, "ab.var.ibandroid.bank_paySelf_account_from"));
        account.setRights("pay");
        account.setIsOwner("1");
        return account;
    }

    private Account selfToOptions() {
        Account account = new Account();
        // The destination side leaves rights empty, while the source side requires "pay".
        account.setAcc(AccountFieldFinder.findValue(accountSource, "ab.var.ibandroid.bank_paySelf_account_to"));
        account.setRights("");
        account.setIsOwner("1");
        return account;
    }

    private Account depositOptions(){
        Account account = new Account();
        account.setAcc("vklad");
        account.setRights("");
        account.setIsOwner("1");
        account.setCurrency("810");
        return account;
    }

    /**
     * Returns null for a null payment, or for YOURSELF with no type, before the switch would
     * dereference type. BANK_CLIENT and MOMENTUM both resolve to the "ibPayClient" template. For
     * example, (YOURSELF, TO) gives an account whose acc comes from the form field ending in
     * "_account_to".
     */
    public Account buildOptions(Payment payment, Type type) {
        if (payment == null) {
            return null;
        }
        if (payment.equals(Payment.YOURSELF) && type == null) {
            return null;
        }
        switch (payment) {
            case YOURSELF:
                if (type.equals(Type.FROM)) {
                    return selfFromOptions();
                } else {
                    return selfToOptions();
                }
            case YOURSELF_DEPOSIT:
                return depositOptions();
            case BANK_CLIENT:
                return TemplateAccountFilter.findTemplate(paymentConfig, "ibPayClient");
            case BANK_OUT:
                return TemplateAccountFilter.findTemplate(paymentConfig, "ibPayPPQuickForm");
            case PAYMENT_MISSION:
                return TemplateAccountFilter.findTemplate(paymentConfig, "ibPayPP");
            case CORPORATE_CLIENT:
                return corporateOptions();
            case OPEN_DEPOSIT:
                return openDepositOptions();
            case MOMENTUM:
                return TemplateAccountFilter.findTemplate(paymentConfig, "ibPayClient");
            default:
                return null;
        }
    }

    public FormResponse getAccountSource() {
        return accountSource;
    }

    public AccountResponse getPaymentConfig() {
        return paymentConfig;
    }

    public void setAccountSource(FormResponse accountSource) {
        this.accountSource = accountSource;
    }

    public void setPaymentConfig(AccountResponse paymentConfig) {
        this.paymentConfig = paymentConfig;
    }
}
