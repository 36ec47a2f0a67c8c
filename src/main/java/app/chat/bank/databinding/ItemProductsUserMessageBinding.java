/*
 * Binds the item_products_user_message layout: a CardView root with two TextViews,
 * tvDescriptionAlert and tvTitleAlert. The inflate overloads inflate the layout without attaching
 * and pass the root to bind. bind checks the description view first and the title second, throwing
 * a NullPointerException that names the first ID not found.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemProductsUserMessageBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * Refers to the root CardView itself, so this field and getRoot return the same object.
     */
    public final CardView cardView;

    public final TextView tvDescriptionAlert;

    public final TextView tvTitleAlert;

    private ItemProductsUserMessageBinding(CardView rootView, CardView cardView, TextView tvDescriptionAlert, TextView tvTitleAlert) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvDescriptionAlert = tvDescriptionAlert;
        this.tvTitleAlert = tvTitleAlert;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static ItemProductsUserMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductsUserMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_products_user_message, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemProductsUserMessageBinding bind(View rootView) {
        String missingId;
        CardView cardView = (CardView)rootView;
        // Lookup order decides the error: with both text views missing, id is still
        // R.id.tvDescriptionAlert when the throw is reached.
        int id = R.id.tvDescriptionAlert;
        TextView tvDescriptionAlert = rootView.findViewById(R.id.tvDescriptionAlert);
        if (tvDescriptionAlert != null) {
            id = R.id.tvTitleAlert;
            TextView tvTitleAlert = rootView.findViewById(R.id.tvTitleAlert);
            if (tvTitleAlert != null)
                return new ItemProductsUserMessageBinding((CardView)rootView, cardView, tvDescriptionAlert, tvTitleAlert);
        }
        // getResourceName gives the package:type/entry form of the tracked ID for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
