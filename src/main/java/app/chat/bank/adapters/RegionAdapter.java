/*
 * Shows every Region value by name, with three pinned entries first and the rest sorted by name,
 * ignoring case. A tap passes the region at that position to the presenter. This adapter extends
 * RecyclerView.Adapter directly rather than BaseListAdapter, so it inflates and binds rows itself.
 */
package app.chat.bank.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.enums.Region;
import app.chat.bank.presenters.dialogs.RegionPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {
    private final RegionPresenter presenter;
    private final List<Region> regions;

    public RegionAdapter(RegionPresenter presenter) {
        this.presenter = presenter;
        // Three pinned regions stay on top, the rest are sorted by name
        List<Region> allRegions = new ArrayList<>(Arrays.asList(Region.values()));
        // The pinned values are removed before sorting so they do not appear twice.
        allRegions.remove(Region.R_0);
        allRegions.remove(Region.R_1028);
        allRegions.remove(Region.R_1037);
        this.regions = StreamSupport.stream(allRegions)
                .sorted((region1, region2) ->
                        String.CASE_INSENSITIVE_ORDER.compare(region1.getName(), region2.getName()))
                .collect(Collectors.toList());
        // After sorting, the three pinned values go back in at indices 0, 1 and 2 in this fixed
        // order.
        regions.add(0, Region.R_0);
        regions.add(1, Region.R_1028);
        regions.add(2, Region.R_1037);
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
        holder.nameView.setText(regions.get(position).getName());
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false);
        return new RegionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    class RegionViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView nameView;

        public RegionViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            selectRegion();
        }

        public void selectRegion() {
            // Taps on rows not bound to a position in this adapter are ignored.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            presenter.selectRegion(regions.get(getBindingAdapterPosition()));
        }
    }
}
