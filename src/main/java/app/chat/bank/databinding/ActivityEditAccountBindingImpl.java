/*
 * Concrete binding for the edit-account form. The constructor maps 6 view slots and builds one
 * ItemClickListener with this as its callback and 1 as its second argument. executeBindings
 * installs that listener on the save button only on a full invalidate. onItemClick looks up the
 * current presenter at click time and calls save, so changing the presenter needs no rebinding.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.chat.bank.presenters.activities.EditAccountPresenter;
import app.chat.bank.ui.click.ItemClickListener;

import ru.diftechsvc.R;

public class ActivityEditAccountBindingImpl extends ActivityEditAccountBinding implements ItemClickListener.ClickCallback {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and never replaced, so one installation on the save button
     * serves every later presenter.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bit 1 marks a presenter change and bit 2 a full invalidate. The constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    private long dirtyFlags = -1;

    public ActivityEditAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ActivityEditAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[5], (AppCompatTextView) bindings[4],
                (AppCompatEditText) bindings[3], (AppCompatTextView) bindings[2], (AppCompatButton) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first binding pass has a listener to install.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenter(EditAccountPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0; }
        // Only bit 2 installs the listener. After setPresenter alone the flags are 1, and 1 & 2 =
        // 0, so the button is left as it is. After invalidateAll the flags are 2, and the listener
        // is set.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.saveButton.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void onItemClick(int arg0, View arg1) {
        // The presenter is read at click time. A null presenter makes the click a no-op.
        EditAccountPresenter presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.save();
        }
    }
    /**
     * The presenter is variable 3, the id setPresenter reports.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setPresenter((EditAccountPresenter) variable);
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0, the root, and slot 1, the save button, come from
        // binding tags.
        viewIdMap.put(R.id.nameTitle, 2);
        viewIdMap.put(R.id.name, 3);
        viewIdMap.put(R.id.commentTitle, 4);
        viewIdMap.put(R.id.comment, 5);
    }
}
