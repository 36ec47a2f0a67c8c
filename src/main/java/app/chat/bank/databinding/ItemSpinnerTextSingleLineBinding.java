/*
 * Binds the item_spinner_text_single_line layout, a LinearLayout root with one text view found by
 * the text_view id. inflate creates the view tree and always goes through bind, so a returned
 * binding always holds a non-null text view.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSpinnerTextSingleLineBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final AppCompatTextView textView;

    private ItemSpinnerTextSingleLineBinding(LinearLayout rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static ItemSpinnerTextSingleLineBinding bind(View view) {
        // A missing view makes findViewById return null and leads to the throw below. A view of
        // another type under this id fails the cast instead.
        AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.text_view);
        if (textView != null) {
            return new ItemSpinnerTextSingleLineBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
    }

    public static ItemSpinnerTextSingleLineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSpinnerTextSingleLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only shapes layout parameters here; attachment is left to the
        // explicit addView that follows.
        View inflate = layoutInflater.inflate(R.layout.item_spinner_text_single_line, viewGroup, false);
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
