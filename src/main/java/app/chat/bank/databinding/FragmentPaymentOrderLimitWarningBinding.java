/*
 * Binds the payment-order limit warning: a title, a description, daily limit and remaining-limit
 * texts, a separator, and buttons to continue or edit. bind resolves the eight children in
 * declaration order and throws a NullPointerException naming the first id that is absent. Two
 * field names differ from their ids: the continue and edit buttons come from confirm_button and
 * cancel_button. The inflate overloads inflate the layout and pass its root to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentPaymentOrderLimitWarningBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Taken from the view with id confirm_button.
   */
  public final Button buttonContinue;

  /**
   * Taken from the view with id cancel_button.
   */
  public final Button buttonEdit;

  public final TextView errorTitle;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup; only its presence is
   * checked.
   */
  public final View separatorLine;

  public final TextView textViewDailyLimit;

  public final TextView textViewDailyLimitRemains;

  public final TextView textViewDescription;

  public final TextView textViewMonthlyLimitRemains;

  private FragmentPaymentOrderLimitWarningBinding(ConstraintLayout rootView, Button buttonContinue,
      Button buttonEdit, TextView errorTitle, View separatorLine, TextView textViewDailyLimit,
      TextView textViewDailyLimitRemains, TextView textViewDescription,
      TextView textViewMonthlyLimitRemains) {
    this.root = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonEdit = buttonEdit;
    this.errorTitle = errorTitle;
    this.separatorLine = separatorLine;
    this.textViewDailyLimit = textViewDailyLimit;
    this.textViewDailyLimitRemains = textViewDailyLimitRemains;
    this.textViewDescription = textViewDescription;
    this.textViewMonthlyLimitRemains = textViewMonthlyLimitRemains;
  }

  @NonNull
  public static FragmentPaymentOrderLimitWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If confirm_button is missing, id still equals confirm_button when the block is left, and
      // the error names it before any later lookup runs.
      id = R.id.confirm_button;
      Button buttonContinue = rootView.findViewById(R.id.confirm_button);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button buttonEdit = rootView.findViewById(R.id.cancel_button);
      if (buttonEdit == null) {
        break missingId;
      }

      // The same error_title id is read by the error binding; lookups stay inside this root's
      // subtree, so the two do not clash.
      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(R.id.error_title);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = rootView.findViewById(R.id.separator_line);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.text_view_daily_limit;
      TextView textViewDailyLimit = rootView.findViewById(R.id.text_view_daily_limit);
      if (textViewDailyLimit == null) {
        break missingId;
      }

      id = R.id.text_view_daily_limit_remains;
      TextView textViewDailyLimitRemains = rootView.findViewById(R.id.text_view_daily_limit_remains);
      if (textViewDailyLimitRemains == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = rootView.findViewById(R.id.text_view_description);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_monthly_limit_remains;
      TextView textViewMonthlyLimitRemains = rootView.findViewById(R.id.text_view_monthly_limit_remains);
      if (textViewMonthlyLimitRemains == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast of the root fails with
      // ClassCastException if its top view is not a ConstraintLayout.
      return new FragmentPaymentOrderLimitWarningBinding((ConstraintLayout) rootView, buttonContinue,
          buttonEdit, errorTitle, separatorLine, textViewDailyLimit, textViewDailyLimitRemains,
          textViewDescription, textViewMonthlyLimitRemains);
    }
    // getResourceName converts the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaymentOrderLimitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrderLimitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while false defers attaching to the branch below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_order_limit_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
