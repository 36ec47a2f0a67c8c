/*
 * Shows a vertical list of sections in which each item is itself a list adapter shown in a nested
 * RecyclerView. An item that is an OperationAdapter gets its title shown above its list; any other
 * adapter gets no visible title.
 */
package app.chat.bank.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters.BaseListAdapter;

import java.util.List;

import ru.diftechsvc.R;

/**
 * Items are raw BaseListAdapter instances, so one section list can mix adapter types.
 */
public class OperationSectionAdapter extends BaseListAdapter<OperationSectionAdapter.OperationSectionHolder, BaseListAdapter> {

  public OperationSectionAdapter(List<BaseListAdapter> itemList) {
    super(itemList);
  }

  @Override
  protected OperationSectionHolder createViewHolder(View itemView, int type) {
    return new OperationSectionHolder(itemView);
  }

  @Override
  protected void bindItem(OperationSectionHolder holder, BaseListAdapter item, int position) {
    // getTitle exists only on OperationAdapter, hence the type check before the cast.
    if (item instanceof OperationAdapter) {
      OperationAdapter adapter = (OperationAdapter) item;
      holder.titleView.setText(adapter.getTitle());
      holder.titleView.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the title's space, so sections without a title stay
      // aligned with those that have one.
      holder.titleView.setVisibility(View.INVISIBLE);
    }
    // Each bind attaches the section's adapter to the nested list, replacing whatever adapter the
    // recycled row held before.
    holder.recyclerView.setAdapter(item);
    // A new vertical LinearLayoutManager is created on every bind.
    holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
  }

  @Override
  protected int getItemLayout(int type) {
    return R.layout.item_opertaion_section;
  }

  class OperationSectionHolder extends BaseViewHolder {

    private final AppCompatTextView titleView;
    private final RecyclerView recyclerView;

    public OperationSectionHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.title);
      recyclerView = itemView.findViewById(R.id.recycler_view);
    }
  }
}
