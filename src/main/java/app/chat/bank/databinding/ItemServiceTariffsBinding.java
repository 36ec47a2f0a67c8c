/*
 * Binds the item_service_tariffs layout, a LinearLayout root with two AppCompatTextViews, service
 * and service_sum. The inflate overloads inflate the layout detached, add it to the parent if
 * asked, and pass it to bind. bind looks up service before service_sum and throws a
 * NullPointerException naming the first ID missing.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemServiceTariffsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView service;

    public final AppCompatTextView serviceSum;

    private ItemServiceTariffsBinding(LinearLayout rootView, AppCompatTextView service, AppCompatTextView serviceSum) {
        this.rootView = rootView;
        this.service = service;
        this.serviceSum = serviceSum;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemServiceTariffsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServiceTariffsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_service_tariffs, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemServiceTariffsBinding bind(View rootView) {
        String missingId;
        // id tracks the lookup in progress. A layout with service but no service_sum reports
        // R.id.service_sum, and one lacking both reports R.id.service.
        int id = R.id.service;
        AppCompatTextView service = rootView.findViewById(R.id.service);
        if (service != null) {
            id = R.id.service_sum;
            AppCompatTextView serviceSum = rootView.findViewById(R.id.service_sum);
            if (serviceSum != null)
                return new ItemServiceTariffsBinding((LinearLayout)rootView, service, serviceSum);
        }
        // When both views are found the method returns early, so reaching this point means one
        // lookup gave null.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
