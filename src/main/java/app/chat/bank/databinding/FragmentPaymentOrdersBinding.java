/*
 * Binds the payment-orders home layout, whose root is a LinearLayout, not a ConstraintLayout. It
 * exposes an account selector, a create-payment button, and texts labelled for contractors, dates,
 * delivered, drafts and signing. bind checks the seven children in order and throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate the layout and
 * run bind on its root.
 */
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

import app.chat.bank.ui.includes.accounts.AccountSelector;

import ru.diftechsvc.R;

public final class FragmentPaymentOrdersBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, and getRoot returns that type, so callers get LinearLayout methods
   * without a cast.
   */
  private final LinearLayout root;

  /**
   * Uses the app's own AccountSelector view type; the view at account_selector must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  public final AccountSelector accountSelector;

  public final TextView contractors;

  public final Button createPaymentButton;

  public final TextView dates;

  public final TextView delivered;

  public final TextView drafts;

  public final TextView signing;

  private FragmentPaymentOrdersBinding(LinearLayout rootView, AccountSelector accountSelector,
      TextView contractors, Button createPaymentButton, TextView dates, TextView delivered,
      TextView drafts, TextView signing) {
    this.root = rootView;
    this.accountSelector = accountSelector;
    this.contractors = contractors;
    this.createPaymentButton = createPaymentButton;
    this.dates = dates;
    this.delivered = delivered;
    this.drafts = drafts;
    this.signing = signing;
  }

  @NonNull
  public static FragmentPaymentOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are ordered; if account_selector is missing, the remaining six are never searched
      // and the error names account_selector.
      id = R.id.account_selector;
      AccountSelector accountSelector = rootView.findViewById(R.id.account_selector);
      if (accountSelector == null) {
        break missingId;
      }

      id = R.id.contractors;
      TextView contractors = rootView.findViewById(R.id.contractors);
      if (contractors == null) {
        break missingId;
      }

      id = R.id.create_payment_button;
      Button createPaymentButton = rootView.findViewById(R.id.create_payment_button);
      if (createPaymentButton == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = rootView.findViewById(R.id.dates);
      if (dates == null) {
        break missingId;
      }

      id = R.id.delivered;
      TextView delivered = rootView.findViewById(R.id.delivered);
      if (delivered == null) {
        break missingId;
      }

      id = R.id.drafts;
      TextView drafts = rootView.findViewById(R.id.drafts);
      if (drafts == null) {
        break missingId;
      }

      id = R.id.signing;
      TextView signing = rootView.findViewById(R.id.signing);
      if (signing == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top view type fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentPaymentOrdersBinding((LinearLayout) rootView, accountSelector, contractors,
          createPaymentButton, dates, delivered, drafts, signing);
    }
    // id still holds the id of the lookup that returned null, and getResourceName spells it out in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaymentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches; attaching happens only
    // through the branch below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
