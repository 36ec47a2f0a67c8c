/*
 * Binds the item_sbp_qr_operation_info layout, a ConstraintLayout root that carries a Flow helper,
 * two Guidelines and six TextViews. Both inflate overloads inflate the layout without attaching,
 * add it to the parent when asked, and pass the root to bind. bind resolves all nine views by ID
 * in a fixed order, from flow through text_view_summ_payment. It either builds the binding with
 * every field non-null or throws a NullPointerException naming the first ID it could not find.
 * Field names are camelCase forms of the snake_case IDs, for example textViewCreatedAt for
 * text_view_created_at.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSbpQrOperationInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper rather than a visible widget like the text views, but still
     * required: bind fails when the layout has no view with ID flow.
     */
    public final Flow flow;

    /**
     * The two Guidelines are likewise required by bind, and are looked up in the order
     * guideline_end, then guideline_start.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final TextView textViewCreatedAt;

    public final TextView textViewNumberAccount;

    public final TextView textViewNumberPhone;

    public final TextView textViewPurposePayment;

    public final TextView textViewStatusOperation;

    public final TextView textViewSummPayment;

    private ItemSbpQrOperationInfoBinding(ConstraintLayout rootView, Flow flow, Guideline guidelineEnd, Guideline guidelineStart, TextView textViewCreatedAt, TextView textViewNumberAccount, TextView textViewNumberPhone, TextView textViewPurposePayment, TextView textViewStatusOperation, TextView textViewSummPayment) {
        this.rootView = rootView;
        this.flow = flow;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.textViewCreatedAt = textViewCreatedAt;
        this.textViewNumberAccount = textViewNumberAccount;
        this.textViewNumberPhone = textViewNumberPhone;
        this.textViewPurposePayment = textViewPurposePayment;
        this.textViewStatusOperation = textViewStatusOperation;
        this.textViewSummPayment = textViewSummPayment;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSbpQrOperationInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSbpQrOperationInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root, which bind
        // needs for its cast; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sbp_qr_operation_info, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemSbpQrOperationInfoBinding bind(View rootView) {
        String missingId;
        // id is reassigned before each of the nine lookups, so it always names the view being
        // looked up. For example, if the first five views are present but text_view_number_phone
        // is missing, the chain stops there and the exception names R.id.text_view_number_phone,
        // even if later views are also missing.
        int id = R.id.flow;
        Flow flow = rootView.findViewById(R.id.flow);
        if (flow != null) {
            id = R.id.guideline_end;
            Guideline guidelineEnd = rootView.findViewById(R.id.guideline_end);
            if (guidelineEnd != null) {
                id = R.id.guideline_start;
                Guideline guidelineStart = rootView.findViewById(R.id.guideline_start);
                if (guidelineStart != null) {
                    id = R.id.text_view_created_at;
                    TextView textViewCreatedAt = rootView.findViewById(R.id.text_view_created_at);
                    if (textViewCreatedAt != null) {
                        id = R.id.text_view_number_account;
                        TextView textViewNumberAccount = rootView.findViewById(R.id.text_view_number_account);
                        if (textViewNumberAccount != null) {
                            id = R.id.text_view_number_phone;
                            TextView textViewNumberPhone = rootView.findViewById(R.id.text_view_number_phone);
                            if (textViewNumberPhone != null) {
                                id = R.id.text_view_purpose_payment;
                                TextView textViewPurposePayment = rootView.findViewById(R.id.text_view_purpose_payment);
                                if (textViewPurposePayment != null) {
                                    id = R.id.text_view_status_operation;
                                    TextView textViewStatusOperation = rootView.findViewById(R.id.text_view_status_operation);
                                    if (textViewStatusOperation != null) {
                                        id = R.id.text_view_summ_payment;
                                        TextView textViewSummPayment = rootView.findViewById(R.id.text_view_summ_payment);
                                        if (textViewSummPayment != null)
                                            return new ItemSbpQrOperationInfoBinding((ConstraintLayout)rootView, flow, guidelineEnd, guidelineStart, textViewCreatedAt, textViewNumberAccount, textViewNumberPhone, textViewPurposePayment, textViewStatusOperation, textViewSummPayment);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the tracked integer ID into its package:type/entry name for the
        // message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
