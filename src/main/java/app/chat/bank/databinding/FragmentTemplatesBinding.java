/*
 * Binds a layout with a RelativeLayout root to typed fields: two buttons, two text views, two
 * LinearLayout containers, and a RecyclerView. bind looks up the seven children by ID, throws on
 * the first one that is absent, and otherwise builds the binding. The inflate overloads inflate
 * the layout and delegate to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentTemplatesBinding implements ViewBinding {
    public final AppCompatButton cancel;
    public final AppCompatTextView multiPay;
    /**
     * nonTemplates is bound from the ID nonTemapltes. Field names and IDs are written
     * independently, so search the layout by the ID as spelled in bind.
     */
    public final AppCompatTextView nonTemplates;
    public final LinearLayout payLayout;
    public final AppCompatButton payment;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootView;
    public final LinearLayout templateLayout;

    /**
     * The two AppCompatButton, two AppCompatTextView and two LinearLayout parameters are matched
     * by position. Swapping a same-typed pair in bind's call compiles but crosses the fields.
     */
    private FragmentTemplatesBinding(RelativeLayout relativeLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatTextView nonTemplates, LinearLayout linearLayout, AppCompatButton payment, RecyclerView recyclerView, LinearLayout templateLayout) {
        this.rootView = relativeLayout;
        this.cancel = appCompatButton;
        this.multiPay = appCompatTextView;
        this.nonTemplates = nonTemplates;
        this.payLayout = linearLayout;
        this.payment = payment;
        this.recyclerView = recyclerView;
        this.templateLayout = templateLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTemplatesBinding bind(View view) {
        // The order runs cancel, multi_pay, nonTemapltes, payLayout, payment, recycler_view,
        // templateLayout. For example, a layout missing only payment passes four lookups, then
        // fails with id set to payment.
        int id = R.id.cancel;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.cancel);
        if (appCompatButton != null) {
            id = R.id.multi_pay;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.multi_pay);
            if (appCompatTextView != null) {
                id = R.id.nonTemapltes;
                AppCompatTextView nonTemplates = (AppCompatTextView) view.findViewById(R.id.nonTemapltes);
                if (nonTemplates != null) {
                    id = R.id.payLayout;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.payLayout);
                    if (linearLayout != null) {
                        id = R.id.payment;
                        AppCompatButton payment = (AppCompatButton) view.findViewById(R.id.payment);
                        if (payment != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                            if (recyclerView != null) {
                                id = R.id.templateLayout;
                                LinearLayout templateLayout = (LinearLayout) view.findViewById(R.id.templateLayout);
                                if (templateLayout != null) {
                                    // The root is cast to RelativeLayout without a check, so a
                                    // layout with a different root type throws ClassCastException
                                    // here.
                                    return new FragmentTemplatesBinding((RelativeLayout) view, appCompatButton, appCompatTextView, nonTemplates, linearLayout, payment, recyclerView, templateLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID whose lookup returned null, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentTemplatesBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from one and is not attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, because the view is added to it after inflating.
     */
    public static FragmentTemplatesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root that bind needs rather
        // than viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_templates, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when a view is missing, the root has already been added to
        // viewGroup.
        return bind(inflate);
    }
}
