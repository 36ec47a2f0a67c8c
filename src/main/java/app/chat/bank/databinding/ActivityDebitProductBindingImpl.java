/*
 * Implements the debit product binding. It maps 13 slots of the view tree to the typed fields,
 * keeps one reusable click listener and tracks pending work in mDirtyFlags. setPresenter and
 * invalidateAll set dirty bits under the lock and request a rebind. executeBindings then snapshots
 * and clears those bits, and sets the click listener of six views to one wrapping the current
 * presenter, or to null when none is set.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.chat.bank.products.detail.card.CardProductPresenter;

public class ActivityDebitProductBindingImpl extends ActivityDebitProductBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map that mapBindings uses for the views that carry no binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created lazily and then reused for every later presenter, so all six views share one instance.
   */
  private ActivityDebitProductBindingImpl.PresenterClickListener mPresenterOnClickAndroidViewViewOnClickListener;

  private long mDirtyFlags;

  private final NestedScrollView mboundView0;

  // Binding slots of views that have an id but no expression
  static {
    sViewsWithIds.put(ru.diftechsvc.R.id.container, 7);
    sViewsWithIds.put(ru.diftechsvc.R.id.card_number, 8);
    sViewsWithIds.put(ru.diftechsvc.R.id.cardIcon, 9);
    sViewsWithIds.put(ru.diftechsvc.R.id.debit_amount, 10);
    sViewsWithIds.put(ru.diftechsvc.R.id.arrestLayout, 11);
    sViewsWithIds.put(ru.diftechsvc.R.id.block_card, 12);
  }

  public ActivityDebitProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root scroll view, slots 1 to 6 are the views that receive listeners, and slots
    // 7 to 12 come from sViewsWithIds; 13 is the total.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityDebitProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to superclass parameters by position, for example bindings[1] to primaryButton and
    // bindings[3] to footerLayout, so this order must match the superclass constructor.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[6], (app.chat.bank.ui.includes.ArrestLayout) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (ru.taltenia.views.text.AmountTextView) bindings[10], (androidx.appcompat.widget.AppCompatButton) bindings[1], (android.widget.LinearLayout) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[2]);
    this.mDirtyFlags = -1;
    this.actionsLayout.setTag(null);
    this.cardLayout.setTag(null);
    this.detailsLayout.setTag(null);
    this.primaryButton.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.footerLayout.setTag(null);
    this.secondaryButton.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so listeners are applied even if setPresenter is never called; in
    // that case they are set to null.
    invalidateAll();
  }

  /**
   * Assignment replaces any pending 0x1, but 0x2 still satisfies the 0x3 mask in executeBindings(), so all
   * listeners are rebound.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, since this binding has no included layouts whose own state would also
        // need checking.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setPresenter(CardProductPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // Bit 0x1 records a presenter change for the next executeBindings() pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // Only schedules work; the listeners change when the pending bindings execute, not when this
    // call returns.
    super.requestRebind();
  }

  /**
   * The presenter is variable 3, the id setPresenter reports.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 3) {
      setPresenter((CardProductPresenter) variable);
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot, then clear, under the lock, so a bit set by a later setPresenter survives for
        // the next pass instead of being wiped here.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.chat.bank.products.detail.card.CardProductPresenter presenter = mPresenter;
    ActivityDebitProductBindingImpl.PresenterClickListener androidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // For example, setPresenter(p) leaves the flags at 0x1, the mask passes, p is stored in
        // the cached listener, and setValue returns that listener since p is non-null.
        if (presenter != null) {
            // read presenter::onClick
            androidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener;
            if (androidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new ActivityDebitProductBindingImpl.PresenterClickListener();
                mPresenterOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            }
            androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(presenter);
        }
    }
    // Runs whenever the listener block did, so the views receive either the presenter-backed
    // listener or null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.actionsLayout.setOnClickListener(androidViewViewOnClickListener);
        this.cardLayout.setOnClickListener(androidViewViewOnClickListener);
        this.detailsLayout.setOnClickListener(androidViewViewOnClickListener);
        this.footerLayout.setOnClickListener(androidViewViewOnClickListener);
        this.primaryButton.setOnClickListener(androidViewViewOnClickListener);
        this.secondaryButton.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class PresenterClickListener implements android.view.View.OnClickListener{
    private app.chat.bank.products.detail.card.CardProductPresenter value;
    public ActivityDebitProductBindingImpl.PresenterClickListener setValue(app.chat.bank.products.detail.card.CardProductPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }

}
