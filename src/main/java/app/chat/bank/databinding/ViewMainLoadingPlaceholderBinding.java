/*
 * Holds typed references to a loading placeholder layout: a label, two cards, two titles and three
 * shimmer containers, all under a ConstraintLayout root. Each inflate overload inflates the
 * layout, optionally attaches it, and passes the root to bind. bind fetches the eight children one
 * after another in a fixed order and builds the holder only if none is missing; otherwise it
 * throws naming the first absent ID.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.diftechsvc.R;

public final class ViewMainLoadingPlaceholderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView availableLabel;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final AppCompatTextView cardsTitle;
    public final AppCompatTextView operationsCardTitle;
    /**
     * The three shimmer containers are bound separately, so callers can start or stop each one on
     * its own.
     */
    public final ShimmerFrameLayout shimmerLayoutFirst;
    public final ShimmerFrameLayout shimmerLayoutSecond;
    public final ShimmerFrameLayout shimmerLayoutThird;

    /**
     * Parameter order matches the argument order used in bind; reordering one without the other
     * would assign views to the wrong fields.
     */
    private ViewMainLoadingPlaceholderBinding(ConstraintLayout rootView, TextView availableLabel, CardView cardFirst, CardView cardSecond, AppCompatTextView cardsTitle, AppCompatTextView operationsCardTitle, ShimmerFrameLayout shimmerLayoutFirst, ShimmerFrameLayout shimmerLayoutSecond, ShimmerFrameLayout shimmerLayoutThird) {
        this.rootView = rootView;
        this.availableLabel = availableLabel;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardsTitle = cardsTitle;
        this.operationsCardTitle = operationsCardTitle;
        this.shimmerLayoutFirst = shimmerLayoutFirst;
        this.shimmerLayoutSecond = shimmerLayoutSecond;
        this.shimmerLayoutThird = shimmerLayoutThird;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewMainLoadingPlaceholderBinding bind(View rootView) {
        // missingId tracks the view currently being looked up, so the throw can name it. Example:
        // if the first four views are found but operations_card_title is not, missingId is
        // R.id.operations_card_title when the throw runs.
        int missingId = R.id.availableLabel;
        TextView availableLabel = (TextView) rootView.findViewById(R.id.availableLabel);
        if (availableLabel != null) {
            missingId = R.id.cardFirst;
            CardView cardFirst = (CardView) rootView.findViewById(R.id.cardFirst);
            if (cardFirst != null) {
                missingId = R.id.cardSecond;
                CardView cardSecond = (CardView) rootView.findViewById(R.id.cardSecond);
                if (cardSecond != null) {
                    missingId = R.id.cardsTitle;
                    AppCompatTextView cardsTitle = (AppCompatTextView) rootView.findViewById(R.id.cardsTitle);
                    if (cardsTitle != null) {
                        missingId = R.id.operations_card_title;
                        // The ID here is operations_card_title, while the field is
                        // operationsCardTitle; the resource name and the field name differ in
                        // style.
                        AppCompatTextView operationsCardTitle = (AppCompatTextView) rootView.findViewById(R.id.operations_card_title);
                        if (operationsCardTitle != null) {
                            missingId = R.id.shimmerLayoutFirst;
                            ShimmerFrameLayout shimmerLayoutFirst = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmerLayoutFirst);
                            if (shimmerLayoutFirst != null) {
                                missingId = R.id.shimmerLayoutSecond;
                                ShimmerFrameLayout shimmerLayoutSecond = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmerLayoutSecond);
                                if (shimmerLayoutSecond != null) {
                                    missingId = R.id.shimmerLayoutThird;
                                    ShimmerFrameLayout shimmerLayoutThird = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmerLayoutThird);
                                    if (shimmerLayoutThird != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // must be a ConstraintLayout or the cast throws
                                        // ClassCastException.
                                        return new ViewMainLoadingPlaceholderBinding((ConstraintLayout) rootView, availableLabel, cardFirst, cardSecond, cardsTitle, operationsCardTitle, shimmerLayoutFirst, shimmerLayoutSecond, shimmerLayoutThird);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view; any later views that are also absent are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static ViewMainLoadingPlaceholderBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved against a container
        // and the view is left unattached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewMainLoadingPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach stays false so inflate returns the placeholder root, which bind needs; attaching
        // is done afterwards, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_main_loading_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
