/*
 * Prepares transaction statements for display: it shifts dates, filters by date range or category,
 * and sums spending per category. Each public method works on lists that are already loaded,
 * mutating the given objects where noted. Each wraps its outcome in an RxJava Observable that
 * emits it once, so the steps can be chained in a reactive pipeline. Category totals are kept as
 * Balance objects whose name holds the category code; hasCategoryTotal and findCategoryTotal
 * search them linearly.
 */
package app.chat.bank.tools.media;

import app.chat.bank.enums.TransactionsCategory;
import app.chat.bank.models.transaction.PfmInfo;
import app.chat.bank.models.transaction.Transaction;
import app.chat.bank.models.transaction.TransactionResponse;
import app.chat.bank.models.balance.Balance;
import app.chat.bank.tools.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class StatementUtils {

    /**
     * Сдвигает даты транзакций на целое число дней,
     * приближая дату последней транзакции списка к текущей
     */
    public static io.reactivex.Observable<TransactionResponse> shiftDatesToNow(TransactionResponse response) {
        // The list is modified in place. An empty list makes the fetch of its last element below
        // throw.
        List<Transaction> list = response.getData().getTransactionList();
        // The last element is the reference point, so the transaction at the end of the list is
        // the one moved nearest to now.
        long timeInIso = DateHelper.parseMillis(list.get(list.size() - 1).getSortDate(), "yyyy-MM-dd hh:mm:ss");
        long currentTime = DateHelper.now();
        // Integer division drops the partial day. If now is 2.5 days after the last transaction,
        // the division gives 2, and 2 × 86 400 000 ms makes a two-day shift that keeps each time
        // of day intact. A last date in the future gives a negative shift.
        long timeshift = (((currentTime - timeInIso) / 1000 / 3600 / 24) * 1000 * 3600 * 24);
        for (Transaction transaction : list) {
            long time = DateHelper.parseMillis(transaction.getSortDate(), "yyyy-MM-dd hh:mm:ss");
            time += timeshift;
            String date = DateHelper.formatDate(time, "yyyy-MM-dd hh:mm:ss");
            transaction.setSortDate(date);
            // The date field gets only the part before the space, the yyyy-MM-dd portion.
            transaction.setDate(date.split(" ")[0]);
        }
        response.getData().setTransactionList(list);
        return io.reactivex.Observable.just(response);
    }

    /**
     * Ищет категорию расходов по коду в списке
     */
    private static Balance findCategoryTotal(List<Balance> balances, String categoryCode) {
        for (Balance balance : balances) {
            if ((balance.getName() != null) && (balance.getName().equals(categoryCode))) {
                return balance;
            }
        }
        return null;
    }

    /**
     * Возвращает список затрат по каждой категории в выборке
     */
    public static io.reactivex.Observable<List<Balance>> buildCategoryTotals(List<Transaction> transactions) {
        List<Balance> balances = new ArrayList<>();
        for (int i = 0, size = transactions.size(); i < size; i++) {
            Transaction transaction = transactions.get(i);
            PfmInfo pfmInfo = transaction.getDetails();
            // Transactions with no details, a null or empty code, or the code "0" are pooled under
            // the overlook category id.
            if (pfmInfo == null || pfmInfo.getPfm() == null || pfmInfo.getPfm().length() == 0 || pfmInfo.getPfm().equals("0")) {
                String category = TransactionsCategory.CATEGORY_OVERLOOK.getId();
                if (!hasCategoryTotal(balances, category)) {
                    Balance balance = new Balance(0.0);
                    // A new total starts from the transaction's sum only when it has no credit;
                    // later transactions add their sum only when their debit is nonzero. For a
                    // category that sees debit 100, then credit 50, then debit 30, the total goes
                    // 100, 100, 130.
                    if (transaction.getCredit() != 0)
                        balance.setAmount(0.0);
                    else {
                        balance.setAmount(transaction.getSum());
                    }
                    balance.setName(category);
                    balances.add(balance);
                } else {
                    Balance existing = findCategoryTotal(balances, category);
                    if (existing != null) {
                        if (transaction.getDebit() != 0)
                            existing.setAmount(existing.getAmount() + transaction.getSum());
                    }
                }
                // Skips the coded-category branch below.
                continue;
            }
            if (!hasCategoryTotal(balances, pfmInfo.getPfm())) {
                Balance balance = new Balance(0.0);
                if (transaction.getCredit() != 0)
                    balance.setAmount(0.0);
                else {
                    balance.setAmount(transaction.getSum());
                }
                balance.setName(pfmInfo.getPfm());
                balances.add(balance);
            } else {
                Balance existing = findCategoryTotal(balances, pfmInfo.getPfm());
                if (existing != null) {
                    if (transaction.getDebit() != 0)
                        existing.setAmount(existing.getAmount() + transaction.getSum());
                }
            }
        }
        return io.reactivex.Observable.just(balances);
    }

    /**
     * Фильтрует список по дате
     */
    public static io.reactivex.Observable<TransactionResponse> filterByDateRange(TransactionResponse transactionResponse, String startdate, String enddate) {
        List<Transaction> transactions = transactionResponse.getData().getTransactionList();
        long st = DateHelper.parseMillis(startdate, "dd.MM.yyyy");
        long en = DateHelper.parseMillis(enddate, "dd.MM.yyyy");
        String finalStartDate = DateHelper.formatDate(st, "yyyy-MM-dd hh:mm:ss");
        String finalEndDate = DateHelper.formatDate(en, "yyyy-MM-dd hh:mm:ss");
        // Start and end are reformatted into the sort-date pattern so that isDateBetween compares
        // all three strings under one pattern. The response's list is then replaced by the
        // filtered one.
        List<Transaction> filteredBySortdate = StreamSupport.stream(transactions)
                .filter(transaction -> DateHelper.isDateBetween(finalStartDate, finalEndDate, transaction.getSortDate(), "yyyy-MM-dd hh:mm:ss"))
                .collect(Collectors.toList());
        transactionResponse.getData().setTransactionList(filteredBySortdate);
        return io.reactivex.Observable.just(transactionResponse);
    }

    /**
     * Фильтрует список транзакций по категории
     */
    public static io.reactivex.Observable<List<Transaction>> filterByCategory(List<Transaction> transactions, String categoryId) {
        List<Transaction> filteredTransactions = new ArrayList<>();
        for (int i = 0, size = transactions.size(); i < size; i++) {
            Transaction transaction = transactions.get(i);

            PfmInfo pfmInfo = transaction.getDetails();
            // Transactions without details or with an empty code are skipped. A code of "0" is
            // kept and matches only when categoryId is "0".
            if (pfmInfo == null || pfmInfo.getPfm() == null ||
                    pfmInfo.getPfm().length() == 0)
                continue;
            // A null categoryId matches nothing and gives an empty list.
            if (pfmInfo.getPfm().equals(categoryId))
                filteredTransactions.add(transactions.get(i));
        }
        return io.reactivex.Observable.just(filteredTransactions);
    }

    /**
     * Проверяет наличие категории в списке сумм по категориям
     */
    private static boolean hasCategoryTotal(List<Balance> balances, String categoryCode) {
        // Uses the same name test as findCategoryTotal; names are compared exactly, including
        // case.
        for (Balance balance : balances) {
            if ((balance.getName() != null) && (balance.getName().equals(categoryCode))) {
                return true;
            }
        }
        return false;
    }


}
