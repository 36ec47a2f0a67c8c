/*
 * View binding for a vertical account selector item. It binds only the root CardView and no
 * children, so bind() is a null check plus a cast. The inflate() overloads inflate the layout
 * detached, optionally add it to a parent, and route it through bind().
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class AccountSelectorItemVerticalBinding implements ViewBinding {

    private final CardView rootView;

    private AccountSelectorItemVerticalBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static AccountSelectorItemVerticalBinding bind(View view) {
        // Rejects a null view up front, with rootView as the exception message.
        Objects.requireNonNull(view, "rootView");
        // A root that is not a CardView makes this cast throw ClassCastException.
        return new AccountSelectorItemVerticalBinding((CardView) view);
    }

    public static AccountSelectorItemVerticalBinding inflate(LayoutInflater layoutInflater) {
        // Gives no parent, so viewGroup stays unused and the root carries no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static AccountSelectorItemVerticalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Adding happens below only when attachToParent is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.account_selector_item_vertical, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
