/*
 * Routes clicks from eight views of the account menu layout to an AccountProductPresenter. The
 * constructor maps views by slot index, clears their tags and schedules a first rebind.
 * setPresenter sets the presenter dirty bit and requests another rebind. executeBindings takes and
 * clears the flags under the lock, then attaches one shared PresenterClickListener to all eight
 * views, or null when no presenter is set.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.products.detail.account.individual.AccountProductPresenter;

import ru.diftechsvc.R;

public class ActivityAccountMenuBindingImpl extends ActivityAccountMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression go in slots 9 to 12, after the root at 0
        // and the eight bound views at 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.account_number, 10);
        sViewsWithIds.put(R.id.account_amount, 11);
        sViewsWithIds.put(R.id.overdraft, 12);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    private ActivityAccountMenuBindingImpl.PresenterClickListener mPresenterClickListener;

    public ActivityAccountMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, the root plus twelve views; mapBindings fills the array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which tracks no observable fields.
        super(bindingComponent, root, 0
            , (ru.taltenia.views.text.AmountTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (app.chat.bank.ui.includes.ArrestLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.arrestLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryButton.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // This puts the rebind-all bit in place, so the first executeBindings sets every listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing it in is enough, because executeBindings tests the
            // mask 0x3, which covers both bits.
            mDirtyFlags = 2L;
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
    public void setPresenter(@Nullable AccountProductPresenter Presenter) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new presenter.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the presenter's variable id, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }



    /**
     * The presenter is variable 3, the id setPresenter reports.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 3) {
            setPresenter((AccountProductPresenter) variable);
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
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // marks a new pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.chat.bank.products.detail.account.individual.AccountProductPresenter presenter = this.presenter;
        ActivityAccountMenuBindingImpl.PresenterClickListener viewLambdaImplPresenterTwo = null;
        // Example: right after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // listeners are set; a later setPresenter sets 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                // Stays null when the presenter is null, which removes the click listeners from
                // all eight views below.
                viewLambdaImplPresenterTwo = null;
                if ((presenter) != (null)) {
                    // One listener is created lazily and reused across rebinds; only the presenter
                    // it forwards to changes.
                    if (mPresenterClickListener == null) {
                        mPresenterClickListener = new ActivityAccountMenuBindingImpl.PresenterClickListener();
                    }
                    viewLambdaImplPresenterTwo = mPresenterClickListener.setPresenter(presenter);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.arrestLayout.setOnClickListener(viewLambdaImplPresenterTwo);
            this.headerLayout.setOnClickListener(viewLambdaImplPresenterTwo);
            this.firstLayout.setOnClickListener(viewLambdaImplPresenterTwo);
            this.secondLayout.setOnClickListener(viewLambdaImplPresenterTwo);
            this.thirdLayout.setOnClickListener(viewLambdaImplPresenterTwo);
            this.footerLayout.setOnClickListener(viewLambdaImplPresenterTwo);
            this.primaryButton.setOnClickListener(viewLambdaImplPresenterTwo);
            this.secondaryButton.setOnClickListener(viewLambdaImplPresenterTwo);
        }
    }
    // dirty flags: bit 0 (0x1L) presenter changed, bit 1 (0x2L) rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards each click to the presenter held in value, passing the clicked view along.
     */
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private AccountProductPresenter value;
        public PresenterClickListener setPresenter(AccountProductPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setPresenter returns
            // this only for a non-null presenter.
            this.value.onClick(arg0); 
        }
    }
}
