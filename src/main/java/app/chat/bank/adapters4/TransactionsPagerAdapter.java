/*
 * Supplies three transaction tabs for week, month and a period, with titles loaded from string
 * resources. The constructor creates all three fragments up front but keeps them only through weak
 * references keyed by position. getItem returns the referenced fragment or, if it has been
 * collected, creates a new one of the same kind and stores a new reference. The titles are static
 * fields, so each new adapter overwrites them for every instance.
 */
package app.chat.bank.adapters4;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.chat.bank.ChatApplication;
import app.chat.bank.ui.fragments.transactions.BaseTransactionsFragment;
import app.chat.bank.ui.fragments.transactions.TransactionsMonthFragment;
import app.chat.bank.ui.fragments.transactions.TransactionsPeriodFragment;
import app.chat.bank.ui.fragments.transactions.TransactionsWeekFragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class TransactionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Static and shared across instances; each constructor call sets them again from resources.
     */
    private static String weekTitle, monthTitle, periodTitle;

    @Inject
    Context context;

    private final Map<Integer, WeakReference<BaseTransactionsFragment>> fragmentRefs;

    @SuppressLint("UseSparseArrays")
    public TransactionsPagerAdapter(FragmentManager fm) {
        super(fm);
        // Injection must run before the resource reads below, since context is null until then.
        ChatApplication.getInstance().getAppComponent()
                .getMainComponent()
                .inject(this);

        weekTitle = context.getResources().getString(R.string.transaction_week);
        monthTitle = context.getResources().getString(R.string.transaction_month);
        periodTitle = context.getResources().getString(R.string.transaction_period);

        fragmentRefs = new HashMap<>();

        // Only weak references hold these fragments, so one can be collected before getItem asks
        // for it; getItem then creates a replacement.
        fragmentRefs.put(0, new WeakReference<>(TransactionsWeekFragment.newInstance()));
        fragmentRefs.put(1, new WeakReference<>(TransactionsMonthFragment.newInstance()));
        fragmentRefs.put(2, new WeakReference<>(TransactionsPeriodFragment.newInstance()));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return weekTitle;

            case 1:
                return monthTitle;

            case 2:
                return periodTitle;

            default:
                // Positions outside 0–2 use the superclass title.
                return super.getPageTitle(position);
        }
    }

    @Override
    public BaseTransactionsFragment getItem(int position) {
        WeakReference<BaseTransactionsFragment> ref = fragmentRefs.get(position);
        // A cleared reference returns null, which sends the method into the recreation branch.
        BaseTransactionsFragment fragment = ref.get();
        if (fragment == null) {
            switch (position) {
                case 0:
                    // The assignment inside the argument sets both the fragment to return and the
                    // new reference stored for this position.
                    fragmentRefs.put(0, new WeakReference<>(fragment = TransactionsWeekFragment.newInstance()));
                    break;

                case 1:
                    fragmentRefs.put(1, new WeakReference<>(fragment = TransactionsMonthFragment.newInstance()));
                    break;

                case 2:
                    fragmentRefs.put(2, new WeakReference<>(fragment = TransactionsPeriodFragment.newInstance()));
                    break;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

}
