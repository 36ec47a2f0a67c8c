/*
 * Binds the item_momentum_continue_button layout, a LinearLayout with one button under the next
 * ID. inflate builds and optionally attaches the layout, then calls bind. bind returns a binding
 * only when that button exists.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMomentumContinueButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton nextButton;

    private ItemMomentumContinueButtonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton nextButton) {
        this.rootView = rootView;
        this.nextButton = nextButton;
    }

    @NonNull
    public static ItemMomentumContinueButtonBinding bind(@NonNull View view) {
        // The field is named nextButton and is looked up under the next ID. A view there that is
        // not an AppCompatButton throws ClassCastException.
        AppCompatButton nextButton = (AppCompatButton) view.findViewById(R.id.next);
        if (nextButton != null) {
            return new ItemMomentumContinueButtonBinding((LinearLayout) view, nextButton);
        }
        // There is only one lookup, so the message always names the next ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.next)));
    }

    @NonNull
    public static ItemMomentumContinueButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentumContinueButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag leaves attaching to the explicit step below, which runs only when
        // attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_momentum_continue_button, parent, false);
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
