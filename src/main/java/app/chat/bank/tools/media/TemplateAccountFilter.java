/*
 * Narrows a user's accounts to those a payment template accepts. findTemplate picks the template
 * by its local code, and filterTemplateAccounts drops every account that fails a rights, owner
 * flag, account type, currency slice or customer type test. filterByTemplateCode chains the two
 * steps, and formatAccountLabel renders an account balance with its currency symbol.
 */
package app.chat.bank.tools.media;

import app.chat.bank.enums.Currency;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.accounts.AccountResponse;
import app.chat.bank.tools.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TemplateAccountFilter {

    public static List<Account> filterTemplateAccounts(List<Account> filterAccountList, app.chat.bank.models.accounts.Account templateAccount) {
        // Empty or missing input gives null rather than an empty list, and callers must handle
        // that.
        if (filterAccountList == null || filterAccountList.isEmpty() || templateAccount == null)
            return null;
        String rights = templateAccount.getRights();
        // Rights are comma separated with no trimming, so a right written as " pay" matches
        // neither "pay" nor "create".
        String[] rightsStrs = rights.split(",");
        // A copy is filtered, so the caller's list is never changed.
        List<Account> checkedAccounts = new ArrayList<>(filterAccountList);
        // The flag, type, currency and owner tests do not depend on the right, so any account they
        // reject is removed on the first pass. With rights "pay,create", an account must allow
        // both to remain.
        for (String right : rightsStrs) {
            Iterator<Account> it = checkedAccounts.iterator();
            while (it.hasNext()) {
                Account checkedAccount = it.next();
                boolean payAllowed = checkedAccount.isPayAllowed();
                boolean createAllowed = checkedAccount.isCreate();

                //если аккаунт не подходит хоть по одиному правилу из паттерна, то он удаляется
                if (right.equals("pay") && !payAllowed
                        || right.equals("create") && !createAllowed
                        || !TemplateAccountFilter.matchesFlag(templateAccount, checkedAccount)
                        || !TemplateAccountFilter.matchesApiName(templateAccount, checkedAccount)
                        || !TemplateAccountFilter.matchesCodeSegment(templateAccount, checkedAccount)
                        || !TemplateAccountFilter.matchesOwner(templateAccount, checkedAccount)) {
                    // Iterator.remove is used so the list can shrink during iteration without a
                    // ConcurrentModificationException.
                    it.remove();
                }
            }
        }
        return checkedAccounts;
    }

    public static List<Account> filterByTemplateCode(AccountResponse response, List<Account> accountList, String templateCode) {
        app.chat.bank.models.accounts.Account template = findTemplate(response, templateCode);
        // A code with no matching template gives null, just like empty input to the filter.
        return template != null ? filterTemplateAccounts(accountList, template) : null;
    }

    public static String formatAccountLabel(Account account) {
        if (account == null || account.getAccount() == null)
            return "";
        // The balance is formatted with a comma separator and followed by the currency symbol that
        // getCurrency reads from the account number.
        final String sum = String.valueOf(account.getSum());
        final Currency currency = AccountUtils.getCurrency(account);
        return NumberUtils.formatStringWithSeparator(sum, ",") + " " + currency.getCharacter();
    }

    public static app.chat.bank.models.accounts.Account findTemplate(AccountResponse response, String templateCode) {
        // Returns the first template whose local code equals the given code, and null entries are
        // skipped.
        for (app.chat.bank.models.accounts.Account currentTemplate : response.getData().getOptions()) {
            if (currentTemplate != null && currentTemplate.getLocal() != null && currentTemplate.getLocal().equals(templateCode)) {
                return currentTemplate;
            }
        }
        return null;
    }

    private static boolean matchesApiName(app.chat.bank.models.accounts.Account templateAccount, Account checkedAccount) {
        String acc = templateAccount.getAcc();
        String accType = checkedAccount.getAccType() != null ? checkedAccount.getAccType().getApiName() : null;
        // A null template acc or a null account type rejects the account. With acc "CURRENT,CARD",
        // any type whose API name appears in that string passes.
        return acc != null
                && accType != null
                && acc.contains(accType);
    }

    public static boolean matchesOwner(app.chat.bank.models.accounts.Account templateAccount, Account checkedAccount) {
        // The test applies only when both customer types are non-empty, and then it checks
        // substring containment, so a template type "man,org" accepts "man".
        if (templateAccount.getCtype() != null && templateAccount.getCtype().length() != 0
                && checkedAccount.getCType() != null && checkedAccount.getCType().length() != 0)
            if (templateAccount.getCtype().contains(checkedAccount.getCType()))
                return true;
            else
                return false;
        else
            return true;

    }

    private static boolean matchesCodeSegment(app.chat.bank.models.accounts.Account currentTemplate, Account checkedAccount) {
        // Compares the template currency with characters 5 to 7 of the account number, and a
        // number "ABCDE123X" passes only for currency "123". An empty template currency accepts
        // every account.
        if (currentTemplate.getCurrency() != null && currentTemplate.getCurrency().length() != 0)
            if (checkedAccount.getAccount().length() < 8)
                return false;
            else if (currentTemplate.getCurrency().equals(checkedAccount.getAccount().substring(5, 8)))
                return true;
            else
                return false;
        else
            return true;
    }

    private static boolean matchesFlag(app.chat.bank.models.accounts.Account templateAccount, Account checkedAccount) {
        // "1" keeps only accounts the user owns, and "0" or an empty value keeps all. Any other
        // non-empty value rejects every account.
        if (templateAccount.getIsOwner() != null && templateAccount.getIsOwner().length() != 0)
            if (templateAccount.getIsOwner().equals("1") && checkedAccount.isOwner())
                return true;
            else if (templateAccount.getIsOwner().equals("0"))
                return true;
            else
                return false;
        else
            return true;
    }

}
