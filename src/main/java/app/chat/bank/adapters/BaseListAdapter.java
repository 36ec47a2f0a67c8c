/*
 * Generic RecyclerView adapter base that owns the item list and the inflate-then-bind cycle.
 * Subclasses supply a layout id, a holder factory and bindItem. onCreateViewHolder inflates the
 * layout from getItemLayout and hands the view to createViewHolder. onBindViewHolder looks up the
 * item at the position and calls bindItem. Holders can route taps to onItemClick with the item at
 * their current position.
 */
package app.chat.bank.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseListAdapter<VH extends BaseListAdapter.BaseViewHolder, I>
        extends RecyclerView.Adapter<VH> {

    /**
     * Held through a weak reference, so the garbage collector may clear the inflater between
     * calls.
     */
    private WeakReference<LayoutInflater> inflaterRef;

    private List<I> items;

    public BaseListAdapter(List<I> items) {
        this.items = items;
    }

    public List<I> getItems() {
        return items;
    }

    protected abstract int getItemLayout(int viewType);

    protected abstract void bindItem(VH holder, I item, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    protected abstract VH createViewHolder(View view, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built once, from the context of the first parent seen. Later calls reuse it while the
        // reference still holds an inflater. Once the reference is cleared, no holder is created
        // and null is returned.
        if (inflaterRef == null) {
            inflaterRef = new WeakReference<>(LayoutInflater.from(parent.getContext()));
        }
        if (inflaterRef.get() != null) {
            View view = inflaterRef.get().inflate(getItemLayout(viewType), parent, false);
            return createViewHolder(view, viewType);
        }
        return null;
    }

    protected void onItemClick(View view, I item) {
    }

    /**
     * Replaces the list reference without notifying the RecyclerView. Callers must call a notify
     * method for the change to appear.
     */
    public void setItems(List<I> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * getBindingAdapterPosition is NO_POSITION while the holder is not bound to a position in
         * this adapter, for example during removal. In that case the tap is ignored.
         */
        private void onClick(View view) {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(view, getItems().get(position));
            }
        }

        /**
         * The constructor sets no listener. Taps reach onItemClick only after this is called.
         */
        void setClickListener() {
            itemView.setOnClickListener(this::onClick);
        }
    }
}
