package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;

import ru.diftechsvc.R;

/**
 * A view binding class for the layout file named fragment_map_view.xml.
 */
public final class FragmentMapViewBinding implements ViewBinding {

    /**
     * The layout's root is the map itself, so rootView and mapView are the same instance.
     */
    private final MapView rootView;

    /**
     * A view that is used to display the map.
     */
    public final MapView mapView;

    private FragmentMapViewBinding(final MapView rootView,
                                   final MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    /**
     * Create a binding with fragment_map_view.xml. The root view itself is the bound map view.
     *
     * @param view The root view of fragment_map_view.xml.
     * @return A {@link FragmentMapViewBinding} instance.
     * @throws NullPointerException     If view is null.
     */
    @NonNull
    public static FragmentMapViewBinding bind(@NonNull final View view) {
        // @NonNull is not enforced at runtime. Without this check, a null view would pass the cast
        // and produce a binding whose views are null.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done. A root of any other class makes this cast throw
        // ClassCastException.
        final MapView mapView = (MapView) view;
        return new FragmentMapViewBinding(mapView, mapView);
    }

    /**
     * Inflate and create new instance of {@link FragmentMapViewBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @return New instance of {@link FragmentMapViewBinding}.
     */
    @NonNull
    public static FragmentMapViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and create new instance of {@link FragmentMapViewBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @param parent         The parent the inflated view is added to when attachToParent is true.
     * @param attachToParent Whether to add the inflated view to ``parent``.
     * @return New instance of {@link FragmentMapViewBinding}.
     */
    @NonNull
    public static FragmentMapViewBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                 @Nullable final ViewGroup parent,
                                                 final boolean attachToParent) {
        // attachToRoot is false so that the returned view is the MapView root, not parent, which
        // the cast in bind requires.
        final View root = layoutInflater.inflate(R.layout.fragment_map_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public MapView getRoot() {
        return rootView;
    }
}
