/*
 * Wraps the item_lite_credit_graph layout, a LinearLayout row with a date text, an icon, an amount
 * text and a balance text. inflate creates the row, optionally adds it to a parent, and then hands
 * it to bind. bind resolves all four children in a fixed order and either returns a binding with
 * every field set or throws naming the first missing ID. getRoot gives back the same LinearLayout
 * that bind received.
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

public final class ItemLiteCreditGraphBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView balanceText;

    private ItemLiteCreditGraphBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dateText,
                                       @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView amountText,
                                       @NonNull AppCompatTextView balanceText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.balanceText = balanceText;
    }

    @NonNull
    public static ItemLiteCreditGraphBinding bind(@NonNull View view) {
        // Lookups run in the order date, icon, amount, balance, and id is updated before each one,
        // so a layout missing both icon and balance reports icon.
        int id = R.id.date;
        AppCompatTextView dateText = (AppCompatTextView) view.findViewById(R.id.date);
        if (dateText != null) {
            id = R.id.icon;
            AppCompatImageView iconImage = (AppCompatImageView) view.findViewById(R.id.icon);
            if (iconImage != null) {
                id = R.id.lite_credit_graph_amount;
                AppCompatTextView amountText = (AppCompatTextView) view.findViewById(R.id.lite_credit_graph_amount);
                if (amountText != null) {
                    id = R.id.lite_credit_graph_balance;
                    AppCompatTextView balanceText = (AppCompatTextView) view.findViewById(R.id.lite_credit_graph_balance);
                    if (balanceText != null) {
                        // The root must itself be a LinearLayout. Any other root type makes this
                        // cast throw ClassCastException before the missing-view message can be
                        // built.
                        return new ItemLiteCreditGraphBinding((LinearLayout) view, dateText, iconImage, amountText,
                                balanceText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemLiteCreditGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached. The
        // caller has to add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiteCreditGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The false flag stops the inflater from attaching the root. This keeps the return value
        // equal to the root view, which bind needs, and attaching happens explicitly on the next
        // lines.
        View root = inflater.inflate(R.layout.item_lite_credit_graph, parent, false);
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
