package app.chat.bank.tools.merge;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account2.AccountList;
import app.chat.bank.models.account2.AccountResponse;
import app.chat.bank.models.account2.DepositOption;

import java.util.List;

public class ModelMerger {

    /**
     * This keeps the longer non-null string. On equal length b wins, so "12" against "34" gives
     * "34".
     */
    private static String pickLonger(String a, String b) {
        if (a == null && b == null) return null;
        if (a == null) return b;
        if (b == null) return a;
        return a.length() > b.length() ? a : b;
    }

    /**
     * When both are set, b (the update) wins; otherwise the non-null one is returned. pickInteger
     * below follows the same rule.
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
     * Updates are merged into incoming, which is changed in place and returned. If either argument
     * is null, the other is returned unchanged.
     */
    public static AccountResponse mergeDocuments(AccountResponse incoming, AccountResponse updates) {
        if (incoming == null && updates == null) return null;
        if (incoming == null || updates == null) return (incoming == null) ? updates : incoming;

        AccountList incomingData = incoming.getData();
        AccountList dataToMerge = updates.getData();
        // If updates has null data, incoming is left untouched.
        if (incomingData == null && dataToMerge == null || dataToMerge == null) return incoming;
        if (incomingData == null) {
            incoming.setData(dataToMerge);
            return incoming;
        } else {
            incomingData.setAccounts(mergeProducts(incomingData.getAccounts(), dataToMerge.getAccounts()));
            incomingData.setCount(pickInteger(incomingData.getCount(), dataToMerge.getCount()));
            incomingData.setOptions(mergeOptions(incomingData.getOptions(), dataToMerge.getOptions()));
            incomingData.setStatus(pickString(incomingData.getStatus(), dataToMerge.getStatus()));
            incoming.setData(incomingData);
        }
        return incoming;
    }

    /**
     * Non-null fields of merge replace those of incoming, and most strings go through pickLonger.
     * The result is incoming changed in place.
     */
    private static Account mergeProduct(Account incoming, Account merge) {
        if (incoming == null && merge == null) return null;
        if (incoming == null || merge == null) return (incoming == null) ? merge : incoming;

        incoming.setNumber(pickLonger(incoming.getNumber(), merge.getNumber()));
        incoming.setCurrency(merge.getCurrency() != null ? merge.getCurrency() : incoming.getCurrency());
        incoming.setName(pickLonger(incoming.getName(), merge.getName()));
        incoming.setType(merge.getType() != null ? merge.getType() : incoming.getType());
        // Zero counts as absent here. Once incoming has a nonzero balance, an update cannot set it
        // to zero; the available amount below works the same way.
        incoming.setBalance(merge.getBalance() != 0.0 ? merge.getBalance() : incoming.getBalance());
        incoming.setOpenDate(pickLonger(incoming.getOpenDate(), merge.getOpenDate()));
        incoming.setCloseDate(pickLonger(incoming.getCloseDate(), merge.getCloseDate()));
        incoming.setNextPaymentDate(pickLonger(incoming.getNextPaymentDate(), merge.getNextPaymentDate()));
        incoming.setInterestRate(pickLonger(incoming.getInterestRate(), merge.getInterestRate()));
        incoming.setCreditLimit(pickLonger(incoming.getCreditLimit(), merge.getCreditLimit()));
        incoming.setState(merge.getState() != null ? merge.getState() : incoming.getState());
        incoming.setBankInfo(merge.getBankInfo() != null ? merge.getBankInfo() : incoming.getBankInfo());
        incoming.setBic(pickLonger(incoming.getBic(), merge.getBic()));
        incoming.setOwnerName(pickLonger(incoming.getOwnerName(), merge.getOwnerName()));
        incoming.setProductCode(merge.getProductCode() != null ? merge.getProductCode() : incoming.getProductCode());
        incoming.setCards(merge.getCards() != null ? merge.getCards() : incoming.getCards());
        incoming.setCreditInfo(merge.getCreditInfo() != null ? merge.getCreditInfo() : incoming.getCreditInfo());
        incoming.setDepositInfo(merge.getDepositInfo() != null ? merge.getDepositInfo() : incoming.getDepositInfo());
        incoming.setCategory(merge.getCategory() != null ? merge.getCategory() : incoming.getCategory());
        incoming.setAvailableAmount(merge.getAvailableAmount() != 0 ? merge.getAvailableAmount() : incoming.getAvailableAmount());
        // merge's restrictions must not be null. An empty list keeps incoming's restrictions.
        incoming.setRestrictions(!merge.getRestrictions().isEmpty() ? merge.getRestrictions() : incoming.getRestrictions());
        incoming.setAlias(pickLonger(incoming.getAlias(), merge.getAlias()));
        incoming.setDescription(pickLonger(incoming.getDescription(), merge.getDescription()));
        incoming.setComment(pickLonger(incoming.getComment(), merge.getComment()));

        return normalizeProduct(incoming);
    }

    /**
     * Accounts are matched by number. Matched ones are merged in place and the rest are appended
     * after normalizing, so fromList must be mutable.
     */
    private static List<Account> mergeProducts(List<Account> fromList, List<Account> toMerge) {
        if (fromList == null && toMerge == null) return null;
        if (fromList == null || toMerge == null) return (fromList == null) ? toMerge : fromList;
        if (fromList.isEmpty() && toMerge.isEmpty()) return fromList;
        // When fromList is empty, toMerge itself is returned and its accounts are not normalized.
        if (fromList.isEmpty()) {
            return toMerge;
        }
        if (toMerge.isEmpty()) {
            return fromList;
        }

        for (Account account : toMerge) {
            Account old = null;
            String number = account.getNumber();
            int idx = 0;
            for (Account item : fromList) {
                // An account with a null number is never matched, so an update whose number is
                // null is always appended.
                if (item.getNumber() != null && item.getNumber().equals(number)) {
                    idx = fromList.indexOf(item);
                    old = item;
                    break;
                }
            }
            if (old != null) {
                fromList.set(idx, mergeProduct(old, account));
            } else {
                fromList.add(normalizeProduct(account));
            }
        }
        return fromList;
    }

    private static List<DepositOption> mergeOptions(List<DepositOption> incoming, List<DepositOption> outgoing) {
        if (incoming == null && outgoing == null) return null;
        if (incoming == null || outgoing == null) return (incoming == null) ? outgoing : incoming;
        if (incoming.isEmpty() && outgoing.isEmpty()) return incoming;
        if (incoming.isEmpty()) return outgoing;
        if (outgoing.isEmpty()) return incoming;

        // Options are matched by id. A matched entry keeps the existing option unchanged, and only
        // unmatched options are appended.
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
                incoming.set(idx, old);
            } else {
                incoming.add(option);
            }
        }
        return incoming;
    }

    /**
     * The interest rate and credit limit must not be null here, because equals is called on them.
     */
    private static Account normalizeProduct(Account incoming) {
        // пустые числовые поля заменяются нулём
        if (incoming.getInterestRate().equals("")) incoming.setInterestRate("0");
        if (incoming.getCreditLimit().equals("")) incoming.setCreditLimit("0");
        return incoming;
    }

}
