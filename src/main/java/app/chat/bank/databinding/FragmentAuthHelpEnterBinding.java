/*
 * Binds the help layout: a toolbar, a divider, a title and two numbered subtitle and description
 * text views. The inflate overloads build the layout and pass its root to bind. bind resolves the
 * ids in a fixed order and throws naming the first absent one, so every field of a returned
 * instance is non-null.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.diftechsvc.R;

public final class FragmentAuthHelpEnterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Kept as a plain View. bind does no cast for it, so any view type in the XML satisfies the
     * divider id.
     */
    public final View dividerView;
    public final MaterialToolbar toolbar;
    /**
     * The digits in these four field names are carried over from the tv_description1,
     * tv_description2, tv_subtitle1 and tv_subtitle2 ids.
     */
    public final TextView description1Text;
    public final TextView description2Text;
    public final TextView subtitle1Text;
    public final TextView subtitle2Text;
    public final TextView titleText;

    /**
     * Five of the arguments are TextView, so their order matters: description1, description2,
     * subtitle1, subtitle2, then title, matching the call at the end of bind. Swapping two of them
     * compiles but binds the wrong view.
     */
    private FragmentAuthHelpEnterBinding(final ConstraintLayout rootView, final View dividerView,
            final MaterialToolbar toolbar, final TextView description1Text,
            final TextView description2Text, final TextView subtitle1Text,
            final TextView subtitle2Text, final TextView titleText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.description1Text = description1Text;
        this.description2Text = description2Text;
        this.subtitle1Text = subtitle1Text;
        this.subtitle2Text = subtitle2Text;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root is returned detached, and its layout_ attributes are not
     * resolved.
     */
    public static FragmentAuthHelpEnterBinding inflate(final LayoutInflater inflater) {
        return FragmentAuthHelpEnterBinding.inflate(inflater, null, false);
    }

    public static FragmentAuthHelpEnterBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches; addView does it on request, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_auth_help_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentAuthHelpEnterBinding.bind(root);
    }

    public static FragmentAuthHelpEnterBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the absent view's id for the message
        // after this block.
        missingId: {
            id = R.id.divider;
            final View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_description1;
            final TextView tvDescription1 = (TextView) rootView.findViewById(id);
            if (tvDescription1 == null) {
                break missingId;
            }

            id = R.id.tv_description2;
            final TextView tvDescription2 = (TextView) rootView.findViewById(id);
            if (tvDescription2 == null) {
                break missingId;
            }

            id = R.id.tv_subtitle1;
            final TextView tvSubtitle1 = (TextView) rootView.findViewById(id);
            if (tvSubtitle1 == null) {
                break missingId;
            }

            id = R.id.tv_subtitle2;
            final TextView tvSubtitle2 = (TextView) rootView.findViewById(id);
            if (tvSubtitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentAuthHelpEnterBinding((ConstraintLayout) rootView, divider, toolbar,
                    tvDescription1, tvDescription2, tvSubtitle1, tvSubtitle2, tvTitle);
        }
        // Converts the numeric id into its package:id/name form so the exception names the view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
