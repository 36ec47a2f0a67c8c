/*
 * Turns one inflated filter-screen layout into a holder of 20 typed view references plus its
 * ConstraintLayout root. Both inflate overloads end in the three-argument form, which inflates
 * without attaching, optionally adds the root to a parent, then hands the root to bind. bind looks
 * up every required view by ID in a fixed order. If all are found, it passes them to the private
 * constructor; otherwise it throws a NullPointerException naming the first missing ID. All fields
 * are final and set once, so a binding keeps pointing at the same views for its whole life.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ru.diftechsvc.R;

/**
 * A view binding class for the layout file named fragment_filter_sbp_qr_operations.xml.
 */
public final class FragmentFilterSbpQrOperationsBinding implements ViewBinding {

    /**
     * Holds the very view given to bind, cast to ConstraintLayout. The cast runs only after all 20
     * lookups succeed, so a layout whose root is another class fails with ClassCastException
     * rather than the missing-view exception.
     */
    private final ConstraintLayout rootView;

    /**
     * First ID that bind checks. If it is absent from the layout, the exception names it and no
     * later lookup runs.
     */
    public final Button btnClear;

    /**
     * A view that is used to confirm selected fields of filters.
     */
    public final Button buttonConfirmFilter;

    /**
     * Like every Chip field, this is found with findViewById on the root. That search covers the
     * whole hierarchy under the root, so the binding does not check which ChipGroup a chip sits
     * in.
     */
    public final Chip chipDynamic;

    /**
     * A view is used to display chips with the types of qr codes.
     */
    public final ChipGroup chipGroupQrType;

    /**
     * A view is used to display chips with the periods of displayed qr codes.
     */
    public final ChipGroup chipGroupRange;

    /**
     * A view that is used to selection range for displaying of qr codes.
     */
    public final Chip chipRangeSelect;

    /**
     * Required like the other chips: its absence aborts the whole binding even if no caller
     * touches it.
     */
    public final Chip chipReturn;

    /**
     * Chips are matched by ID only. Two chips swapped between groups in the layout would still
     * bind without error.
     */
    public final Chip chipStatic;

    /**
     * A view that is used to selection range for displaying of today QR codes.
     */
    public final Chip chipToday;

    /**
     * Found after chipToday. If both are missing, the exception reports chipToday, because the
     * search stops at the first gap.
     */
    public final Chip chipYesterday;

    /**
     * Typed as plain View, so any view class placed under this ID satisfies the lookup without a
     * cast failure.
     */
    public final View dividerNameTspBottom;

    public final View dividerNameTspTop;

    public final View dividerStatusOperationBottom;

    /**
     * Guidelines are ConstraintLayout helpers but are still required here. Removing one from the
     * layout makes bind throw.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    /**
     * This is the appcompat Toolbar type. findViewById's generic result is cast on assignment in
     * bind, so a MaterialToolbar would still fit (it is a subclass), while an unrelated class
     * throws ClassCastException there.
     */
    public final Toolbar toolbar;

    /**
     * Looked up after the toolbar and before tvPeriodTitle, following the order of the lookup
     * chain in bind.
     */
    public final TextView tvNameTsp;

    /**
     * A view that is used to display title of filter period.
     */
    public final TextView tvPeriodTitle;

    public final TextView tvStatusOperation;

    public final TextView tvTypeQr;

    /**
     * Private, so bind is the only way to build an instance. Because bind passes only non-null
     * lookups, every field of any instance is non-null.
     */
    private FragmentFilterSbpQrOperationsBinding(final ConstraintLayout rootView,
                                                 final Button btnClear,
                                                 final Button buttonConfirmFilter,
                                                 final Chip chipDynamic,
                                                 final ChipGroup chipGroupQrType,
                                                 final ChipGroup chipGroupRange,
                                                 final Chip chipRangeSelect,
                                                 final Chip chipReturn,
                                                 final Chip chipStatic,
                                                 final Chip chipToday,
                                                 final Chip chipYesterday,
                                                 final View dividerNameTspBottom,
                                                 final View dividerNameTspTop,
                                                 final View dividerStatusOperationBottom,
                                                 final Guideline guidelineEnd,
                                                 final Guideline guidelineStart,
                                                 final Toolbar toolbar,
                                                 final TextView tvNameTsp,
                                                 final TextView tvPeriodTitle,
                                                 final TextView tvStatusOperation,
                                                 final TextView tvTypeQr) {
        // Plain field-by-field copy with no checks. Non-null is guaranteed by bind, not by this
        // constructor.
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.buttonConfirmFilter = buttonConfirmFilter;
        this.chipDynamic = chipDynamic;
        this.chipGroupQrType = chipGroupQrType;
        this.chipGroupRange = chipGroupRange;
        this.chipRangeSelect = chipRangeSelect;
        this.chipReturn = chipReturn;
        this.chipStatic = chipStatic;
        this.chipToday = chipToday;
        this.chipYesterday = chipYesterday;
        this.dividerNameTspBottom = dividerNameTspBottom;
        this.dividerNameTspTop = dividerNameTspTop;
        this.dividerStatusOperationBottom = dividerStatusOperationBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.toolbar = toolbar;
        this.tvNameTsp = tvNameTsp;
        this.tvPeriodTitle = tvPeriodTitle;
        this.tvStatusOperation = tvStatusOperation;
        this.tvTypeQr = tvTypeQr;
    }

    /**
     * Create a binding with fragment_filter_sbp_qr_operations.xml. Views will be found in the layout
     * hierarchy under view.
     *
     * @param view The root view of fragment_filter_sbp_qr_operations.xml.
     * @return A {@link FragmentFilterSbpQrOperationsBinding} instance.
     * @throws NullPointerException     If any non-null view in fragment_filter_sbp_qr_operations.xml fails to find
     *                                  with an ID.
     */
    @NonNull
    public static FragmentFilterSbpQrOperationsBinding bind(@NonNull final View view) {
        // id holds the first required view that could not be found.
        int id;
        // Labelled block used as a failure exit. The success path returns from inside it, so code
        // after the block runs only when some lookup returned null.
        missingId:
        {
            // id is reassigned before each lookup, so when a null is found it still holds that
            // view's ID. Example: btnClear and buttonConfirmFilter found, chipDynamic missing
            // leaves id equal to R.id.chipDynamic, and the exception names it.
            id = R.id.btnClear;
            final Button btnClear = view.findViewById(id);
            if (btnClear != null) {
                id = R.id.buttonConfirmFilter;
                final Button buttonConfirmFilter = view.findViewById(id);
                if (buttonConfirmFilter != null) {
                    id = R.id.chipDynamic;
                    final Chip chipDynamic = view.findViewById(id);
                    if (chipDynamic != null) {
                        // ChipGroup lookups sit between the chip lookups in the chain. Their
                        // position only affects which ID is reported when several views are
                        // missing.
                        id = R.id.chipGroupQrType;
                        final ChipGroup chipGroupQrType = view.findViewById(id);
                        if (chipGroupQrType != null) {
                            id = R.id.chipGroupRange;
                            final ChipGroup chipGroupRange = view.findViewById(id);
                            if (chipGroupRange != null) {
                                id = R.id.chipRangeSelect;
                                final Chip chipRangeSelect = view.findViewById(id);
                                if (chipRangeSelect != null) {
                                    id = R.id.chipReturn;
                                    final Chip chipReturn = view.findViewById(id);
                                    if (chipReturn != null) {
                                        id = R.id.chipStatic;
                                        final Chip chipStatic = view.findViewById(id);
                                        if (chipStatic != null) {
                                            id = R.id.chipToday;
                                            final Chip chipToday = view.findViewById(id);
                                            if (chipToday != null) {
                                                id = R.id.chipYesterday;
                                                final Chip chipYesterday = view.findViewById(id);
                                                if (chipYesterday != null) {
                                                    id = R.id.dividerNameTspBottom;
                                                    final View dividerNameTspBottom = view.findViewById(id);
                                                    if (dividerNameTspBottom != null) {
                                                        id = R.id.dividerNameTspTop;
                                                        final View dividerNameTspTop = view.findViewById(id);
                                                        if (dividerNameTspTop != null) {
                                                            // The lookup result is assigned to View, so only a
                                                            // null check matters here. No cast can fail for the
                                                            // three divider IDs.
                                                            id = R.id.dividerStatusOperationBottom;
                                                            final View dividerStatusOperationBottom = view.findViewById(id);
                                                            if (dividerStatusOperationBottom != null) {
                                                                id = R.id.guidelineEnd;
                                                                final Guideline guidelineEnd = view.findViewById(id);
                                                                if (guidelineEnd != null) {
                                                                    id = R.id.guidelineStart;
                                                                    final Guideline guidelineStart = view.findViewById(id);
                                                                    if (guidelineStart != null) {
                                                                        // The toolbar is checked after both guidelines. A
                                                                        // layout missing the toolbar and a guideline reports
                                                                        // the guideline first.
                                                                        id = R.id.toolbar;
                                                                        final Toolbar toolbar = view.findViewById(id);
                                                                        if (toolbar != null) {
                                                                            id = R.id.tvNameTsp;
                                                                            final TextView tvNameTsp = view.findViewById(id);
                                                                            if (tvNameTsp != null) {
                                                                                id = R.id.tvPeriodTitle;
                                                                                final TextView tvPeriodTitle = view.findViewById(id);
                                                                                if (tvPeriodTitle != null) {
                                                                                    id = R.id.tvStatusOperation;
                                                                                    final TextView tvStatusOperation = view.findViewById(id);
                                                                                    if (tvStatusOperation != null) {
                                                                                        id = R.id.tvTypeQr;
                                                                                        final TextView tvTypeQr = view.findViewById(id);
                                                                                        if (tvTypeQr != null) {
                                                                                            // Arguments are positional and several share a type
                                                                                            // (six Chips, two ChipGroups, four TextViews, three
                                                                                            // Views). Swapping two same-typed arguments here or
                                                                                            // in the constructor still compiles but binds the
                                                                                            // wrong views.
                                                                                            return new FragmentFilterSbpQrOperationsBinding(
                                                                                                    (ConstraintLayout) view,
                                                                                                    btnClear,
                                                                                                    buttonConfirmFilter,
                                                                                                    chipDynamic,
                                                                                                    chipGroupQrType,
                                                                                                    chipGroupRange,
                                                                                                    chipRangeSelect,
                                                                                                    chipReturn,
                                                                                                    chipStatic,
                                                                                                    chipToday,
                                                                                                    chipYesterday,
                                                                                                    dividerNameTspBottom,
                                                                                                    dividerNameTspTop,
                                                                                                    dividerStatusOperationBottom,
                                                                                                    guidelineEnd,
                                                                                                    guidelineStart,
                                                                                                    toolbar,
                                                                                                    tvNameTsp,
                                                                                                    tvPeriodTitle,
                                                                                                    tvStatusOperation,
                                                                                                    tvTypeQr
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
            // Every failed null check falls through the nested ifs to this break, which leaves the
            // block with id set to the failing lookup's ID.
            break missingId;
        }
        // Converts the integer ID into its resource name, which has the form package:id/entry, so
        // the message shows a readable name instead of a number.
        final String missingViewName = view.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    /**
     * Inflate and create new instance of {@link FragmentFilterSbpQrOperationsBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @return New instance of {@link FragmentFilterSbpQrOperationsBinding}.
     */
    @NonNull
    public static FragmentFilterSbpQrOperationsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passes a null parent, so the inflated root gets no layout params from any parent and is
        // left detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and create new instance of {@link FragmentFilterSbpQrOperationsBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @param parent         The parent the inflated view is added to when attachToParent is true.
     * @param attachToParent Whether to add the inflated view to ``parent``.
     * @return New instance of {@link FragmentFilterSbpQrOperationsBinding}.
     */
    @NonNull
    public static FragmentFilterSbpQrOperationsBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                               @Nullable final ViewGroup parent,
                                                               final boolean attachToParent) {
        // Always inflates with attachToRoot false. The parent only supplies layout params, and the
        // returned view is the layout's own root rather than the parent, which inflate would
        // return if it attached.
        final View root = layoutInflater.inflate(R.layout.fragment_filter_sbp_qr_operations, parent, false);
        // Attaching is a separate step so that the same inflated root reaches bind whichever way
        // the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind searches only under the inflated root, so other children of the parent are never
        // matched, even when they share IDs.
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, not a copy or a fresh lookup.
        return rootView;
    }
}
