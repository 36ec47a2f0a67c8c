/*
 * Binds the payment-mission contacts layout. inflate creates the LinearLayout tree, and bind
 * checks four required children in turn, handing them to a private constructor that stores them in
 * final public fields. Callers reach the description text, the name input, its TextInputLayout and
 * the contacts list through those fields, and the root through getRoot. A missing child makes
 * binding fail with a NullPointerException, so no field is ever left null.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class ActivityPaymentMissionContactsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView description;
    /**
     * Paired with paymentMissionEditNameLayout below. Each has its own ID and is looked up
     * separately, and both must be present.
     */
    @NonNull
    public final AppCompatEditText paymentMissionEditName;
    @NonNull
    public final TextInputLayout paymentMissionEditNameLayout;
    /**
     * The field is named recyclerViewContacts but is bound to the ID recycler_view. That is the
     * same ID name the choice binding uses, so the layout ID to search for is recycler_view, not a
     * name derived from this field.
     */
    @NonNull
    public final RecyclerView recyclerViewContacts;

    private ActivityPaymentMissionContactsBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView description, @NonNull AppCompatEditText paymentMissionEditName, @NonNull TextInputLayout paymentMissionEditNameLayout, @NonNull RecyclerView recyclerViewContacts) {
        this.rootView = root;
        this.description = description;
        this.paymentMissionEditName = paymentMissionEditName;
        this.paymentMissionEditNameLayout = paymentMissionEditNameLayout;
        this.recyclerViewContacts = recyclerViewContacts;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPaymentMissionContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentMissionContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. Attaching happens below, and a
        // non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_payment_mission_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentMissionContactsBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first null. id then names that view in the
        // exception, so a layout missing several views reports only the earliest.
        int id = R.id.description;
        AppCompatTextView description = rootView.findViewById(R.id.description);
        if (description != null) {
            id = R.id.payment_mission_edit_name;
            AppCompatEditText paymentMissionEditName = rootView.findViewById(R.id.payment_mission_edit_name);
            if (paymentMissionEditName != null) {
                id = R.id.payment_mission_edit_name_layout;
                TextInputLayout paymentMissionEditNameLayout = rootView.findViewById(R.id.payment_mission_edit_name_layout);
                if (paymentMissionEditNameLayout != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerViewContacts = rootView.findViewById(R.id.recycler_view);
                    if (recyclerViewContacts != null) {
                        // Reached only when all four lookups succeed. A root that is not a
                        // LinearLayout fails this cast with ClassCastException.
                        return new ActivityPaymentMissionContactsBinding((LinearLayout) rootView, description, paymentMissionEditName, paymentMissionEditNameLayout, recyclerViewContacts);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
