package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

/**
 * A view binding class for the layout file named fragment_jkh_identification.xml.
 */
public final class FragmentJkhIdentificationBinding implements ViewBinding {

    /**
     * Root of fragment_jkh_identification.xml. bind casts the passed view to LinearLayout, so the
     * layout's top element must remain a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * A view that is used to confirm entered data by user.
     */
    public final Button buttonNext;

    /**
     * Bound to R.id.date. The field name differs from the ID, so searching the layout for
     * dateInput finds nothing.
     */
    public final TextInputEditText dateInput;

    public final TextInputLayout dateLayout;

    /**
     * Elements that display information for the user.
     */
    public final TextView details;

    /**
     * The snake_case layout IDs map to camelCase fields. For example, identification_value becomes
     * identificationValue.
     */
    public final TextInputEditText identificationValue;

    public final TextInputLayout identificationValueLayout;

    public final TextInputEditText jkhIdentification;

    /**
     * A view designed to layout data of jkh identification.
     */
    public final TextInputLayout jkhIdentificationLayout;

    /**
     * A view that is used to display title and actions of the screen.
     */
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after all nine lookups succeeded, so every field is non-null.
     */
    private FragmentJkhIdentificationBinding(final LinearLayout rootView,
                                             final Button buttonNext,
                                             final TextInputEditText dateInput,
                                             final TextInputLayout dateLayout,
                                             final TextView details,
                                             final TextInputEditText identificationValue,
                                             final TextInputLayout identificationValueLayout,
                                             final TextInputEditText jkhIdentification,
                                             final TextInputLayout jkhIdentificationLayout,
                                             final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.dateInput = dateInput;
        this.dateLayout = dateLayout;
        this.details = details;
        this.identificationValue = identificationValue;
        this.identificationValueLayout = identificationValueLayout;
        this.jkhIdentification = jkhIdentification;
        this.jkhIdentificationLayout = jkhIdentificationLayout;
        this.toolbar = toolbar;
    }

    /**
     * Create a binding with fragment_jkh_identification.xml. Views will be found in the layout
     * hierarchy under view.
     *
     * @param view The root view of fragment_jkh_identification.xml.
     * @return A {@link FragmentJkhIdentificationBinding} instance.
     * @throws NullPointerException     If any non-null view in fragment_jkh_identification.xml fails to find
     *                                  with an ID.
     */
    @NonNull
    public static FragmentJkhIdentificationBinding bind(@NonNull final View view) {
        // id holds the first required view that could not be found.
        int id;
        // id is set before each lookup. After a null result it holds the ID of the first missing
        // view, which the code after the block reports. Lookups stop at the first missing view.
        missingId:
        {
            // Lookup order is button_next, date, date_layout, details, identification_value,
            // identification_value_layout, jkh_identification, jkh_identification_layout, toolbar.
            // With several views missing, the earliest in this list is named.
            id = R.id.button_next;
            final Button buttonNext = view.findViewById(id);
            if (buttonNext != null) {
                id = R.id.date;
                // The result is cast to TextInputEditText on assignment. A view of another class
                // under R.id.date throws ClassCastException rather than the missing-view error.
                final TextInputEditText dateInput = view.findViewById(id);
                if (dateInput != null) {
                    id = R.id.date_layout;
                    final TextInputLayout dateLayout = view.findViewById(id);
                    if (dateLayout != null) {
                        id = R.id.details;
                        final TextView details = view.findViewById(id);
                        if (details != null) {
                            id = R.id.identification_value;
                            final TextInputEditText identificationValue = view.findViewById(id);
                            if (identificationValue != null) {
                                id = R.id.identification_value_layout;
                                final TextInputLayout identificationValueLayout = view.findViewById(id);
                                if (identificationValueLayout != null) {
                                    id = R.id.jkh_identification;
                                    final TextInputEditText jkhIdentification = view.findViewById(id);
                                    if (jkhIdentification != null) {
                                        id = R.id.jkh_identification_layout;
                                        final TextInputLayout jkhIdentificationLayout = view.findViewById(id);
                                        if (jkhIdentificationLayout != null) {
                                            id = R.id.toolbar;
                                            final MaterialToolbar toolbar = view.findViewById(id);
                                            if (toolbar != null) {
                                                // All nine views were found. The root cast to
                                                // LinearLayout can still throw ClassCastException.
                                                return new FragmentJkhIdentificationBinding(
                                                        (LinearLayout) view,
                                                        buttonNext,
                                                        dateInput,
                                                        dateLayout,
                                                        details,
                                                        identificationValue,
                                                        identificationValueLayout,
                                                        jkhIdentification,
                                                        jkhIdentificationLayout,
                                                        toolbar
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nine lookups returned null.
            break missingId;
        }
        // getResourceName gives the package:id/name form, for example ending in id/date_layout
        // when that view is missing.
        final String missingViewName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    /**
     * Inflate and create new instance of {@link FragmentJkhIdentificationBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @return New instance of {@link FragmentJkhIdentificationBinding}.
     */
    @NonNull
    public static FragmentJkhIdentificationBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and create new instance of {@link FragmentJkhIdentificationBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @param parent         The parent the inflated view is added to when attachToParent is true.
     * @param attachToParent Whether to add the inflated view to ``parent``.
     * @return New instance of {@link FragmentJkhIdentificationBinding}.
     */
    @NonNull
    public static FragmentJkhIdentificationBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root rather than
        // parent. parent only supplies layout params here.
        final View root = layoutInflater.inflate(R.layout.fragment_jkh_identification, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
