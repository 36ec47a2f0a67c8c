/*
 * Binds the item_state_view layout, a LinearLayout holding an error section and a progress bar.
 * The error section is itself bound through ItemErrorLoadingBinding.bind, so callers get a nested
 * binding instead of a raw view. The progress bar is held directly.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemStateViewBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ItemErrorLoadingBinding errorLayout;
    public final ProgressBar progressBar;

    private ItemStateViewBinding(LinearLayout rootView, ItemErrorLoadingBinding errorLayoutBinding, ProgressBar progressBar) {
        this.rootView = rootView;
        this.errorLayout = errorLayoutBinding;
        this.progressBar = progressBar;
    }

    public static ItemStateViewBinding bind(View view) {
        // Starts at the error layout id, which stays in place when that view is missing. A missing
        // progress bar replaces it with the progress_bar id.
        int id = R.id.errorLayout;
        View errorLayout = view.findViewById(R.id.errorLayout);
        if (errorLayout != null) {
            // The nested bind runs before the progress bar lookup, so it is called even when the
            // progress bar later turns out to be missing.
            ItemErrorLoadingBinding errorLayoutBinding = ItemErrorLoadingBinding.bind(errorLayout);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                // The root must be a LinearLayout; the cast runs only after both lookups succeed.
                return new ItemStateViewBinding((LinearLayout) view, errorLayoutBinding, progressBar);
            }
            id = R.id.progress_bar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemStateViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemStateViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the view is attached only by the addView below and only when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_state_view, viewGroup, false);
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
