/*
 * Wraps the item_lite_halva_graph layout, a LinearLayout row with a date text, an icon and an
 * amount text, and no balance view. The flow matches the other bindings here: inflate creates and
 * optionally attaches the row, and bind resolves the children. bind either returns a fully
 * populated binding or throws naming the first ID it could not find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemLiteHalvaGraphBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView amountText;

    private ItemLiteHalvaGraphBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dateText,
                                      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView amountText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.amountText = amountText;
    }

    @NonNull
    public static ItemLiteHalvaGraphBinding bind(@NonNull View view) {
        // The order is date, icon, amount, and id names whichever ID was tried last when a lookup
        // returns null.
        int id = R.id.date;
        AppCompatTextView dateText = (AppCompatTextView) view.findViewById(R.id.date);
        if (dateText != null) {
            id = R.id.icon;
            AppCompatImageView iconImage = (AppCompatImageView) view.findViewById(R.id.icon);
            if (iconImage != null) {
                id = R.id.lite_credit_graph_amount;
                // The amount is looked up under lite_credit_graph_amount, the same resource ID the
                // credit graph binding uses for its amount, so both layouts share that ID.
                AppCompatTextView amountText = (AppCompatTextView) view.findViewById(R.id.lite_credit_graph_amount);
                if (amountText != null) {
                    // The cast requires a LinearLayout root. A different root type throws
                    // ClassCastException rather than the missing-view exception.
                    return new ItemLiteHalvaGraphBinding((LinearLayout) view, dateText, iconImage, amountText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemLiteHalvaGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiteHalvaGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The root is never attached here. Attaching is done by addView below only when
        // attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lite_halva_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
