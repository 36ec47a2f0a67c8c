/*
 * Binds the item_services layout, a ConstraintLayout root with one AppCompatTextView with ID
 * service. Both inflate overloads inflate the layout without attaching, add it to parent when
 * attachToParent is true, and pass it to bind. bind throws a NullPointerException naming
 * R.id.service if that view is missing.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemServicesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView service;

    private ItemServicesBinding(ConstraintLayout rootView, AppCompatTextView service) {
        this.rootView = rootView;
        this.service = service;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_services, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemServicesBinding bind(View rootView) {
        String missingId;
        // ItemServiceTariffsBinding uses the same ID service, but each binding searches only
        // inside its own rootView, so the two lookups do not affect each other.
        AppCompatTextView service = rootView.findViewById(R.id.service);
        if (service == null) {
            missingId = rootView.getResources().getResourceName(R.id.service);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemServicesBinding((ConstraintLayout)rootView, service);
    }
}
