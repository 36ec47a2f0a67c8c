/*
 * Exposes fourteen children of a form with a NestedScrollView root as public final fields. They
 * are five AppCompatTextView instances, a LinkTextView, three edit fields, an image view, a
 * LinearLayout, an AccountSelectorLayout, a Switch and a button. inflate creates the tree and
 * passes its root to bind. bind resolves each child by id, stops at the first absent one, and
 * otherwise builds the binding through the private constructor. Nothing changes after that, and
 * getRoot returns the same NestedScrollView that bind received.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.LinkTextView;
import ru.diftechsvc.R;

public final class ActivityTransferSberbankBinding implements ViewBinding {

    private final NestedScrollView rootView;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    public final AppCompatTextView textView6;

    public final AppCompatTextView textView7;

    public final AppCompatTextView textView8;

    /**
     * Unlike textView4 to textView8, this field is a LinkTextView. The assignment in bind casts
     * the lookup result to that type, so the layout must declare that class for the id.
     */
    public final LinkTextView textView9;

    public final AppCompatEditText editAmount;

    public final AppCompatEditText editPhone;

    public final AppCompatEditText editText;

    public final AppCompatImageView openContacts;

    public final LinearLayout phoneContainer;

    public final AccountSelectorLayout selectorAccountFrom;

    /**
     * A framework android.widget.Switch, not an AppCompat class like the other widgets here.
     */
    public final Switch switch1;

    public final AppCompatButton transfer;

    /**
     * Argument order must match the call at the end of bind. Most of the parameters share a type,
     * so a swap would compile silently.
     */
    private ActivityTransferSberbankBinding(NestedScrollView rootView,
            AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
            AppCompatTextView textView7, AppCompatTextView textView8, LinkTextView textView9,
            AppCompatEditText editAmount, AppCompatEditText editPhone, AppCompatEditText editText,
            AppCompatImageView openContacts, LinearLayout phoneContainer,
            AccountSelectorLayout selectorAccountFrom, Switch switch1, AppCompatButton transfer) {
        this.rootView = rootView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.editAmount = editAmount;
        this.editPhone = editPhone;
        this.editText = editText;
        this.openContacts = openContacts;
        this.phoneContainer = phoneContainer;
        this.selectorAccountFrom = selectorAccountFrom;
        this.switch1 = switch1;
        this.transfer = transfer;
    }

    public static ActivityTransferSberbankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when asked. A null parent
     * combined with attachToParent true throws NullPointerException at addView.
     */
    public static ActivityTransferSberbankBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_transfer_sberbank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTransferSberbankBinding bind(View rootView) {
        int id;
        // id is overwritten before every search, so when a lookup returns null and breaks out, id
        // still holds that lookup's id. Searches after the missing one never run.
        missingId: {
            id = R.id.appCompatTextView4;
            AppCompatTextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView5;
            AppCompatTextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView6;
            AppCompatTextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView7;
            AppCompatTextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView8;
            AppCompatTextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            // The id is appCompatTextView9, but the result is assigned as a LinkTextView. A
            // different class in the layout fails with ClassCastException here, not with the
            // missing-view error.
            id = R.id.appCompatTextView9;
            LinkTextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.edit_amount;
            AppCompatEditText editAmount = rootView.findViewById(id);
            if (editAmount == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            AppCompatEditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.edit_text;
            AppCompatEditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.openContacts;
            AppCompatImageView openContacts = rootView.findViewById(id);
            if (openContacts == null) {
                break missingId;
            }

            id = R.id.phoneContainer;
            LinearLayout phoneContainer = rootView.findViewById(id);
            if (phoneContainer == null) {
                break missingId;
            }

            id = R.id.selector_account_from;
            AccountSelectorLayout selectorAccountFrom = rootView.findViewById(id);
            if (selectorAccountFrom == null) {
                break missingId;
            }

            id = R.id.switch1;
            Switch switch1 = rootView.findViewById(id);
            if (switch1 == null) {
                break missingId;
            }

            id = R.id.transfer;
            AppCompatButton transfer = rootView.findViewById(id);
            if (transfer == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException.
            return new ActivityTransferSberbankBinding((NestedScrollView) rootView, textView4,
                    textView5, textView6, textView7, textView8, textView9, editAmount, editPhone,
                    editText, openContacts, phoneContainer, selectorAccountFrom, switch1, transfer);
        }
        // Only a break reaches this point. The exception names the first missing id as a resource
        // name, not as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
