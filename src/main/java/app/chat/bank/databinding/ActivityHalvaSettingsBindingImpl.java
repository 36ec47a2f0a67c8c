/*
 * Binds activity_halva_settings to an Account model and a HalvaSettingsPresenter. setModel and
 * setPresenter each store their value and set their own dirty bit. executeBindings then shows
 * loanIcon only when the model's auxNumber is "loan" and ownIcon only when it is "own". It also
 * gives loanOption and ownOption one shared listener that forwards clicks to the presenter. Each
 * section is masked separately, so setting only one variable reapplies only the views that depend
 * on it.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.models.account2.Account;
import app.chat.bank.presenters.activities.HalvaSettingsPresenter;

import ru.diftechsvc.R;

public class ActivityHalvaSettingsBindingImpl extends ActivityHalvaSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 6 to 9 are found by id; slots 0 to 5 come from binding tags or from the include.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.dividerLoan, 7);
        sViewsWithIds.put(R.id.dividerOwn, 8);
        sViewsWithIds.put(R.id.loan_description, 9);
    }

    /**
     * Reused across rebinds; only its presenter target is replaced.
     */
    @Nullable
    private HalvaSettingsClickListener presenterListener;

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Binding for the included layout in slot 5, or null when that slot held no view.
     */
    @Nullable
    private final IncludeProgressLayoutBinding mboundView5;

    // bit 0: model changed, bit 1: presenter changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Ten slots, indices 0 to 9.
     */
    public ActivityHalvaSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 means no observable fields are tracked. The casts must match the
     * view type at each slot of the layout.
     */
    private ActivityHalvaSettingsBindingImpl(DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.loanIcon.setTag(null);
        this.ownIcon.setTag(null);
        this.loanOption.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binds the include only when mapBindings found it, so an absent include leaves this field
        // null instead of throwing.
        this.mboundView5 = bindings[5] != null ? IncludeProgressLayoutBinding.bind((View) bindings[5]) : null;
        this.ownOption.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root.
        setRootTag(root);
        // Schedules the first pass, which runs both the visibility section and the listener
        // section.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone satisfies both mask 5 and mask 6 in executeBindings, so everything
                // is reapplied.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Variable ids as setModel and setPresenter report them: 2 is the model, 3 the presenter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 2) {
            setModel((Account) variable);
        } else if (variableId == 3) {
            setPresenter((HalvaSettingsPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * No bound expression observes a field, so no change is of interest.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void setPresenter(@Nullable HalvaSettingsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 1 feeds mask 6, so only the listener section reruns.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable Account Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 feeds mask 5, so only the icon visibility section reruns.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset happens under the lock, so a setter that runs mid-bind raises a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        Account model = mModel;
        app.chat.bank.presenters.activities.HalvaSettingsPresenter presenter = mPresenter;
        boolean auxNumberImplJavaLangStringAuxNumberOwnJavaLangStringOwn = false;
        java.lang.String auxNumber = null;
        boolean auxNumberImplJavaLangStringAuxNumberLoanJavaLangStringLoan = false;
        int androidComponentsJavaLangIntegernull0 = 0;
        HalvaSettingsClickListener androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0 = null;
        int androidComponentsJavaLangIntegernull1 = 0;

        // Example: setModel with auxNumber "loan" gives flags 1, and 1&5 is 1, so the loan flag is
        // true and the own flag false. That makes loanIcon VISIBLE and ownIcon GONE. The
        // comparisons are exact and case-sensitive, so a null model, a null auxNumber or any other
        // value such as "Loan" hides both icons.
        if ((dirtyFlags & 5) != 0) {
            if (model != null) {
                // read model.auxNumber
                auxNumber = model.getAuxNumber();
            }


            // read "own".equals(model.auxNumber)
            auxNumberImplJavaLangStringAuxNumberOwnJavaLangStringOwn = auxNumber != null && auxNumber.equals("own");
            // read "loan".equals(model.auxNumber)
            auxNumberImplJavaLangStringAuxNumberLoanJavaLangStringLoan = auxNumber != null && auxNumber.equals("loan");
        if((dirtyFlags & 5) != 0) {
            if(auxNumberImplJavaLangStringAuxNumberOwnJavaLangStringOwn) {
                    dirtyFlags |= 16L;
            }
            else {
                    dirtyFlags |= 8L;
            }
        }
        if((dirtyFlags & 5) != 0) {
            if(auxNumberImplJavaLangStringAuxNumberLoanJavaLangStringLoan) {
                    dirtyFlags |= 64L;
            }
            else {
                    dirtyFlags |= 32L;
            }
        }


            // read "own".equals(model.auxNumber) ? View.VISIBLE : View.GONE
            androidComponentsJavaLangIntegernull1 = ((auxNumberImplJavaLangStringAuxNumberOwnJavaLangStringOwn) ? (View.VISIBLE) : (View.GONE));
            // read "loan".equals(model.auxNumber) ? View.VISIBLE : View.GONE
            androidComponentsJavaLangIntegernull0 = ((auxNumberImplJavaLangStringAuxNumberLoanJavaLangStringLoan) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 6 means a presenter change or a full rebind. With a null presenter the listener
        // local stays null.
        if ((dirtyFlags & 6) != 0) {
            if (presenter != null) {
                HalvaSettingsClickListener androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull1 = presenterListener;
                if (androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull1 == null) {
                    androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull1 = new HalvaSettingsClickListener();
                    presenterListener = androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull1;
                }
                androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0 = androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull1.setPresenter(presenter);
            }
        }
        // Only the icons are shown or hidden here; the option texts are not touched.
        if ((dirtyFlags & 5) != 0) {
            this.loanIcon.setVisibility(androidComponentsJavaLangIntegernull0);
            this.ownIcon.setVisibility(androidComponentsJavaLangIntegernull1);
        }
        if ((dirtyFlags & 6) != 0) {
            // Both options share one listener, so the presenter must tell them apart by the
            // clicked View. A null listener clears click handling on both.
            this.loanOption.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
            this.ownOption.setOnClickListener(androidViewViewOnClickListenerPresenterAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerModelnull0);
        }
    }
    // Forwards clicks to the presenter; setPresenter returns null when no presenter is set
    public static class HalvaSettingsClickListener implements android.view.View.OnClickListener{
        /**
         * Click target, swapped on each presenter rebind.
         */
        private HalvaSettingsPresenter value;
        public HalvaSettingsClickListener setPresenter(HalvaSettingsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the presenter.
            this.value.onClick(arg0); 
        }
    }
}
