/*
 * Binds the item_products_sfm_restrictions layout, whose root is a CardView holding a TextView
 * with ID tvTitleAlert. Inflation always goes through bind, which requires only that one child and
 * otherwise throws a NullPointerException with its resource name.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemProductsSfmRestrictionsBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * Not a child found by ID but the root itself: bind fills it from the same object as rootView,
     * so both fields refer to the same CardView.
     */
    public final CardView cardView;

    public final TextView tvTitleAlert;

    private ItemProductsSfmRestrictionsBinding(CardView rootView, CardView cardView, TextView tvTitleAlert) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvTitleAlert = tvTitleAlert;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static ItemProductsSfmRestrictionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductsSfmRestrictionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_products_sfm_restrictions, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemProductsSfmRestrictionsBinding bind(View rootView) {
        String missingId;
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException rather than with the missing-view exception.
        CardView cardView = (CardView)rootView;
        TextView tvTitleAlert = rootView.findViewById(R.id.tvTitleAlert);
        if (tvTitleAlert == null) {
            missingId = rootView.getResources().getResourceName(R.id.tvTitleAlert);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemProductsSfmRestrictionsBinding((CardView)rootView, cardView, tvTitleAlert);
    }
}
