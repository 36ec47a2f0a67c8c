/*
 * Binds a confirmation dialog's views to a FormState model and routes four clickable views to an
 * ActionConfirmPresenter. setModel, setPresenter and invalidateAll set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits. When
 * the model bit (1) or the full-refresh bit (4) is set, it derives texts and visibilities from the
 * model and writes them to the views. Bit 4 also attaches the click listeners, and the constructor
 * ends with invalidateAll so this happens at least once. Each listener is an ItemClickListener
 * carrying a source id that comes back through onItemClick, which reads the presenter at click
 * time.
 */
package app.chat.bank.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.bank.models.action.FormState;
import app.chat.bank.ui.click.ItemClickListener;
import app.chat.bank.presenters.dialogs.ActionConfirmPresenter;
import app.chat.bank.tools.image.ImageLoader;

public class DialogConfirmActionTestBindingImpl extends DialogConfirmActionTestBinding implements ItemClickListener.ClickCallback {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 22 of the bindings array; filled in the static block and read
     * only during mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The FrameLayout found at slot 0, held here rather than passed to the superclass constructor.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Four click listeners, each built in the constructor with its own source id (first 1, second
     * 2, third 3, fourth 4) that onItemClick switches on.
     */
    private final View.OnClickListener firstListener;
    private final View.OnClickListener fourthListener;
    private final View.OnClickListener thirdListener;
    private final View.OnClickListener secondListener;
    /**
     * Dirty bits: 1 is the model, 2 the presenter and 4 a full refresh. The field starts with
     * every bit set, and the constructor's invalidateAll then replaces it with exactly 4.
     */
    private long mDirtyFlags = -1L;

    public DialogConfirmActionTestBindingImpl(DataBindingComponent component, @NonNull View view) {
        // Asks mapBindings for 23 slots, indices 0 to 22, which the private constructor casts into
        // the typed view fields.
        this(component, view, mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void setModel(@Nullable FormState model) {
        // The field is written outside the lock and only the flag update is synchronized. Bit 1
        // makes the next executeBindings recompute every model-driven view.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Reports variable id 2, the same id setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ActionConfirmPresenter presenter) {
        // Bit 2 is not tested anywhere in executeBindings, so a presenter change alone updates no
        // view. Clicks still reach the new presenter, because onItemClick reads the field on every
        // click.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Variable ids as setModel and setPresenter report them: 2 is the model, 3 the presenter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and touches neither field; for example setVariable(7, x)
        // leaves model and presenter as they were.
        if (variableId == 2) {
            setModel((FormState) variable);
        } else if (variableId == 3) {
            setPresenter((ActionConfirmPresenter) variable);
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: pending model or presenter bits are replaced by 4. The
            // model views are still refreshed, because executeBindings tests the mask 5, which is
            // bit 1 or bit 4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source 1 calls openSmsService, 2 openFactorApp, 3 onConfirmClick and 4 onCancelClick.
        // Each case copies the field to a local and calls it only when it is non-null, so a click
        // before setPresenter does nothing.
        switch (sourceId) {
            case 4: {
                app.chat.bank.presenters.dialogs.ActionConfirmPresenter presenter = this.presenter;
                boolean hasLifetime = false;
                if (presenter != null) {
                    hasLifetime = true;
                }
                if (hasLifetime) {
                    presenter.onCancelClick();
                }
                break;
            }
            case 3: {
                app.chat.bank.presenters.dialogs.ActionConfirmPresenter presenter = this.presenter;
                boolean hasLifetime = false;
                if (presenter != null) {
                    hasLifetime = true;
                }
                if (hasLifetime) {
                    presenter.onConfirmClick();
                }
                break;
            }
            case 2: {
                app.chat.bank.presenters.dialogs.ActionConfirmPresenter presenter = this.presenter;
                boolean hasLifetime = false;
                if (presenter != null) {
                    hasLifetime = true;
                }
                if (hasLifetime) {
                    presenter.openFactorApp();
                }
                break;
            }
            case 1: {
                app.chat.bank.presenters.dialogs.ActionConfirmPresenter presenter = this.presenter;
                boolean hasLifetime = false;
                if (presenter != null) {
                    hasLifetime = true;
                }
                if (hasLifetime) {
                    presenter.openSmsService();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        boolean isRequired;
        long dirtyFlags;
        String error;
        boolean isEmpty2;
        boolean isEmpty5;
        boolean emptyError;
        String value;
        boolean hidden;
        int visibility2;
        Spanned spanned;
        int visibility6;
        boolean isNotEmpty;
        boolean isEmpty3;
        int tipVisibility;
        int visibility5;
        boolean isHidden;
        int visibility;
        String tip;
        boolean isReadonly;
        int visibility4;
        int visibility3;
        String hintText;
        // Read and clear the flags in one locked step. A setter that runs during this pass then
        // sets bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FormState formState = model;
        // Mask 5 means bit 1 (model) or bit 4 (invalidateAll); model values are read only in that
        // case.
        long modelDirtyFlags = dirtyFlags & 5L;
        if (modelDirtyFlags != 0L) {
            // A null model gives null strings and false flags, and every visibility below is
            // derived from those defaults.
            if (formState != null) {
                error = formState.getError();
                tip = formState.getTip();
                isReadonly = formState.isReadonly();
                hintText = formState.getHint();
                value = formState.getValue();
                isRequired = formState.isRequired();
                isHidden = formState.isHidden();
            } else {
                error = null;
                tip = null;
                isReadonly = false;
                hintText = null;
                value = null;
                isRequired = false;
                isHidden = false;
            }
            // The high bits set from here on live only in this local copy and record which branch
            // each condition took. Later steps test 0x20000 and 0x80 to decide whether a further
            // expression needs evaluating.
            if (modelDirtyFlags != 0L) {
                if (isReadonly) {
                    dirtyFlags |= 0x1000L;

                } else {
                    dirtyFlags |= 0x800L;

                }

            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isRequired) {
                    dirtyFlags |= 0x40L;

                } else {
                    dirtyFlags |= 0x20L;

                }

            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isHidden) {
                    dirtyFlags |= 0x10000L;

                } else {
                    dirtyFlags |= 0x8000L;

                }

            }
            if (error != null) {
                // emptyError is true only for a non-null empty error. A null error counts as not
                // empty and keeps amountView and labelView visible.
                emptyError = error.isEmpty();
            } else {
                emptyError = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (emptyError) {
                    dirtyFlags |= 0x10L;

                } else {
                    dirtyFlags |= 0x8L;

                }

            }
            spanned = Html.fromHtml(tip);
            // The readonly flag drives titleView, subtitleView and clearIconView together through
            // visibility2.
            if (isReadonly) {
                visibility2 = View.VISIBLE;
            } else {
                visibility2 = View.GONE;
            }
            if (isRequired) {
                visibility3 = View.VISIBLE;
            } else {
                visibility3 = View.GONE;
            }
            if (isHidden) {
                visibility4 = View.VISIBLE;
            } else {
                visibility4 = View.GONE;
            }
            if (hintText != null) {
                // An empty hint sets hidden, and visibility6 then hides iconView, hintView and
                // errorView. A null hint leaves them visible.
                hidden = hintText.isEmpty();
            } else {
                hidden = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hidden) {
                    dirtyFlags |= 0x100000L;

                } else {
                    dirtyFlags |= 0x80000L;

                }

            }
            // isHidden now holds whether the value is empty
            if (value != null) {
                // With value "" this is true and feeLabelView and feeView become GONE. A null or
                // non-empty value keeps them visible.
                isHidden = value.isEmpty();
            } else {
                isHidden = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isHidden) {
                    dirtyFlags |= 0x400L;

                } else {
                    dirtyFlags |= 0x200L;

                }

            }
            if (emptyError) {
                visibility5 = View.GONE;
            } else {
                visibility5 = View.VISIBLE;
            }
            if (hidden) {
                visibility6 = View.GONE;
            } else {
                visibility6 = View.VISIBLE;
            }
            if (!isHidden) {
                // isEmpty2 is the inverse: true when the value is null or non-empty.
                isEmpty2 = true;
            } else {
                isEmpty2 = false;
            }
            if (isHidden) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isEmpty2) {
                    dirtyFlags |= 0x40000L;

                } else {
                    dirtyFlags |= 0x20000L;

                }

            }
            // Carries emptyError past this block for the tip visibility worked out below.
            isEmpty5 = emptyError;
        } else {
            // Reached when only the presenter bit is set. These defaults are never written,
            // because the view block below is gated by the same mask.
            visibility2 = View.VISIBLE;
            visibility3 = View.VISIBLE;
            visibility5 = View.VISIBLE;
            error = null;
            isEmpty5 = false;
            visibility6 = View.VISIBLE;
            value = null;
            spanned = null;
            isEmpty2 = false;
            visibility4 = View.VISIBLE;
            hintText = null;
            visibility = View.VISIBLE;
            tip = null;
        }
        // Evaluated only when the value was empty (bit 0x20000): isEmpty3 becomes true unless the
        // error is also empty.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (!isEmpty5) {
                isEmpty3 = true;
            } else {
                isEmpty3 = false;
            }
        } else {
            isEmpty3 = false;
        }
        if ((dirtyFlags & 5L) != 0L) {
            // Combined, isEmpty3 is true when the value is not empty or the error is not empty.
            if (isEmpty2) {
                isEmpty3 = true;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isEmpty3) {
                    dirtyFlags |= 0x100L;

                } else {
                    dirtyFlags |= 0x80L;

                }

            }
        } else {
            isEmpty3 = false;
        }
        // tip.isEmpty() is consulted only when isEmpty3 came out false (bit 0x80).
        if ((dirtyFlags & 0x80L) != 0L && tip != null) {
            isNotEmpty = tip.isEmpty();
        } else {
            isNotEmpty = false;
        }
        if ((dirtyFlags & 5L) != 0L) {
            if (isEmpty3) {
                isNotEmpty = true;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isNotEmpty) {
                    dirtyFlags |= 0x4000L;

                } else {
                    dirtyFlags |= 0x2000L;

                }

            }
            // Net effect: valueView is VISIBLE only when value is "", error is "" and tip is not
            // "". For example, value "", error "" and tip "<b>x</b>" give isEmpty3 false and
            // isNotEmpty false, so the tip shows. With value "5", isEmpty3 is true and the tip is
            // GONE.
            if (isNotEmpty) {
                tipVisibility = View.GONE;
            } else {
                tipVisibility = View.VISIBLE;
            }
        } else {
            tipVisibility = View.VISIBLE;
        }

        // Listeners are attached only on a full refresh (bit 4), which occurs after construction
        // and again whenever invalidateAll is called.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.confirmButton.setOnClickListener(this.fourthListener);
            this.cancelButton.setOnClickListener(this.thirdListener);
            this.titleView.setOnClickListener(this.secondListener);
            this.hintView.setOnClickListener(this.firstListener);
        }
        // A pass with bit 1 or 4 rewrites every model-driven view, including loading an image into
        // iconView from hintText.
        if ((dirtyFlags & 5L) != 0L) {
            this.iconView.setVisibility(visibility6);
            ImageLoader.loadImage(this.iconView, hintText);
            this.titleView.setVisibility(visibility2);
            this.subtitleView.setVisibility(visibility2);
            TextViewBindingAdapter.setText(this.amountView, error);
            this.amountView.setVisibility(visibility5);
            this.labelView.setVisibility(visibility5);
            TextViewBindingAdapter.setText(this.valueView, spanned);
            this.valueView.setVisibility(tipVisibility);
            TextViewBindingAdapter.setText(this.feeLabelView, value);
            this.feeLabelView.setVisibility(visibility);
            this.feeView.setVisibility(visibility);
            this.requiredView.setVisibility(visibility3);
            this.hintView.setVisibility(visibility6);
            this.errorView.setVisibility(visibility6);
            this.clearIconView.setVisibility(visibility2);
            this.codeLayout.setVisibility(visibility4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including the presenter bit 2 that executeBindings does not
        // act on.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private DialogConfirmActionTestBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Casts each slot of the mapped array to its view type; a slot holding a different type
        // throws ClassCastException here.
        super(component, view, 0
                ,(androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (View) bindings[19]
                , (ru.taltenia.views.text.AmountTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]);
        // Each bound view's tag is reset to null after mapping; the root is handled separately
        // through setRootTag below.
        this.confirmButton.setTag(null);
        this.iconView.setTag(null);
        this.cancelButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.feeLabelView.setTag(null);
        this.feeView.setTag(null);
        this.requiredView.setTag(null);
        this.hintView.setTag(null);
        this.errorView.setTag(null);
        this.clearIconView.setTag(null);
        this.codeLayout.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll, so the first binding pass has them to
        // attach.
        this.firstListener = new ItemClickListener(this, 1);
        this.fourthListener = new ItemClickListener(this, 4);
        this.thirdListener = new ItemClickListener(this, 3);
        this.secondListener = new ItemClickListener(this, 2);
        // Schedules the first binding pass with bit 4, covering both the listeners and the model
        // views.
        invalidateAll();
    }

    static {
        // Views looked up by id fill slots 16 to 22. For example, data_container fills slot 16,
        // passed as the ConstraintLayout argument, and divider fills slot 19, passed as the plain
        // View.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.diftechsvc.R.id.data_container, 16);
        sViewsWithIds.put(ru.diftechsvc.R.id.title, 17);
        sViewsWithIds.put(ru.diftechsvc.R.id.time, 18);
        sViewsWithIds.put(ru.diftechsvc.R.id.divider, 19);
        sViewsWithIds.put(ru.diftechsvc.R.id.password, 20);
        sViewsWithIds.put(ru.diftechsvc.R.id.smsCode, 21);
        sViewsWithIds.put(ru.diftechsvc.R.id.linearLayout8, 22);
    }
}
