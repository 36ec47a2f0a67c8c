/*
 * Inflates or binds the bottom_sheet_map layout and keeps typed references to eleven required
 * children under a NestedScrollView root. Both inflate overloads create the tree and pass it to
 * bind. bind looks up each child by id in a fixed order, casts it to its widget class and throws
 * on the first one that is absent. It then passes the results to the private constructor, which
 * fills the final fields once. The root is exposed both through getRoot and through the scrollView
 * field.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetMapBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final AppCompatTextView address;
    /**
     * The same object as rootView, because bind passes the root view in both places.
     */
    public final NestedScrollView scrollView;
    public final AppCompatTextView departmentName;
    public final AppCompatTextView distanceContent;
    public final AppCompatTextView distanceHeader;
    public final AppCompatImageView iconMetro;
    public final AppCompatTextView landmarks;
    /**
     * The container bound from landmarks_layout. It is a separate field from the landmarks text
     * view inside it.
     */
    public final LinearLayout landmarksLayout;
    /**
     * Declared as a plain TextView and bound from text_view_more_info, although its name says
     * button.
     */
    public final TextView moreInfoButton;
    /**
     * Bound from the id route and cast to AppCompatButton.
     */
    public final AppCompatButton routeButton;
    /**
     * Bound from route_layout, a RelativeLayout distinct from routeButton.
     */
    public final RelativeLayout routeLayout;
    public final AppCompatTextView stationName;

    /**
     * Arguments are positional and six of them are AppCompatTextView, so their order must match
     * bind's call exactly. Swapping two same-typed arguments, such as distance content and
     * distance header, still compiles but points the fields at the wrong views.
     */
    private BottomSheetMapBinding(NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView,
            NestedScrollView scrollView, AppCompatTextView departmentName,
            AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
            AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView5,
            LinearLayout linearLayout, TextView textView, AppCompatButton appCompatButton,
            RelativeLayout relativeLayout, AppCompatTextView appCompatTextView6) {
        // Each assignment maps one parameter slot to one field: appCompatTextView3 becomes
        // distanceContent and appCompatTextView4 becomes distanceHeader, following the order of
        // the ids in bind.
        this.rootView = nestedScrollView;
        this.address = appCompatTextView;
        this.scrollView = scrollView;
        this.departmentName = departmentName;
        this.distanceContent = appCompatTextView3;
        this.distanceHeader = appCompatTextView4;
        this.iconMetro = appCompatImageView;
        this.landmarks = appCompatTextView5;
        this.landmarksLayout = linearLayout;
        this.moreInfoButton = textView;
        this.routeButton = appCompatButton;
        this.routeLayout = relativeLayout;
        this.stationName = appCompatTextView6;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order below, and id is updated before each one, so the exception names the
     * first missing id. A child with the right id but another widget class throws
     * ClassCastException instead.
     */
    public static BottomSheetMapBinding bind(View view) {
        int id = R.id.address;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.address);
        if (appCompatTextView != null) {
            // The root is cast only after address is found. When address is absent, the
            // missing-view exception comes first, even if the root is not a NestedScrollView.
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            id = R.id.department_name;
            AppCompatTextView departmentName = (AppCompatTextView) view.findViewById(R.id.department_name);
            if (departmentName != null) {
                id = R.id.distance_content;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.distance_content);
                if (appCompatTextView3 != null) {
                    id = R.id.distance_header;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.distance_header);
                    if (appCompatTextView4 != null) {
                        id = R.id.icon_metro;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.icon_metro);
                        if (appCompatImageView != null) {
                            id = R.id.landmarks;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.landmarks);
                            if (appCompatTextView5 != null) {
                                id = R.id.landmarks_layout;
                                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.landmarks_layout);
                                if (linearLayout != null) {
                                    // The id text_view_more_info supplies the moreInfoButton
                                    // field.
                                    id = R.id.text_view_more_info;
                                    TextView textView = (TextView) view.findViewById(R.id.text_view_more_info);
                                    if (textView != null) {
                                        id = R.id.route;
                                        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.route);
                                        if (appCompatButton != null) {
                                            id = R.id.route_layout;
                                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.route_layout);
                                            if (relativeLayout != null) {
                                                id = R.id.station_name;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(R.id.station_name);
                                                if (appCompatTextView6 != null) {
                                                    // The root is passed twice, as rootView and as
                                                    // scrollView.
                                                    return new BottomSheetMapBinding((NestedScrollView) view,
                                                            appCompatTextView, nestedScrollView, departmentName,
                                                            appCompatTextView3, appCompatTextView4, appCompatImageView,
                                                            appCompatTextView5, linearLayout, textView, appCompatButton,
                                                            relativeLayout, appCompatTextView6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first ten lookups succeed and station_name returns null, id was set
        // to station_name just before that lookup, so the message names station_name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetMapBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so no layout params come from a parent and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so viewGroup only supplies layout params. When attachToParent is true,
     * viewGroup must be non-null because addView is called on it.
     */
    public static BottomSheetMapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Passing viewGroup with false lets the inflater size the root from the parent's layout
        // params without adding it to the parent.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_map, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
