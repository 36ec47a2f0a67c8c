/*
 * Groups an account's balance entries into pager pages by ArrestType, with an ALL page holding the
 * full list, and shows each page's entries through an ArrestsAdapter in a vertical RecyclerView.
 * The grouping is built once in the constructor; getCount, getPageTitle and getArrests all index
 * the same LinkedHashMap by position, so the insertion order ALL, A, B, Z fixes the page order.
 */
package app.chat.bank.adapters4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.chat.bank.adapters.ArrestsAdapter;
import app.chat.bank.enums.ArrestType;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account2.BalanceEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.diftechsvc.R;

public class ArrestPagerAdapter extends PagerAdapter {
    private final Account account;
    private final LinkedHashMap<ArrestType, List<BalanceEntry>> arrestsByType;

    public ArrestPagerAdapter(Account account) {
        this.account = account;

        arrestsByType = new LinkedHashMap<>();
        arrestsByType.put(ArrestType.ALL, account.getBalances());
        arrestsByType.put(ArrestType.A, new ArrayList<>());
        arrestsByType.put(ArrestType.B, new ArrayList<>());
        arrestsByType.put(ArrestType.Z, new ArrayList<>());

        for (int i = 0; i < account.getBalances().size(); i++) {
            // Each entry's sumType must be the exact name of an ArrestType constant, otherwise
            // valueOf throws IllegalArgumentException and construction fails.
            arrestsByType.get(ArrestType.valueOf(account.getBalances().get(i).getSumType())).add(account.getBalances().get(i));
        }

        Iterator<Map.Entry<ArrestType, List<BalanceEntry>>> it = arrestsByType.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<ArrestType, List<BalanceEntry>> entry = it.next();

            // Types with no entries lose their page; with no balances at all even ALL is removed
            // and the pager has zero pages.
            if (entry.getValue().size() == 0) {
                it.remove();
            }
        }

        // Two survivors means ALL plus one type holding the same entries, so ALL is dropped: for
        // example, only A entries leaves ALL and A, then just A.
        if (arrestsByType.size() == 2) {
            arrestsByType.remove(ArrestType.ALL);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_arrest_list, container, false);
        ViewHolder holder = new ViewHolder(view);
        container.setTag(holder);
        List<BalanceEntry> arrests = getArrests(position);
        ArrestsAdapter adapter = new ArrestsAdapter(arrests, account);
        holder.recyclerView.setAdapter(adapter);
        container.addView(holder.root);
        return holder.root;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        List<ArrestType> arrestTypes = new ArrayList<>(arrestsByType.keySet());
        return arrestTypes.get(position).getName();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return o.equals(view);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }

    /**
     * Copies the map's values into a list to reach the group at this position, in the same order
     * as the titles.
     */
    public List<BalanceEntry> getArrests(int index) { return new ArrayList<>(arrestsByType.values()).get(index); }

    @Override
    public int getCount() {
        return arrestsByType.size();
    }

    private class ViewHolder {
        private final View root;
        private final RecyclerView recyclerView;

        public ViewHolder(View root) {
            this.root = root;
            recyclerView = root.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        }
    }
}
