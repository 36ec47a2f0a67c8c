/*
 * Inflates or binds the bottom_sheet_payment_order_draft layout and keeps typed references to
 * nineteen required children under a NestedScrollView root. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each child by id in a fixed order, casts it to its own class,
 * including three custom button classes, and throws on the first absent one. The private
 * constructor copies the twenty arguments into final fields. After that no further lookups occur,
 * and getRoot returns the root.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.views.BankStatusButton;
import app.chat.bank.ui.views.SignCountButton;
import app.chat.bank.ui.views.TextLabelButton;

import ru.diftechsvc.R;

public final class BottomSheetPaymentOrderDraftBinding implements ViewBinding {
    private final NestedScrollView rootView;

    /**
     * Custom view class. bind casts the child at button_bank_status to it.
     */
    public final BankStatusButton buttonBankStatus;
    /**
     * With buttonDetailsPrimary and buttonDetailsSecondary, this is one of three plain Buttons
     * bound from the button_details_* ids.
     */
    public final Button buttonDetailsError;
    public final Button buttonDetailsPrimary;
    public final Button buttonDetailsSecondary;
    /**
     * Custom view bound from button_sign_count.
     */
    public final SignCountButton buttonSignCount;
    /**
     * Bound from text_button_add_comment. With buttonPayer and buttonRecipient, these are the
     * three TextLabelButtons taken from the text_button_* ids.
     */
    public final TextLabelButton buttonAddComment;
    public final TextLabelButton buttonPayer;
    public final TextLabelButton buttonRecipient;
    /**
     * The four label TextViews come from text_view_button_first through text_view_button_fourth.
     * Fields and lookups follow id order, so Fourth comes right after First.
     */
    public final TextView textViewButtonFirst;
    public final TextView textViewButtonFourth;
    public final TextView textViewButtonSecond;
    public final TextView textViewButtonThird;
    public final TextView companyDescription;
    public final TextView companyName;
    /**
     * Bound from text_view_created_by_bank_employee.
     */
    public final TextView createdByBankEmployee;
    /**
     * Bound from text_view_selected_count.
     */
    public final TextView selectedCount;
    /**
     * Bound from text_view_summ.
     */
    public final TextView summ;
    /**
     * Kept as plain Views with no cast, so any widget class under view_divider or view_divider_2
     * is accepted.
     */
    public final View dividerView;
    public final View dividerView2;

    /**
     * Parameters are positional and many share a type: nine TextViews, three Buttons and three
     * TextLabelButtons. The second TextView, textViewButtonFourth, is the fourth button label and
     * textView3 the second, following id order rather than first-to-fourth. Swapping same-typed
     * arguments compiles but binds the wrong views.
     */
    private BottomSheetPaymentOrderDraftBinding(NestedScrollView nestedScrollView,
            BankStatusButton bankStatusButton, Button button, Button buttonDetailsPrimary, Button button3,
            SignCountButton signCountButton, TextLabelButton textLabelButton, TextLabelButton buttonPayer,
            TextLabelButton textLabelButton3, TextView textView, TextView textViewButtonFourth, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, View view, View dividerView2) {
        // Each assignment maps one parameter slot to one field. For example, textView3 goes to
        // textViewButtonSecond and textView4 to textViewButtonThird, so changing the parameter
        // order means changing both bind's call and these lines.
        this.rootView = nestedScrollView;
        this.buttonBankStatus = bankStatusButton;
        this.buttonDetailsError = button;
        this.buttonDetailsPrimary = buttonDetailsPrimary;
        this.buttonDetailsSecondary = button3;
        this.buttonSignCount = signCountButton;
        this.buttonAddComment = textLabelButton;
        this.buttonPayer = buttonPayer;
        this.buttonRecipient = textLabelButton3;
        this.textViewButtonFirst = textView;
        this.textViewButtonFourth = textViewButtonFourth;
        this.textViewButtonSecond = textView3;
        this.textViewButtonThird = textView4;
        this.companyDescription = textView5;
        this.companyName = textView6;
        this.createdByBankEmployee = textView7;
        this.selectedCount = textView8;
        this.summ = textView9;
        this.dividerView = view;
        this.dividerView2 = dividerView2;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Each id is checked in turn, and id is set just before each lookup, so the exception names the
     * first missing one. The casts to BankStatusButton, SignCountButton and TextLabelButton throw
     * ClassCastException if the layout uses another widget class under that id. The root must be a
     * NestedScrollView.
     */
    public static BottomSheetPaymentOrderDraftBinding bind(View view) {
        // Nineteen lookups follow, each nested inside the previous success. A later child is
        // searched for only if every earlier one was found.
        int id = R.id.button_bank_status;
        BankStatusButton bankStatusButton = (BankStatusButton) view.findViewById(R.id.button_bank_status);
        if (bankStatusButton != null) {
            id = R.id.button_details_error;
            Button button = (Button) view.findViewById(R.id.button_details_error);
            if (button != null) {
                id = R.id.button_details_primary;
                Button buttonDetailsPrimary = (Button) view.findViewById(R.id.button_details_primary);
                if (buttonDetailsPrimary != null) {
                    id = R.id.button_details_secondary;
                    Button button3 = (Button) view.findViewById(R.id.button_details_secondary);
                    if (button3 != null) {
                        id = R.id.button_sign_count;
                        SignCountButton signCountButton = (SignCountButton) view.findViewById(R.id.button_sign_count);
                        if (signCountButton != null) {
                            id = R.id.text_button_add_comment;
                            // The first of three casts to TextLabelButton. A child of another
                            // class under these ids throws ClassCastException, not the
                            // missing-view exception.
                            TextLabelButton textLabelButton = (TextLabelButton) view.findViewById(R.id.text_button_add_comment);
                            if (textLabelButton != null) {
                                id = R.id.text_button_payer;
                                TextLabelButton buttonPayer = (TextLabelButton) view.findViewById(R.id.text_button_payer);
                                if (buttonPayer != null) {
                                    id = R.id.text_button_recipient;
                                    TextLabelButton textLabelButton3 = (TextLabelButton) view.findViewById(R.id.text_button_recipient);
                                    if (textLabelButton3 != null) {
                                        // The label TextViews are looked up in id order: first,
                                        // fourth, second, third.
                                        id = R.id.text_view_button_first;
                                        TextView textView = (TextView) view.findViewById(R.id.text_view_button_first);
                                        if (textView != null) {
                                            id = R.id.text_view_button_fourth;
                                            TextView textViewButtonFourth = (TextView) view.findViewById(R.id.text_view_button_fourth);
                                            if (textViewButtonFourth != null) {
                                                id = R.id.text_view_button_second;
                                                TextView textView3 = (TextView) view.findViewById(R.id.text_view_button_second);
                                                if (textView3 != null) {
                                                    id = R.id.text_view_button_third;
                                                    TextView textView4 = (TextView) view.findViewById(R.id.text_view_button_third);
                                                    if (textView4 != null) {
                                                        id = R.id.text_view_company_description;
                                                        TextView textView5 = (TextView) view.findViewById(R.id.text_view_company_description);
                                                        if (textView5 != null) {
                                                            id = R.id.text_view_company_name;
                                                            TextView textView6 = (TextView) view.findViewById(R.id.text_view_company_name);
                                                            if (textView6 != null) {
                                                                id = R.id.text_view_created_by_bank_employee;
                                                                TextView textView7 = (TextView) view.findViewById(R.id.text_view_created_by_bank_employee);
                                                                if (textView7 != null) {
                                                                    id = R.id.text_view_selected_count;
                                                                    TextView textView8 = (TextView) view.findViewById(R.id.text_view_selected_count);
                                                                    if (textView8 != null) {
                                                                        id = R.id.text_view_summ;
                                                                        TextView textView9 = (TextView) view.findViewById(R.id.text_view_summ);
                                                                        if (textView9 != null) {
                                                                            id = R.id.view_divider;
                                                                            // No cast is applied, so only a null result stops
                                                                            // binding here.
                                                                            View findViewById = view.findViewById(R.id.view_divider);
                                                                            if (findViewById != null) {
                                                                                id = R.id.view_divider_2;
                                                                                View dividerView2 = view.findViewById(R.id.view_divider_2);
                                                                                if (dividerView2 != null) {
                                                                                    // The root is cast only here, after all nineteen
                                                                                    // children are found, so a wrong root class shows up
                                                                                    // only when the layout has every child.
                                                                                    return new BottomSheetPaymentOrderDraftBinding((NestedScrollView) view,
                                                                                            bankStatusButton, button, buttonDetailsPrimary, button3, signCountButton,
                                                                                            textLabelButton, buttonPayer, textLabelButton3, textView, textViewButtonFourth,
                                                                                            textView3, textView4, textView5, textView6, textView7, textView8,
                                                                                            textView9, findViewById, dividerView2);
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
        // For example, if every lookup through text_view_summ succeeds and view_divider returns
        // null, id was set to view_divider, so the message names it and view_divider_2 is never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetPaymentOrderDraftBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false mean no parent layout params and no attach; the caller adds the
        // root itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so viewGroup only supplies layout params. When attachToParent is true the
     * view is added to viewGroup, which must then be non-null.
     */
    public static BottomSheetPaymentOrderDraftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Passing viewGroup with false lets the parent's layout params size the root without
        // adding it.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_payment_order_draft, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
