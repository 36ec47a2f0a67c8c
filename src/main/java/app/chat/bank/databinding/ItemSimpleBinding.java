/*
 * Binds the item_simple layout, a FrameLayout root with one title text view, so callers can reach
 * the title without repeated lookups. inflate creates the layout and passes it to bind, which
 * throws a NullPointerException naming the title id when that view is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSimpleBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView titleView;

    private ItemSimpleBinding(FrameLayout rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    public static ItemSimpleBinding bind(View view) {
        TextView titleView = (TextView) view.findViewById(R.id.title);
        if (titleView != null) {
            // The root must be a FrameLayout; any other root type fails this cast.
            return new ItemSimpleBinding((FrameLayout) view, titleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
    }

    public static ItemSimpleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSimpleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout parameters. When attachToParent is true the view is
        // added afterwards, which requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_simple, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
