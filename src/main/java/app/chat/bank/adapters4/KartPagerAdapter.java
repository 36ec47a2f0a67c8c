/*
 * Builds tabs of payment documents from two lists: a combined tab first, then one tab per list.
 * Empty lists are dropped, and the combined tab is dropped when only one list is left. The
 * LinkedHashMap keeps insertion order, and getPageTitle and getArrestsAt both turn that order into
 * a list indexed by position, so each title matches its contents. Each page inflates a
 * RecyclerView backed by an ArrestAdapter over that tab's documents and the arrest source account.
 */
package app.chat.bank.adapters4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.chat.bank.adapters.ArrestAdapter;
import app.chat.bank.enums.KartType;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account2.PaymentDocument;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.diftechsvc.R;

public class KartPagerAdapter extends PagerAdapter {

    /**
     * Key order is ALL, K1, K2, minus any removed in the constructor; the map is not changed after
     * construction.
     */
    private final LinkedHashMap<KartType, List<PaymentDocument>> pagesByType;
    private final Account arrestSource;

    public KartPagerAdapter(
            Account arrestSource,
            List<PaymentDocument> kart1Docs,
            List<PaymentDocument> kart2Docs
    ) {
        this.arrestSource = arrestSource;
        // A null list becomes an empty one, so the loop below removes its tab.
        if (kart1Docs == null) kart1Docs = new ArrayList<>();
        if (kart2Docs == null) kart2Docs = new ArrayList<>();
        pagesByType = new LinkedHashMap<>();
        // The combined list holds the K1 documents first, followed by the K2 ones.
        List<PaymentDocument> all = new ArrayList<>();
        all.addAll(kart1Docs);
        all.addAll(kart2Docs);
        pagesByType.put(KartType.ALL, all);
        pagesByType.put(KartType.K1, kart1Docs);
        pagesByType.put(KartType.K2, kart2Docs);
        // Entries are removed through the iterator, because removing from the map inside a
        // for-each loop would throw ConcurrentModificationException.
        Iterator<Map.Entry<KartType, List<PaymentDocument>>> iterator = pagesByType.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<KartType, List<PaymentDocument>> next = iterator.next();
            if (next.getValue().size() == 0) {
                iterator.remove();
            }
        }
        // With a single non-empty list the combined tab would only repeat it
        if (pagesByType.size() == 2) {
            pagesByType.remove(KartType.ALL);
        }
    }

    @Override
    public int getCount() {
        return pagesByType.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object.equals(view);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A fresh key list is built on each call; position must be below getCount.
        List<KartType> arrayList = new ArrayList<>(pagesByType.keySet());
        return arrayList.get(position).getName();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_arrest_list, container, false);
        ArrestViewHolder holder = new ArrestViewHolder(view);
        // The container's tag is overwritten by each new page, so it points to the holder of the
        // page instantiated last.
        container.setTag(holder);

        List<PaymentDocument> arrests = getArrestsAt(position);
        ArrestAdapter adapter = new ArrestAdapter(arrests, arrestSource);
        holder.recyclerView.setAdapter(adapter);
        container.addView(holder.root);
        return holder.root;
    }

    public List<PaymentDocument> getArrestsAt(int position) {
        // Uses the same positional order as getPageTitle, so page n lists the documents of tab n.
        List<List<PaymentDocument>> arrayList = new ArrayList<>(pagesByType.values());
        return arrayList.get(position);
    }

    private class ArrestViewHolder {

        private final View root;
        private final RecyclerView recyclerView;

        public ArrestViewHolder(@NonNull View view) {
            root = view;
            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }

}
