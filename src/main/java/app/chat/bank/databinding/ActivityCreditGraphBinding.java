/*
 * Holds typed references to the views of the activity_credit_graph layout, found once by id: a
 * description text, a horizontal progress view, a payments text and a recycler view. inflate
 * creates the tree and calls bind. bind returns an instance only when all four views exist, and
 * otherwise throws naming the missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.progress.HorizontalProgressView;
import ru.diftechsvc.R;

public final class ActivityCreditGraphBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatTextView descriptionText;

    public final HorizontalProgressView progressView;

    public final AppCompatTextView paymentsText;

    public final RecyclerView recyclerView;

    private ActivityCreditGraphBinding(RelativeLayout rootView,
                                       AppCompatTextView descriptionText,
                                       HorizontalProgressView progressView,
                                       AppCompatTextView paymentsText,
                                       RecyclerView recyclerView) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.progressView = progressView;
        this.paymentsText = paymentsText;
        this.recyclerView = recyclerView;
    }

    public static ActivityCreditGraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCreditGraphBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root rather than parent.
        // When attaching is asked for, it happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_credit_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreditGraphBinding bind(View rootView) {
        int id;
        // Checks run description, horizontal_progress_view, lite_credit_graph_payments,
        // recycler_view in that order; the first one absent ends the block, so only that id is
        // reported.
        missingId: {
            id = R.id.description;
            AppCompatTextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.horizontal_progress_view;
            HorizontalProgressView progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.lite_credit_graph_payments;
            AppCompatTextView paymentsText = rootView.findViewById(id);
            if (paymentsText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The RecyclerView is only located here; this class sets no adapter or layout manager
            // on it.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityCreditGraphBinding((RelativeLayout) rootView, descriptionText,
                    progressView, paymentsText, recyclerView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
