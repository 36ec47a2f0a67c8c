/*
 * Merges an updated account response into an existing one, mutating and returning the existing
 * object. Accounts are paired by account number and merged field by field, deposit options are
 * paired by id, and unmatched entries from the update are appended. The pick helpers decide each
 * scalar: some strings prefer the longer value, Integers and uid prefer the update, and a null
 * side always yields the other.
 */
package app.chat.bank.tools.merge;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account2.AccountList;
import app.chat.bank.models.account2.AccountResponse;
import app.chat.bank.models.account2.DepositOption;

import java.util.List;

public class ModelMerger {

    /**
     * Ties go to b: "abc" against "xyz" returns "xyz", because 3 > 3 is false.
     */
    private static String pickLonger(String a, String b) {
        if (a == null && b == null) return null;
        if (a == null) return b;
        if (b == null) return a;
        return a.length() > b.length() ? a : b;
    }

    /**
     * When both are set, the update b wins even if it is empty; a null side never overwrites a
     * value.
     */
    private static String pickString(String a, String b) {
        if (a == null && b == null) return null;
        if (a != null && b != null) return b;
        return (a == null) ? b : a;
    }

    private static Integer pickInteger(Integer a, Integer b) {
        if (a == null && b == null) return null;
        if (a != null && b != null) return b;
        return (a == null) ? b : a;
    }

    /**
     * If one response is null, the other is returned as is.
     */
    public static AccountResponse mergeDocuments(AccountResponse incoming, AccountResponse updates) {
        if (incoming == null && updates == null) return null;
        if (incoming == null || updates == null) return (incoming == null) ? updates : incoming;

        AccountList incomingData = incoming.getData();
        AccountList dataToMerge = updates.getData();
        // The condition reduces to dataToMerge being null, so an update without data leaves
        // incoming unchanged.
        if (incomingData == null && dataToMerge == null || dataToMerge == null) return incoming;
        if (incomingData == null) {
            // The update's data object is adopted by reference.
            incoming.setData(dataToMerge);
            return incoming;
        } else {
            // The accounts and options lists of incomingData may be grown in place by the helpers.
            incomingData.setAccounts(mergeProducts(incomingData.getAccounts(), dataToMerge.getAccounts()));
            incomingData.setTest(pickInteger(incomingData.getTest(), dataToMerge.getTest()));
            incomingData.setOptions(mergeOptions(incomingData.getOptions(), dataToMerge.getOptions()));
            incomingData.setUid(pickString(incomingData.getUid(), dataToMerge.getUid()));
            incoming.setData(incomingData);
        }
        return incoming;
    }

    /**
     * Fields follow three rules: account, name, BIC, owner and short name take the longer string;
     * amounts take the update only when it is non-null and nonzero; the other fields take the
     * update whenever it is non-null.
     */
    private static Account mergeProduct(Account incoming, Account merge) {
        if (incoming == null && merge == null) return null;
        if (incoming == null || merge == null) return (incoming == null) ? merge : incoming;

        // For example, "40817" against "40817810" keeps "40817810", so a shorter update never
        // truncates an account number.
        incoming.setAccount(pickLonger(incoming.getAccount(), merge.getAccount()));
        incoming.setName(pickLonger(incoming.getName(), merge.getName()));
        incoming.setAccType(merge.getAccType() != null ? merge.getAccType() : incoming.getAccType());
        // Zero counts as absent here. Once incoming has a nonzero balance, an update cannot set it
        // to zero; the own amount below works the same way.
        incoming.setSum(merge.getSum() != null && merge.getSum() != 0.0 ? merge.getSum() : incoming.getSum());
        incoming.setBank(merge.getBank() != null ? merge.getBank() : incoming.getBank());
        incoming.setBic(pickLonger(incoming.getBic(), merge.getBic()));
        incoming.setOwnerName(pickLonger(incoming.getOwnerName(), merge.getOwnerName()));
        incoming.setProduct(merge.getProduct() != null ? merge.getProduct() : incoming.getProduct());
        incoming.setCards(merge.getCards() != null ? merge.getCards() : incoming.getCards());
        incoming.setLimits(merge.getLimits() != null ? merge.getLimits() : incoming.getLimits());
        incoming.setDetails(merge.getDetails() != null ? merge.getDetails() : incoming.getDetails());
        incoming.setWidgetType(merge.getWidgetType() != null ? merge.getWidgetType() : incoming.getWidgetType());
        incoming.setSumOwn(merge.getSumOwn() != null && merge.getSumOwn() != 0.0 ? merge.getSumOwn() : incoming.getSumOwn());
        // An empty or missing list keeps incoming's arrests.
        incoming.setBalances(merge.getBalances() != null && !merge.getBalances().isEmpty() ? merge.getBalances() : incoming.getBalances());
        incoming.setAbsNameShort(pickLonger(incoming.getAbsNameShort(), merge.getAbsNameShort()));

        return incoming;
    }

    /**
     * Accounts are matched by number. Matched ones are merged in place and the rest are appended,
     * so fromList must be mutable.
     */
    private static List<Account> mergeProducts(List<Account> fromList, List<Account> toMerge) {
        if (fromList == null && toMerge == null) return null;
        if (fromList == null || toMerge == null) return (fromList == null) ? toMerge : fromList;
        if (fromList.isEmpty() && toMerge.isEmpty()) return fromList;
        // When fromList is empty, toMerge itself is returned.
        if (fromList.isEmpty()) {
            return toMerge;
        }
        if (toMerge.isEmpty()) {
            return fromList;
        }

        // An update account with a null number never matches, because equals(null) is false, so it
        // is appended.
        for (Account account : toMerge) {
            Account old = null;
            String number = account.getAccount();
            int idx = 0;
            for (Account item : fromList) {
                if (item.getAccount() != null && item.getAccount().equals(number)) {
                    // indexOf finds the position by equals, because the for-each loop gives no
                    // index.
                    idx = fromList.indexOf(item);
                    old = item;
                    break;
                }
            }
            if (old != null) {
                // Both arguments are non-null here, so mergeProduct returns old itself and set
                // writes the same object back.
                fromList.set(idx, mergeProduct(old, account));
            } else {
                fromList.add(account);
            }
        }
        return fromList;
    }

    /**
     * Unlike accounts, matched options are not merged: the existing entry stays as it was, and
     * only options whose id is absent from incoming are appended.
     */
    private static List<DepositOption> mergeOptions(List<DepositOption> incoming, List<DepositOption> outgoing) {
        if (incoming == null && outgoing == null) return null;
        if (incoming == null || outgoing == null) return (incoming == null) ? outgoing : incoming;
        if (incoming.isEmpty() && outgoing.isEmpty()) return incoming;
        if (incoming.isEmpty()) return outgoing;
        if (outgoing.isEmpty()) return incoming;

        for (DepositOption option : outgoing) {
            DepositOption old = null;
            String id = option.getId();
            int idx = 0;
            for (DepositOption item : incoming) {
                if (item.getId() != null && item.getId().equals(id)) {
                    idx = incoming.indexOf(item);
                    old = item;
                    break;
                }
            }
            if (old != null) {
                // Writes the existing object back to its own slot, so this option leaves the list
                // unchanged.
                incoming.set(idx, old);
            } else {
                incoming.add(option);
            }
        }
        return incoming;
    }

}
