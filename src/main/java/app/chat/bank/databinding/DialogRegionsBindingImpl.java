package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.presenters.dialogs.RegionPresenter;

import ru.diftechsvc.R;

/**
 * Implementation of {@code DialogRegionsBinding}
 */
public class DialogRegionsBindingImpl extends DialogRegionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps recyclerView to slot 1. The constructor reads bindings[1] as the RecyclerView and
        // bindings[0] as the root, so these indices must match this table and the count 2 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor then narrows it to 0x02 through markAllDirty.
     */
    private long dirtyFlags = -1;

    public DialogRegionsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private DialogRegionsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        markAllDirty();
    }

    @Override
    public void setPresenter(RegionPresenter presenter) {
        // Only stores the presenter. No dirty bit is set.
        this.presenter = presenter;
    }

    /**
     * The presenter is the layout's only variable (id 1).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 1) {
            setPresenter((RegionPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * No bound expression observes a field, so no change is of interest.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // 0x02 is the only bit this binding sets. hasPendingBindings() reports pending work while it is set,
            // and executeBindings() clears it.
            dirtyFlags = 0x02;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clears all pending flags, so hasPendingBindings() returns false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
