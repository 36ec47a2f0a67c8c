/*
 * Binds the activity_halva_product layout to a HalvaProductsPresenter. On the first pass, and
 * whenever a presenter is set, executeBindings installs one shared click listener on eleven views
 * and routes their clicks to the presenter's onClick. The constructor locates the views through
 * mapBindings, hands them to the abstract base and requests the first bind. setPresenter records
 * the presenter and a dirty bit under the object lock. executeBindings then snapshots and clears
 * the bits, and reapplies the listeners only when a bit was set.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.products.detail.credit.halva.HalvaProductsPresenter;
import app.chat.bank.ui.includes.ArrestLayout;

import ru.taltenia.views.progress.ProgressArcView;
import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public class ActivityHalvaProductBindingImpl extends ActivityHalvaProductBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of untagged views to their slots in the bindings array. Slots 12 to 24 are filled
     * by id lookup, while slots 0 to 11 are found through their binding tags.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.card_number, 13);
        sViewsWithIds.put(R.id.cardIcon, 14);
        sViewsWithIds.put(R.id.lite_halva_amount, 15);
        sViewsWithIds.put(R.id.lite_halva_own, 16);
        sViewsWithIds.put(R.id.lite_halva_credit, 17);
        sViewsWithIds.put(R.id.arrestLayout, 18);
        sViewsWithIds.put(R.id.container_data, 19);
        sViewsWithIds.put(R.id.lite_credit_menu_amount, 20);
        sViewsWithIds.put(R.id.lite_credit_menu_debited_date, 21);
        sViewsWithIds.put(R.id.progress_arc, 22);
        sViewsWithIds.put(R.id.lite_credit_menu_left_days, 23);
        sViewsWithIds.put(R.id.block_card, 24);
    }

    /**
     * Cached across rebinds, so a new presenter only replaces the listener's target instead of
     * allocating a new listener.
     */
    @Nullable
    private HalvaProductClickListener presenterListener;

    /**
     * The root NestedScrollView from slot 0; this class uses it only to clear its tag.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    // bit 0: presenter changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's hierarchy and fills a 25-element array, one slot for each index
     * 0 to 24 used below.
     */
    public ActivityHalvaProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index matches either a view's tag or its sViewsWithIds entry. The casts therefore
     * depend on the layout keeping those view types, and a type change in the layout surfaces here
     * as a ClassCastException. The local field count of 0 means no observable fields are tracked.
     */
    private ActivityHalvaProductBindingImpl(DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ArrestLayout) bindings[18]
            , (AppCompatTextView) bindings[24]
            , (AppCompatImageView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (AppCompatButton) bindings[1]
            , (RelativeLayout) bindings[11]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[23]
            , (AmountTextView) bindings[15]
            , (AmountTextView) bindings[17]
            , (AmountTextView) bindings[16]
            , (LinearLayout) bindings[5]
            , (AppCompatButton) bindings[2]
            , (ProgressArcView) bindings[22]
            , (LinearLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, which frees each
        // view's tag for other use. Views reached by id carry no such tag.
        this.actionButton.setTag(null);
        this.credit.setTag(null);
        this.debit.setTag(null);
        this.debitLayout.setTag(null);
        this.dividerLayout.setTag(null);
        this.leftDaysLayout.setTag(null);
        this.liteCreditMenuAddCard.setTag(null);
        this.menuLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.actionLayout.setTag(null);
        this.nextAction.setTag(null);
        this.progressLayout.setTag(null);
        // Attaches this binding to the root, so that a later DataBindingUtil.getBinding on the
        // root returns this object.
        setRootTag(root);
        // Schedules the first executeBindings; until a presenter is set, that pass installs null
        // listeners.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit and overwrites any pending presenter bit, because bit 1 alone
     * makes executeBindings redo everything.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any setter call, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable HalvaProductsPresenter Presenter) {
        // The field is written before the dirty bit is set, so the rebind scheduled below reads
        // the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules a pass instead of binding immediately; executePendingBindings
        // forces it at once.
        super.requestRebind();
    }

    /**
     * The presenter is variable 3, the id setPresenter reports.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 3) {
            setPresenter((HalvaProductsPresenter) variable);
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
            // Snapshot and reset happen under the lock, so a setter that runs during binding sets
            // its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.chat.bank.products.detail.credit.halva.HalvaProductsPresenter presenter = mPresenter;
        HalvaProductClickListener androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0 = null;

        // Mask 3 covers both bits. After invalidateAll (flags 2) or setPresenter (flags 1), 2&3
        // and 1&3 are non-zero and the listener is rebuilt. With a null presenter the listener
        // local stays null.
        if ((dirtyFlags & 3) != 0) {
            if (presenter != null) {
                HalvaProductClickListener androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull1 = presenterListener;
                if (androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull1 == null) {
                    androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull1 = new HalvaProductClickListener();
                    presenterListener = androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull1;
                }
                androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0 = androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull1.setPresenter(presenter);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // All eleven views share one listener, so the presenter's onClick must tell them apart
            // by the View it receives. A null listener removes click handling from all of them.
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.credit.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.debit.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.debitLayout.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.dividerLayout.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.leftDaysLayout.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.liteCreditMenuAddCard.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.menuLayout.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.actionLayout.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.nextAction.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.progressLayout.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
        }
    }
    // Forwards clicks to the presenter; setPresenter returns null when no presenter is set
    public static class HalvaProductClickListener implements android.view.View.OnClickListener{
        /**
         * Target of every click; replaced on each rebind instead of creating a new listener.
         */
        private HalvaProductsPresenter value;
        public HalvaProductClickListener setPresenter(HalvaProductsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the presenter.
            this.value.onClick(arg0); 
        }
    }
}
