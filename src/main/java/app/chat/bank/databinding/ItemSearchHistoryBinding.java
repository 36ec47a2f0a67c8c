/*
 * Binds the item_search_history layout, whose root is a LinearLayout holding one AppCompatTextView
 * with ID title. The inflate overloads inflate the layout detached and pass it to bind, which
 * throws a NullPointerException naming R.id.title when that view is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
    /**
     * The root here is a LinearLayout, so bind casts to that type, and a root of any other class
     * fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final AppCompatTextView title;

    private ItemSearchHistoryBinding(LinearLayout rootView, AppCompatTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemSearchHistoryBinding bind(View rootView) {
        String missingId;
        AppCompatTextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemSearchHistoryBinding((LinearLayout)rootView, title);
    }
}
