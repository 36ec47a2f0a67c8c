/*
 * Binds the include_deposit_rate layout, a ConstraintLayout with three text views for rate,
 * revenue and term. Fields use camel case while the ids use snake case, so tvRate is found under
 * tv_rate. bind throws naming the first id that is not found.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class IncludeDepositRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvTerm;

  private IncludeDepositRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRate,
      @NonNull TextView tvRevenue, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.tvRate = tvRate;
    this.tvRevenue = tvRevenue;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDepositRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDepositRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and bound; attaching, if asked,
    // is done by addView below.
    View root = inflater.inflate(R.layout.include_deposit_rate, parent, false);
    // Passing true for attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDepositRateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rate, revenue, term, so if all three are absent the error names
    // tv_rate.
    missingId: {
      id = R.id.tv_rate;
      TextView tvRate = (TextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_revenue;
      TextView tvRevenue = (TextView) rootView.findViewById(id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = (TextView) rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new IncludeDepositRateBinding((ConstraintLayout) rootView, tvRate, tvRevenue, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
