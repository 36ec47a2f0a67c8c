/*
 * Applies a CardInfo model to the card row, writing the bank to title and the mask to subtitle. A
 * dirty mask records pending work: setModel and invalidateAll set bits and request a rebind.
 * executeBindings later snapshots and clears the mask under the object's lock, then reads the
 * model and writes both texts.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.bank.models.cards.CardInfo;

import com.improvedigital.swipereveallayoutx.SwipeRevealLayout;

import ru.diftechsvc.R;

public class ItemCardstandartBindingImpl extends ItemCardstandartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions take slots 3 to 9 of the ten-slot array built by
        // mapBindings. Slots 0 to 2 hold the root and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 3);
        sViewsWithIds.put(R.id.delete_icon, 4);
        sViewsWithIds.put(R.id.view_foreground, 5);
        sViewsWithIds.put(R.id.logo_image, 6);
        sViewsWithIds.put(R.id.logo_icon, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.arrow, 9);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ItemCardstandartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCardstandartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor reads views by slot: swipeLayout is 0, title 1, subtitle 2, and the rest
        // follow the id table above. Changing either list means keeping these indices aligned.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[1]
            , (SwipeRevealLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            );
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Sets the refresh-all bit so the first rebind writes both texts even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and 0x1 means the model changed. Overwriting
                // any earlier bits here loses nothing, since 0x2 already forces a full refresh.
                mDirtyFlags = 0x2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the property id of the model
        if (2 == variableId) {
            setModel((CardInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CardInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any refresh-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so no observable change ever triggers a
        // rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelMask = null;
        String androidDatabindingViewDataBindingSafeUnboxModelMaskViewRElementSwipeLayoutModelBank = null;
        CardInfo model = mModel;

        // After setModel alone the flags are 0x1, and 0x1 & 0x3 is 1; after invalidateAll they are
        // 0x2, giving 2. Either way both texts are rewritten. A null model leaves both strings
        // null, so both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.mask
                modelMask = model.getMask();
                // read model.bank
                androidDatabindingViewDataBindingSafeUnboxModelMaskViewRElementSwipeLayoutModelBank = model.getBank();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, modelMask);
            TextViewBindingAdapter.setText(this.title, androidDatabindingViewDataBindingSafeUnboxModelMaskViewRElementSwipeLayoutModelBank);
        }
    }
}
