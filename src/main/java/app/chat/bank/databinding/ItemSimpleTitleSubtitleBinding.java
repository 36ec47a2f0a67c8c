/*
 * Wraps the item_simple_title_subtitle layout, a LinearLayout root holding a title and a subtitle
 * text view. bind looks up the subtitle first and then the title, and both inflate overloads feed
 * a newly inflated view into it. A missing child ends in a NullPointerException that names it.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSimpleTitleSubtitleBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    private ItemSimpleTitleSubtitleBinding(LinearLayout rootView, TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public static ItemSimpleTitleSubtitleBinding bind(View view) {
        TextView subtitleView = (TextView) view.findViewById(R.id.subtitle);
        // Defaults to the title id, which is what gets reported when the subtitle is found but the
        // title is not. A missing subtitle puts its own id here before the throw.
        int id = R.id.title;
        if (subtitleView != null) {
            TextView titleView = (TextView) view.findViewById(R.id.title);
            if (titleView != null) {
                return new ItemSimpleTitleSubtitleBinding((LinearLayout) view, subtitleView, titleView);
            }
        } else {
            id = R.id.subtitle;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemSimpleTitleSubtitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSimpleTitleSubtitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so the view is added only
        // once, by the addView call below.
        View inflate = layoutInflater.inflate(R.layout.item_simple_title_subtitle, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
