/*
 * Implements the card bottom-sheet binding. Setting the model or presenter records a dirty bit and
 * requests a rebind. executeBindings then recomputes only what those bits affect: the card mask,
 * bank name and balance text from the model, and the action button's click listener from the
 * presenter. The dirty bits are 0x1 for the model, 0x2 for the presenter and 0x4 for a full
 * invalidation. Every read or write of dirtyFlags happens under the object's lock, while the view
 * updates run on the snapshot taken in executeBindings.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.cards.CardInfo;
import app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart.BottomCardStandartPresenter;

import com.google.android.material.textfield.TextInputEditText;

import ru.diftechsvc.R;

public class BottomSheetCardstandartBindingImpl extends BottomSheetCardstandartBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to their slots in the bindings array:
     * logo_image goes to 5 and account_amount to 6, the indices cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_image, 5);
        sViewsWithIds.put(R.id.account_amount, 6);
    }
    /**
     * Balance view found at index 3. It is kept only here because the base class exposes no field
     * for it.
     */
    @NonNull
    private final TextView balanceText;
    /**
     * Created lazily and reused across rebinds, so a new presenter only replaces the target and
     * not the listener object.
     */
    private PresenterClickListener presenterListener;

    public BottomSheetCardstandartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indices 0 to 6, matching every index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetCardstandartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[1]
            , (AppCompatButton) bindings[4]
            );
        // Views at indices 0 to 4 have their tags cleared after mapping, including the container
        // root.
        this.cardTitle.setTag(null);
        this.container.setTag(null);
        this.balanceText = (TextView) bindings[3];
        this.balanceText.setTag(null);
        this.cardName.setTag(null);
        this.actionButton.setTag(null);
        // After tagging the root, invalidateAll marks everything dirty so the first pass of
        // executeBindings fills the texts and the listener.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit 0x4. That bit falls under both masks that
     * executeBindings checks, 0x5 and 0x6, so every binding is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left from a setter that has not yet been executed, counts as
        // pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids as setModel and setPresenter report them: 2 is the model, 3 the presenter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 2) {
            setModel((SessionState) variable);
        } else if (variableId == 3) {
            setPresenter((BottomCardStandartPresenter) variable);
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
    public void setModel(@Nullable SessionState Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BottomCardStandartPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Example: after setModel alone, dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and the three
     * texts are rewritten, while 0x1 & 0x6 is 0 and the click listener is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter running while views update
        // sets a fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass uses one consistent model and
        // presenter.
        SessionState model = this.model;
        BottomCardStandartPresenter presenter = this.presenter;
        String balanceTextJavaLangString = null;
        String cardTitleModelCardInfoMaskJavaLangString = null;
        PresenterClickListener presenterOnClickAndroidViewViewOnClickListener = null;
        String cardNameModelCardInfoBankNameJavaLangString = null;
        CardInfo modelCardInfo = null;
        Account modelAccount = null;
        BottomCardStandartPresenter presenter2 = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the account and card info null, which clears all three texts
                // below.
                if (model != null) {
                    // read model.getAccount()
                    modelAccount = model.getAccount();
                    // read model.getCardInfo()
                    modelCardInfo = model.getCardInfo();
                }


                // Balance text stays null, and its view is cleared, unless both the account and
                // its sum are present.
                if (modelAccount != null && modelAccount.getSum() != null) {
                    // the account's balance with its currency sign, e.g. "1 234,50 ₽"
                    balanceTextJavaLangString = app.chat.bank.tools.extensions.AmountFormatterKt.formatAmount(modelAccount.getSum())
                            + " " + app.chat.bank.tools.media.AccountUtils.getCurrency(modelAccount).getCharacter();
                }
                if (modelCardInfo != null) {
                    // read model.getCardInfo().getMask()
                    cardTitleModelCardInfoMaskJavaLangString = modelCardInfo.getMask();
                    // read model.getCardInfo().getBank()
                    cardNameModelCardInfoBankNameJavaLangString = modelCardInfo.getBank();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read presenter
                presenter2 = presenter;
            // A null presenter yields a null listener, which removes any earlier click handler
            // from the button.
            if ((dirtyFlags & 0x6L) != 0) {
                // read presenter == null ? null : presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = ((presenter2) == (null)) ? (null) : (((presenter2 == null) ? (null) : (presenterListener == null) ? (presenterListener = new PresenterClickListener()) : presenterListener).withPresenter(presenter2));
            }
        }
        // Texts are written only when the model changed or everything was invalidated; null values
        // clear the view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, cardTitleModelCardInfoMaskJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceTextJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardNameModelCardInfoBankNameJavaLangString);
        }
        // The listener is reassigned only on presenter changes or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards button clicks to the presenter's onClick. It is installed only while its presenter
     * is non-null, so value is set whenever a click arrives.
     */
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private BottomCardStandartPresenter value;
        public PresenterClickListener withPresenter(BottomCardStandartPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller remove the click listener in one
            // expression.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * The initial all-ones value marks everything dirty; the constructor's invalidateAll then
     * narrows it to 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
