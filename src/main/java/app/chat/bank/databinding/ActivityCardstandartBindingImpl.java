/*
 * Shows or hides the card list, the primary button and the empty placeholder of
 * activity_cardstandart according to whether the CardsResponse model has cards, and routes clicks
 * on both buttons to the CartstandartPresenter. setModel and setPresenter each set their own dirty
 * bit and request a rebind. executeBindings takes and clears the flags under the lock, recomputes
 * only the parts whose bits are set, and writes listeners and visibilities to the views. A null
 * model or a null card list counts as not empty, so the list and primary button stay visible.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.models.cards.CardInfo;
import app.chat.bank.models.cards.CardsResponse;
import app.chat.bank.presenters.activities.cartstandart.CartstandartPresenter;

import java.util.List;

import ru.diftechsvc.R;

public class ActivityCardstandartBindingImpl extends ActivityCardstandartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 9 hold views found by id but not bound to any expression; 0 is the root and 1
        // to 4 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.pay_credit, 6);
        sViewsWithIds.put(R.id.selector_account_to, 7);
        sViewsWithIds.put(R.id.last_cards_title, 8);
        sViewsWithIds.put(R.id.last_cards_container, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    private ActivityCardstandartBindingImpl.PresenterClickListener mPresenterClickListener;

    public ActivityCardstandartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCardstandartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.chat.bank.ui.includes.AccountSelectorLayout) bindings[7]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.emptyContainer.setTag(null);
        this.cardsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4L is the rebind-all bit, and both the 0x5 and 0x6 masks include it, so every part
            // is recomputed.
            mDirtyFlags = 4L;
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

    /**
     * Variable ids as setModel and setPresenter report them: 2 is the model, 3 the presenter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 2) {
            setModel((CardsResponse) variable);
        } else if (variableId == 3) {
            setPresenter((CartstandartPresenter) variable);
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
    public void setModel(@Nullable CardsResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 lies only in the 0x5 mask, so a model change reruns just the visibility part.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CartstandartPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 lies only in the 0x6 mask, so a presenter change rebuilds just the click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once; a setter that runs during this pass sets new dirty bits
        // and causes another pass.
        CardsResponse model = mModel;
        CartstandartPresenter presenter = mPresenter;
        ActivityCardstandartBindingImpl.PresenterClickListener viewLambdaImplPresenterTwo = null;
        // visible when the model has no cards, gone otherwise
        int modelCardsEmptyViewVISIBLEViewGONE = 0;
        // gone when the model has no cards, visible otherwise
        int modelCardsEmptyViewGONEViewVISIBLE = 0;
        // Example: after only setModel the flags are 0x1; 0x1 & 0x5 is nonzero, so visibility is
        // recomputed, while 0x1 & 0x6 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            List<CardInfo> modelCards = null;
            if ((model) != (null)) {
                modelCards = model.getCards();
            }
            boolean modelCardsEmpty = false;
            if ((modelCards) != (null)) {
                modelCardsEmpty = modelCards.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelCardsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // With an empty list, emptyContainer gets VISIBLE while cardsList and primaryButton
            // get GONE; a non-empty list reverses this.
            modelCardsEmptyViewVISIBLEViewGONE = modelCardsEmpty ? View.VISIBLE : View.GONE;
            modelCardsEmptyViewGONEViewVISIBLE = modelCardsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            {
                {
                    // Stays null for a null presenter, which removes the listeners from both
                    // buttons.
                    viewLambdaImplPresenterTwo = null;
                    if ((presenter) != (null)) {
                        // Created once and reused; each rebind only changes the presenter it
                        // forwards to.
                        if (mPresenterClickListener == null) {
                            mPresenterClickListener = new ActivityCardstandartBindingImpl.PresenterClickListener();
                        }
                        viewLambdaImplPresenterTwo = mPresenterClickListener.setPresenter(presenter);
                    }
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.primaryButton.setOnClickListener(viewLambdaImplPresenterTwo);
            this.secondaryButton.setOnClickListener(viewLambdaImplPresenterTwo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryButton.setVisibility(modelCardsEmptyViewGONEViewVISIBLE);
            this.emptyContainer.setVisibility(modelCardsEmptyViewVISIBLEViewGONE);
            this.cardsList.setVisibility(modelCardsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flags: bit 0 (0x1L) model changed, bit 1 (0x2L) presenter changed, bit 2 (0x4L) rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks on both buttons to the presenter's onClick, passing the clicked view along.
     */
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private CartstandartPresenter value;
        public PresenterClickListener setPresenter(CartstandartPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
