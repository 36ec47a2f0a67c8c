/*
 * Static helpers that classify accounts and read facts from them. They check the type enum, flags,
 * card extras and fixed positions or prefixes in the account number. getCurrency, isCard,
 * hasCardFlag, hasCardOption and isPromoCard call one another, so a change to isCard or
 * getCurrency affects the helpers that rely on them.
 */
package app.chat.bank.tools.media;

import android.content.res.Resources;

import app.chat.bank.domain.global.model.AccountDomain;
import app.chat.bank.enums.AccountType;
import app.chat.bank.enums.Currency;
import app.chat.bank.models.account2.Account;

import ru.diftechsvc.R;

public class AccountUtils {

    /**
     * Maps each named type to its own string resource, and any type without a case falls back to
     * the generic account label.
     */
    public static String getTypeName(Resources resources, AccountType type) {
        String accountTypeStr;
        switch (type){
            case CURRENT:
                accountTypeStr=resources.getString(R.string.type_current_short);
                break;
            case PAYMENT:
                accountTypeStr=resources.getString(R.string.type_payment_full);
                break;
            case TRANSIT:
                accountTypeStr=resources.getString(R.string.type_transit);
                break;
            case CARD:
                accountTypeStr=resources.getString(R.string.type_card);
                break;
            case GUARANTEE:
                accountTypeStr=resources.getString(R.string.type_bgar);
                break;
            case DEPOSIT:
                accountTypeStr=resources.getString(R.string.type_deposit);
                break;
            case VKLAD:
                accountTypeStr=resources.getString(R.string.type_vklad);
                break;
            case PAYING_AGENT:
                accountTypeStr=resources.getString(R.string.type_paying_agent);
                break;
            case PROVIDER_SERVICE:
                accountTypeStr=resources.getString(R.string.type_provider_service);
                break;

            default:
                accountTypeStr=resources.getString(R.string.type_account);
        }
        return accountTypeStr;
    }
    public static Currency getCurrency(Account account){
        String acc = account.getAccount();

        // Short or missing numbers are not parsed and default to RUBLE, so a number needs at least
        // nine characters for its currency code to be read.
        if (acc==null || acc.length()<9){
            return Currency.RUBLE;
        }

        // digits 6-8 of the account number hold the currency code
        String currencyStr = acc.substring(5 , 8);
        // For a number such as "ABCDE123XYZ" the slice is "123", and the currency is looked up
        // from that code.
        return Currency.getCurrencyCharacterByNumberCode(currencyStr);
    }

    /**
     * Unlike getCurrency, there is no null or length check here, so a number shorter than eight
     * characters throws StringIndexOutOfBoundsException.
     */
    public static Currency getCurrencyFromNumber(String accountNumber) {
        String currencyStr = accountNumber.substring(5, 8);
        return Currency.getCurrencyCharacterByNumberCode(currencyStr);
    }

    /**
     * Only the CURRENT, PAYMENT and TRANSIT types count, and every other type, null included,
     * gives false.
     */
    public static boolean isCheckingType(Account account) {
        return (
                        (account.getAccType() == AccountType.CURRENT) ||
                        (account.getAccType() == AccountType.PAYMENT) ||
                        (account.getAccType() == AccountType.TRANSIT));
    }

    public static boolean isActiveAccount(AccountDomain account) {
        // True only when the flagged, can-pay and can-create flags are all false.
        return !account.isFlagged() && !account.isCanPay() && !account.isCanCreate();
    }

    public static boolean isCard(Account account){
        // The non-null extra check lets hasCardFlag, hasCardOption and isPromoCard read card
        // extras after this returns true.
        return account.getExtra() != null && account.getAccType()== AccountType.CARD;
    }

    public static boolean isProductAccount(AccountDomain account) {
        // Requires both the "product" widget type and an account number that contains "prod".
        return (account.getWidgetType()!=null
                && account.getWidgetType().equals("product")
                && (account.getAccountNumber().contains("prod")));
    }
    @Deprecated
    public static boolean isProductAccountLegacy(Account account) {
        // Same test as isProductAccount for the older Account model, except that a null account
        // gives false.
        return (account != null
                && account.getWidgetType() != null
                && account.getWidgetType().equals("product")
                && (account.getAccount().contains("prod")));
    }


    public static boolean hasCardFlag(Account account) {
        // isCard runs first, so the extra is read only when it is not null.
        return isCard(account) && account.getExtra().isCardCredit();
    }

    public static boolean isCurrentAccount(Account account){
        return account.getAccType()==AccountType.CURRENT;
    }

    public static boolean isDepositAccount(Account account) {
        return account.getAccType()==AccountType.DEPOSIT;
    }

    public static boolean isPromoCard(Account account) {
        // The card's BIN must exactly equal the fixed value.
        return isCard(account) && account.getExtra().getCardBin().equals("553609");
    }

    public static boolean isPersonalAccount(Account account) {
        // The type is accepted when it is null, "man" or empty, and the account number must also
        // start with neither of the two prefixes; the OR is in parentheses, so the prefix checks
        // apply in every case.
        return account != null
                && (account.getCType() == null
                || account.getCType().equals("man")
                || account.getCType().equals(""))
                && !account.getAccount().startsWith("40802")
                && !account.getAccount().startsWith("40702");

    }
    public static boolean isNotPersonalAccount(Account account) {
        // A null account is not personal, so this returns true for null.
        return !isPersonalAccount(account);
    }


    public static boolean hasCardOption(Account account) {
        // True for a card whose extra has the virtual flag set.
        return isCard(account) && account.getExtra().isCardVirt();
    }

    public static boolean isSavingsAccount(Account account) {
        return account.getAccType()==AccountType.VKLAD;
    }
}
