/*
 * Implements the credit product binding. The constructor maps 17 slots of the view tree, fills the
 * typed fields and marks everything dirty so a first rebind runs. setPresenter and invalidateAll
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits; if either bit is set, it points the click listener of eight views
 * at one shared PresenterClickListener wrapping the current presenter, or at null when there is no
 * presenter.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.chat.bank.products.detail.credit.common.CreditProductPresenter;

public class ActivityCreditProductBindingImpl extends ActivityCreditProductBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot index, for views found by id rather than by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created on the first rebind that has a presenter and reused afterwards, so the eight views
   * never get a new listener object, only a new target inside it.
   */
  private ActivityCreditProductBindingImpl.PresenterClickListener mPresenterOnClickAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 is set by setPresenter and 0x2 by invalidateAll; executeBindings clears all bits at
   * once.
   */
  private long mDirtyFlags;

  private final NestedScrollView mboundView0;

  // Binding slots of views that have an id but no expression
  static {
    sViewsWithIds.put(ru.diftechsvc.R.id.container, 9);
    sViewsWithIds.put(ru.diftechsvc.R.id.progress_arc, 10);
    sViewsWithIds.put(ru.diftechsvc.R.id.lite_credit_menu_left_days, 11);
    sViewsWithIds.put(ru.diftechsvc.R.id.lite_credit_menu_amount, 12);
    sViewsWithIds.put(ru.diftechsvc.R.id.lite_credit_menu_debited_date, 13);
    sViewsWithIds.put(ru.diftechsvc.R.id.container_data, 14);
    sViewsWithIds.put(ru.diftechsvc.R.id.lite_credit_own_amount, 15);
    sViewsWithIds.put(ru.diftechsvc.R.id.lite_credit_status, 16);
  }

  public ActivityCreditProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 slots: slot 0 is the root scroll view, slots 1 to 8 are the tagged views that take
    // listeners, and slots 9 to 16 are the id-only views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityCreditProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, for example slot 7 goes to debtLayout and slot
    // 14 to containerData. Swapping positions would put views in the wrong fields or throw
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[8], (android.widget.RelativeLayout) bindings[9], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[1], (ru.taltenia.views.text.AmountTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (ru.taltenia.views.text.AmountTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (android.widget.LinearLayout) bindings[5], (ru.taltenia.views.progress.ProgressArcView) bindings[10], (android.widget.LinearLayout) bindings[6]);
    // Overwritten at once by invalidateAll below, which leaves only 0x2 set.
    this.mDirtyFlags = -1;
    // Tags are cleared only on the root and the eight views that get click listeners in executeBindings().
    this.actionLayout.setTag(null);
    this.debtLayout.setTag(null);
    this.detailsLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.menuLayout.setTag(null);
    this.payButton.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.repaymentLayout.setTag(null);
    this.scheduleLayout.setTag(null);
    // Lets the library find this binding again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns rather than ORs. A pending 0x1 from setPresenter is dropped, but 0x2 alone still
   * passes the 0x3 mask in executeBindings(), so every listener is reapplied.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setPresenter(CreditProductPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // Bit 0x1 marks a changed presenter; executeBindings() rebinds listeners when 0x1 or 0x2 is set.
        mDirtyFlags |= 0x1L;
    }
    // Reports variable 3 to property-change listeners before the rebind is scheduled; the rebind
    // itself runs later, not inside this call.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * The presenter is variable 3, the id setPresenter reports.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 3) {
      setPresenter((CreditProductPresenter) variable);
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
        // Reading and clearing under the lock means a setPresenter that lands after this point
        // sets a fresh bit and gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.chat.bank.products.detail.credit.common.CreditProductPresenter presenter = mPresenter;
    ActivityCreditProductBindingImpl.PresenterClickListener androidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (presenter != null) {
            // read presenter::onClick
            androidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener;
            if (androidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new ActivityCreditProductBindingImpl.PresenterClickListener();
                mPresenterOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            }
            // presenter is non-null here, so setValue returns the listener itself. A null
            // presenter leaves the local variable null, and the next block then removes the
            // listeners.
            androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(presenter);
        }
    }
    // For example, after setPresenter(null) the flags are 0x1, the mask passes and all eight views
    // get null, while the cached listener keeps its old presenter unused.
    if ((dirtyFlags & 0x3L) != 0) {
        this.actionLayout.setOnClickListener(androidViewViewOnClickListener);
        this.debtLayout.setOnClickListener(androidViewViewOnClickListener);
        this.detailsLayout.setOnClickListener(androidViewViewOnClickListener);
        this.footerLayout.setOnClickListener(androidViewViewOnClickListener);
        this.menuLayout.setOnClickListener(androidViewViewOnClickListener);
        this.payButton.setOnClickListener(androidViewViewOnClickListener);
        this.repaymentLayout.setOnClickListener(androidViewViewOnClickListener);
        this.scheduleLayout.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class PresenterClickListener implements android.view.View.OnClickListener{
    private app.chat.bank.products.detail.credit.common.CreditProductPresenter value;
    public ActivityCreditProductBindingImpl.PresenterClickListener setValue(app.chat.bank.products.detail.credit.common.CreditProductPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards every click from all eight views to the presenter, with the clicked view as the
      // argument.
      this.value.onClick(arg0); 
    }
  }

}
