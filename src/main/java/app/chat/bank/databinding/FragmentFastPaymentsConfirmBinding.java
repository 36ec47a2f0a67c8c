/*
 * Binds the twenty-four child views of the fragment_fast_payments_confirm layout to typed public
 * fields. The fields form an accountFrom block of nine views and a matching accountTo block of
 * nine. The remaining six are the transfer amount EditText with its currency, title and tap zone,
 * plus a toolbar and a next button. inflate builds the tree and passes the root to bind, which
 * looks up every id in a fixed order and either constructs the holder or throws naming the first
 * missing id. The class holds no state beyond these final references.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.diftechsvc.R;

public final class FragmentFastPaymentsConfirmBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. The child views are public so that callers read them
     * directly.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each accountFrom field is found by the id with exactly the same name, for example
     * accountFromArrow by R.id.accountFromArrow. Renaming a layout id means changing the matching
     * lookup in bind.
     */
    @NonNull
    public final ImageView accountFromArrow;

    @NonNull
    public final TextView accountFromBalance;

    @NonNull
    public final TextView accountFromDescription;

    @NonNull
    public final ImageView accountFromIcon;

    @NonNull
    public final TextView accountFromName;

    @NonNull
    public final TextView accountFromNumberMasked;

    @NonNull
    public final ImageView accountFromPaymentSystemIcon;

    /**
     * Typed as plain View, so bind casts nothing for it and any widget with id accountFromTapZone
     * is accepted. The same holds for accountToTapZone and transferSumTapZone.
     */
    @NonNull
    public final View accountFromTapZone;

    @NonNull
    public final TextView accountFromType;

    /**
     * The accountTo fields mirror the accountFrom block one for one, with the same nine suffixes
     * and the same widget types. bind looks them up in the same suffix order, after the whole
     * accountFrom block.
     */
    @NonNull
    public final ImageView accountToArrow;

    @NonNull
    public final TextView accountToBalance;

    @NonNull
    public final TextView accountToDescription;

    @NonNull
    public final ImageView accountToIcon;

    @NonNull
    public final TextView accountToName;

    @NonNull
    public final TextView accountToNumberMasked;

    @NonNull
    public final ImageView accountToPaymentSystemIcon;

    @NonNull
    public final View accountToTapZone;

    @NonNull
    public final TextView accountToType;

    /**
     * Must be an android.widget.Button or a subclass, because bind casts the found view to Button.
     */
    @NonNull
    public final Button nextButton;

    /**
     * MaterialToolbar from the Material Components library. bind casts the view with id toolbar to
     * this type, so a plain Toolbar in the layout would fail with ClassCastException.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView transferCurrency;

    /**
     * The only EditText among the fields, so it is the one view here that accepts typed input.
     * bind casts the transferSum view to EditText.
     */
    @NonNull
    public final EditText transferSum;

    @NonNull
    public final View transferSumTapZone;

    @NonNull
    public final TextView transferSumTitle;

    /**
     * Twenty-five parameters: the root first, then the children in bind's lookup order. Twelve are
     * TextView and six are ImageView, so transposing two arguments of the same type compiles and
     * binds the wrong views without any error.
     */
    private FragmentFastPaymentsConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accountFromArrow, @NonNull TextView accountFromBalance, @NonNull TextView accountFromDescription, @NonNull ImageView accountFromIcon, @NonNull TextView accountFromName, @NonNull TextView accountFromNumberMasked, @NonNull ImageView accountFromPaymentSystemIcon, @NonNull View accountFromTapZone, @NonNull TextView accountFromType, @NonNull ImageView accountToArrow, @NonNull TextView accountToBalance, @NonNull TextView accountToDescription, @NonNull ImageView accountToIcon, @NonNull TextView accountToName, @NonNull TextView accountToNumberMasked, @NonNull ImageView accountToPaymentSystemIcon, @NonNull View accountToTapZone, @NonNull TextView accountToType, @NonNull Button nextButton, @NonNull MaterialToolbar toolbar, @NonNull TextView transferCurrency, @NonNull EditText transferSum, @NonNull View transferSumTapZone, @NonNull TextView transferSumTitle) {
        this.rootView = rootView;
        this.accountFromArrow = accountFromArrow;
        this.accountFromBalance = accountFromBalance;
        this.accountFromDescription = accountFromDescription;
        this.accountFromIcon = accountFromIcon;
        this.accountFromName = accountFromName;
        this.accountFromNumberMasked = accountFromNumberMasked;
        this.accountFromPaymentSystemIcon = accountFromPaymentSystemIcon;
        this.accountFromTapZone = accountFromTapZone;
        this.accountFromType = accountFromType;
        this.accountToArrow = accountToArrow;
        this.accountToBalance = accountToBalance;
        this.accountToDescription = accountToDescription;
        this.accountToIcon = accountToIcon;
        this.accountToName = accountToName;
        this.accountToNumberMasked = accountToNumberMasked;
        this.accountToPaymentSystemIcon = accountToPaymentSystemIcon;
        this.accountToTapZone = accountToTapZone;
        this.accountToType = accountToType;
        this.nextButton = nextButton;
        this.toolbar = toolbar;
        this.transferCurrency = transferCurrency;
        this.transferSum = transferSum;
        this.transferSumTapZone = transferSumTapZone;
        this.transferSumTitle = transferSumTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root object that bind received, which is also the view the inflate
        // overloads produced.
        return this.rootView;
    }

    /**
     * Accepts any view whose subtree holds all the ids. findViewById also matches the view itself,
     * and the root must be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static FragmentFastPaymentsConfirmBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so the exception names the first id not found, and
        // the lookups after it never run. With 24 required views, removing any single id from the
        // layout makes the whole binding fail.
        int id = R.id.accountFromArrow;
        // The cast applies to whatever findViewById returns, before the null check. A view of
        // another class under this id throws ClassCastException here, while null passes through to
        // the check.
        ImageView imageView = (ImageView) view.findViewById(R.id.accountFromArrow);
        if (imageView != null) {
            id = R.id.accountFromBalance;
            TextView textView = (TextView) view.findViewById(R.id.accountFromBalance);
            if (textView != null) {
                id = R.id.accountFromDescription;
                TextView textView2 = (TextView) view.findViewById(R.id.accountFromDescription);
                if (textView2 != null) {
                    id = R.id.accountFromIcon;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.accountFromIcon);
                    if (imageView2 != null) {
                        id = R.id.accountFromName;
                        TextView textView3 = (TextView) view.findViewById(R.id.accountFromName);
                        if (textView3 != null) {
                            id = R.id.accountFromNumberMasked;
                            TextView textView4 = (TextView) view.findViewById(R.id.accountFromNumberMasked);
                            if (textView4 != null) {
                                id = R.id.accountFromPaymentSystemIcon;
                                ImageView imageView3 = (ImageView) view.findViewById(R.id.accountFromPaymentSystemIcon);
                                if (imageView3 != null) {
                                    id = R.id.accountFromTapZone;
                                    // Kept as a plain View with no cast, like the other two tap
                                    // zones.
                                    View findViewById = view.findViewById(R.id.accountFromTapZone);
                                    if (findViewById != null) {
                                        id = R.id.accountFromType;
                                        TextView textView5 = (TextView) view.findViewById(R.id.accountFromType);
                                        if (textView5 != null) {
                                            id = R.id.accountToArrow;
                                            // The accountTo lookups start only after all nine
                                            // accountFrom views have been found.
                                            ImageView imageView4 = (ImageView) view.findViewById(R.id.accountToArrow);
                                            if (imageView4 != null) {
                                                id = R.id.accountToBalance;
                                                TextView textView6 = (TextView) view.findViewById(R.id.accountToBalance);
                                                if (textView6 != null) {
                                                    id = R.id.accountToDescription;
                                                    TextView textView7 = (TextView) view.findViewById(R.id.accountToDescription);
                                                    if (textView7 != null) {
                                                        id = R.id.accountToIcon;
                                                        ImageView imageView5 = (ImageView) view.findViewById(R.id.accountToIcon);
                                                        if (imageView5 != null) {
                                                            id = R.id.accountToName;
                                                            TextView textView8 = (TextView) view.findViewById(R.id.accountToName);
                                                            if (textView8 != null) {
                                                                id = R.id.accountToNumberMasked;
                                                                TextView textView9 = (TextView) view.findViewById(R.id.accountToNumberMasked);
                                                                if (textView9 != null) {
                                                                    id = R.id.accountToPaymentSystemIcon;
                                                                    ImageView imageView6 = (ImageView) view.findViewById(R.id.accountToPaymentSystemIcon);
                                                                    if (imageView6 != null) {
                                                                        id = R.id.accountToTapZone;
                                                                        View findViewById2 = view.findViewById(R.id.accountToTapZone);
                                                                        if (findViewById2 != null) {
                                                                            id = R.id.accountToType;
                                                                            TextView textView10 = (TextView) view.findViewById(R.id.accountToType);
                                                                            if (textView10 != null) {
                                                                                id = R.id.nextButton;
                                                                                Button button = (Button) view.findViewById(R.id.nextButton);
                                                                                if (button != null) {
                                                                                    id = R.id.toolbar;
                                                                                    MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                                                                                    if (materialToolbar != null) {
                                                                                        id = R.id.transferCurrency;
                                                                                        TextView textView11 = (TextView) view.findViewById(R.id.transferCurrency);
                                                                                        if (textView11 != null) {
                                                                                            id = R.id.transferSum;
                                                                                            // The element must be an EditText or a subclass, or
                                                                                            // this cast throws ClassCastException.
                                                                                            EditText editText = (EditText) view.findViewById(R.id.transferSum);
                                                                                            if (editText != null) {
                                                                                                id = R.id.transferSumTapZone;
                                                                                                View findViewById3 = view.findViewById(R.id.transferSumTapZone);
                                                                                                if (findViewById3 != null) {
                                                                                                    id = R.id.transferSumTitle;
                                                                                                    TextView textView12 = (TextView) view.findViewById(R.id.transferSumTitle);
                                                                                                    if (textView12 != null) {
                                                                                                        // The arguments follow the lookup order. Adding a
                                                                                                        // view means inserting it at the same position in
                                                                                                        // the lookup chain, the constructor and this call.
                                                                                                        return new FragmentFastPaymentsConfirmBinding((ConstraintLayout) view, imageView, textView, textView2, imageView2, textView3, textView4, imageView3, findViewById, textView5, imageView4, textView6, textView7, imageView5, textView8, textView9, imageView6, findViewById2, textView10, button, materialToolbar, textView11, editText, findViewById3, textView12);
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
                    }
                }
            }
        }
        // For example, if the layout lacks transferCurrency, the twenty lookups before it succeed
        // and the message names transferCurrency.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentFastPaymentsConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFastPaymentsConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout root bind
        // expects. When attachToParent is true, the root is added to viewGroup here.
        View inflate = layoutInflater.inflate(R.layout.fragment_fast_payments_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing id throws after the root has already been
        // attached to the parent.
        return bind(inflate);
    }
}
