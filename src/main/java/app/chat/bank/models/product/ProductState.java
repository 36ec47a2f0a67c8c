/*
 * Holds a product view's state: default Flags, an options response, the selected Office, single
 * callbacks, and a list of item listeners. notifyItemListeners calls the item listeners in the
 * order they were added. setSelection notifies no one, so callers must call notifyItemListeners
 * themselves. Each setter for a single callback replaces the previous one rather than adding to
 * it.
 */
package app.chat.bank.models.product;

import app.chat.bank.models.e.office.Office;
import app.chat.bank.models.e.office.OfficesResponse;
import app.chat.bank.models.options.OptionsResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the product selection and its listeners
 */

public class ProductState {

    /**
     * Created lazily by the first addItemListener call, so it stays null until a listener exists.
     */
    private List<ItemListener> itemListeners;

    public interface ProductCallback {
        void onCallback(OfficesResponse details);
    }

    public interface TextListener {
        void onChanged(String value);
    }

    public interface ItemListener {
        void onItemChanged(Office item);
    }

    public interface ProductListener {
        void onChanged(OfficesResponse details);
    }

    private Flags                 defaults = new Flags();
    private OptionsResponse details;
    private ProductCallback       callback;
    private ProductListener       listener;
    private TextListener          textListener;
    private Office                selection;

    public ProductState() {

    }

    public void addItemListener(ItemListener listener) {
        if (itemListeners == null) {
            itemListeners = new ArrayList<>();
        }
        // Duplicates are not filtered, so a listener added twice is called twice per notification.
        itemListeners.add(listener);
    }

    public Flags getDefaults() {
        return defaults;
    }

    public TextListener getTextListener() {
        return textListener;
    }

    public ProductCallback getCallback() {
        return callback;
    }

    public ProductListener getListener() {
        return listener;
    }

    public OptionsResponse getDetails() {
        return details;
    }

    public Office getSelection() {
        return selection;
    }

    public void notifyItemListeners(Office product) {
        // Guards the lazily created list; with no listeners the call does nothing.
        if (itemListeners != null) {
            for (ItemListener listener: itemListeners) {
                listener.onItemChanged(product);
            }
        }
    }

    public void setCallback(ProductCallback callback) {
        this.callback = callback;
    }

    public void setListener(ProductListener listener) {
        this.listener = listener;
    }

    public void setDetails(OptionsResponse details) {
        this.details = details;
    }

    public void setSelection(Office selection) {
        this.selection = selection;
    }
}
