/*
 * Shows transactions grouped by day. Each row is a date header with a nested list of that day's
 * transactions. Date keys equal to today or yesterday in "yyyy-MM-dd" form get localized labels,
 * and other keys are shown as they are. Nested TransactionAdapters are cached per date through
 * weak references and reused while still reachable. updateGroups swaps the map and drops the
 * cache.
 */
package app.chat.bank.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.transaction.Transaction;
import app.chat.bank.tools.utils.DateHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class DateGroupAdapter extends BaseListAdapter<DateGroupAdapter.GroupViewHolder, String> {
    /**
     * Computed once in the constructor. An adapter that stays alive past midnight keeps the
     * previous day's keys.
     */
    private final String todayKey;
    private final String yesterdayKey;
    private final String todayLabel;
    private final String yesterdayLabel;
    @Inject
    Context context;
    private Map<String, List<Transaction>> groups;
    /**
     * Entries can be cleared by the garbage collector. bindItem then builds a new nested adapter
     * for that date.
     */
    private Map<String, WeakReference<TransactionAdapter>> nestedAdapters;
    public DateGroupAdapter(List<String> dates, Map<String, List<Transaction>> grouped) {
        super(dates);
        // Injection must run first, because context is used on the next lines.
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
        this.groups = grouped;
        todayLabel = context.getResources().getString(R.string.transaction_today);
        yesterdayLabel = context.getResources().getString(R.string.transaction_yesterday);
        nestedAdapters = new HashMap<>();
        long now = DateHelper.now();
        long yesterday = DateHelper.yesterday();
        todayKey = DateHelper.formatDate(now, "yyyy-MM-dd");
        yesterdayKey = DateHelper.formatDate(yesterday, "yyyy-MM-dd");
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_tranasaction_block;
    }

    @Override
    protected void bindItem(GroupViewHolder holder, String date, int position) {
        String header;
        // The header is chosen by exact string match. A key equal to todayKey shows todayLabel,
        // and an unmatched key is shown unchanged.
        if (date.equals(todayKey)) {
            header = todayLabel;
        } else if (date.equals(yesterdayKey)) {
            header = yesterdayLabel;
        } else {
            header = date;
        }
        holder.titleView.setText(header);
        WeakReference<TransactionAdapter> adapterWeakReference = nestedAdapters.get(date);
        TransactionAdapter nestedAdapter;
        if (adapterWeakReference == null
                || adapterWeakReference.get() == null) {
            // The nested list comes from groups by the same date key used in the dates list.
            nestedAdapter = new TransactionAdapter(groups.get(date));
            nestedAdapters.put(date, new WeakReference<>(nestedAdapter));
        } else {
            nestedAdapter = adapterWeakReference.get();
        }
        holder.recyclerView.setAdapter(nestedAdapter);
    }

    @Override
    protected GroupViewHolder createViewHolder(View view, int viewType) {
        return new GroupViewHolder(view);
    }

    public void updateGroups(Map<String, List<Transaction>> grouped) {
        groups = grouped;
        // A fresh cache makes rebinding build nested adapters from the new map. The date list
        // itself is not changed here, so new dates need setItems.
        nestedAdapters = new HashMap<>();
        notifyDataSetChanged();
    }

    class GroupViewHolder extends BaseViewHolder {
        private final AppCompatTextView titleView;
        private final RecyclerView recyclerView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            // The layout manager is set once per holder, not on every bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

}
