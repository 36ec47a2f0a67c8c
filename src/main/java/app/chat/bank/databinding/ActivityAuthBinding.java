/*
 * Binds the activity_auth layout, whose root is itself a FragmentContainerView, so the root and
 * fragmentContainer are the same view. inflate creates the layout and hands it to bind, which
 * checks only for null and then casts.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityAuthBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    private final FragmentContainerView rootView;

    private ActivityAuthBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View rootView) {
        // No child views are looked up, so this null check is the only validation; a root of
        // another type fails with a ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
        return new ActivityAuthBinding((FragmentContainerView) rootView, fragmentContainer);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
