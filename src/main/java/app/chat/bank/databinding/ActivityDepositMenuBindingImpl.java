/*
 * Concrete binding for the deposit menu. The constructor has mapBindings gather 19 view slots.
 * Slots 9 to 18 are found by id through viewIdMap and the rest by the layout's binding tags; all
 * of them go to the base constructor, and the included progress layout is bound by hand.
 * setPresenter and invalidateAll record work as bits in dirtyFlags. executeBindings takes and
 * clears those bits under a lock, then puts one shared PresenterClickListener, or null, on seven
 * clickable views.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.chat.bank.products.detail.deposit.DepositProductPresenter;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public class ActivityDepositMenuBindingImpl extends ActivityDepositMenuBinding {
    /**
     * Null because the progress include in slot 8 is bound directly in the constructor.
     */
    private static final IncludedLayouts includedLayouts;

    /**
     * Maps view ids to binding slots for views that have no binding tag. It is filled in the
     * static block.
     */
    private static final SparseIntArray viewIdMap;

    private final FrameLayout rootLayout;
    private final IncludeProgressLayoutBinding progressLayout;
    /**
     * Created lazily on the first pass that has a presenter, then reused, so repeated rebinds do
     * not allocate new listeners.
     */
    private ActivityDepositMenuBindingImpl.PresenterClickListener clickListener;

    /**
     * Bit 1 means the presenter changed and bit 2 means a full invalidate. The starting -1 is
     * overwritten with 2 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public ActivityDepositMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count, indices 0 through 18, covering every index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    private ActivityDepositMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with viewIdMap or the layout's tags. For example, account_amount
        // maps to 11, and bindings[11] becomes accountAmount.
        super(bindingComponent, root, 0, (AmountTextView) bindings[11], (LinearLayout) bindings[6],
                (AppCompatTextView) bindings[12], (RelativeLayout) bindings[10], (LinearLayout) bindings[5],
                (LinearLayout) bindings[7], (LinearLayout) bindings[15], (AppCompatButton) bindings[1],
                (AppCompatTextView) bindings[13], (LinearLayout) bindings[3], (AppCompatButton) bindings[2],
                (AmountTextView) bindings[16], (AppCompatTextView) bindings[18], (LinearLayout) bindings[14],
                (AppCompatTextView) bindings[17], (LinearLayout) bindings[4], (LinearLayout) bindings[9]);
        // Clears the binding tags that mapBindings used to find these views.
        this.accountLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.expLayout.setTag(null);
        this.firstButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 8 may be absent, in which case progressLayout stays null rather than failing.
        this.progressLayout = bindings[8] != null ? IncludeProgressLayoutBinding.bind((View)bindings[8]) : null;
        this.thirdLayout.setTag(null);
        this.secondButton.setTag(null);
        this.fourthLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass with bit 2 set, so listeners are installed, or cleared to null,
        // even if setPresenter is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending bit 1. This is harmless because bit 2
            // also passes the mask of 3 in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }


    @Override
    public void setPresenter(DepositProductPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // 3 is the same variable id that setVariable accepts for the presenter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The presenter is variable 3, the id setPresenter reports.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
      if (variableId == 3) {
        setPresenter((DepositProductPresenter) variable);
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
    protected void executeBindings() {
        ActivityDepositMenuBindingImpl.PresenterClickListener presenterClicker;
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the same lock as the setters means a presenter
        // set during this pass leaves bits behind for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DepositProductPresenter presenter = this.presenter;
        presenterClicker = null;

        // The mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // views rebind. With flags 0 nothing is touched.
        long dirtyFlagsOr3 = dirtyFlags & 3;
        if (dirtyFlagsOr3 != 0) {
            // With a null presenter, presenterClicker stays null, so the calls below remove any
            // listener the views already had.
            if (presenter != null) {
                if (clickListener == null) {
                    clickListener =
                        new ActivityDepositMenuBindingImpl.PresenterClickListener();
                }
                presenterClicker = clickListener.setPresenter(presenter);
            }
        }
        // All seven views share one listener, so the presenter's onClick must tell them apart by
        // the View it receives.
        if (dirtyFlagsOr3 != 0) {
            this.accountLayout.setOnClickListener(presenterClicker);
            this.leftLayout.setOnClickListener(presenterClicker);
            this.expLayout.setOnClickListener(presenterClicker);
            this.firstButton.setOnClickListener(presenterClicker);
            this.thirdLayout.setOnClickListener(presenterClicker);
            this.secondButton.setOnClickListener(presenterClicker);
            this.fourthLayout.setOnClickListener(presenterClicker);
        }
    }
    public static class PresenterClickListener implements View.OnClickListener{
        private DepositProductPresenter value;
        /**
         * Returns null for a null presenter, so callers install no listener instead of one that
         * has nothing to call.
         */
        public ActivityDepositMenuBindingImpl.PresenterClickListener setPresenter(DepositProductPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    static {
        // Only these ten views, slots 9 to 18, are looked up by id. Slots 0 to 8 come from binding
        // tags.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wrapper, 9);
        viewIdMap.put(R.id.container, 10);
        viewIdMap.put(R.id.account_amount, 11);
        viewIdMap.put(R.id.account_number, 12);
        viewIdMap.put(R.id.exp_date, 13);
        viewIdMap.put(R.id.procent_layout, 14);
        viewIdMap.put(R.id.container_data, 15);
        viewIdMap.put(R.id.procent_amount, 16);
        viewIdMap.put(R.id.procent_rate, 17);
        viewIdMap.put(R.id.procent_date, 18);
    }
}
