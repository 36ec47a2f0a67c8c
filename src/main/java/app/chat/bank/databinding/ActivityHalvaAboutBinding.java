/*
 * View binding for the activity_halva_about layout: a container plus eight text and amount views.
 * bind looks up each required view in turn. The first one missing ends the lookup and raises an
 * exception naming that view's id. Only when all nine views are found is the binding built, with
 * the root cast to RelativeLayout.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public final class ActivityHalvaAboutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout containerLayout;

  public final AmountTextView closeDate;

  public final AppCompatTextView creditContract;

  public final AmountTextView overdueAmount;

  public final AmountTextView halvaAmount;

  public final AmountTextView halvaCredit;

  public final AppCompatTextView halvaName;

  public final AmountTextView halvaOwn;

  public final AppCompatTextView creditTitle;

  private ActivityHalvaAboutBinding(final RelativeLayout rootView,
      final LinearLayout containerLayout, final AmountTextView closeDate,
      final AppCompatTextView creditContract, final AmountTextView overdueAmount,
      final AmountTextView halvaAmount, final AmountTextView halvaCredit,
      final AppCompatTextView halvaName, final AmountTextView halvaOwn,
      final AppCompatTextView creditTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.closeDate = closeDate;
    this.creditContract = creditContract;
    this.overdueAmount = overdueAmount;
    this.halvaAmount = halvaAmount;
    this.halvaCredit = halvaCredit;
    this.halvaName = halvaName;
    this.halvaOwn = halvaOwn;
    this.creditTitle = creditTitle;
  }

  public static ActivityHalvaAboutBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached and adding afterwards keeps root as the layout's own top view for bind.
   */
  public static ActivityHalvaAboutBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_halva_about, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHalvaAboutBinding bind(final View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names exactly the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared throw below. For
    // example, if closeDate is absent, id still holds lite_credit_about_close_date when the break
    // happens, and the message names it. Lookup order decides which view is reported when several
    // are missing.
    missingId: {
      id = R.id.container;
      final LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.lite_credit_about_close_date;
      final AmountTextView closeDate = rootView.findViewById(id);
      if (closeDate == null) {
        break missingId;
      }

      id = R.id.lite_credit_about_contract;
      final AppCompatTextView creditContract = rootView.findViewById(id);
      if (creditContract == null) {
        break missingId;
      }

      id = R.id.lite_credit_about_overdue;
      final AmountTextView overdueAmount = rootView.findViewById(id);
      if (overdueAmount == null) {
        break missingId;
      }

      id = R.id.lite_halva_about_amount;
      final AmountTextView halvaAmount = rootView.findViewById(id);
      if (halvaAmount == null) {
        break missingId;
      }

      id = R.id.lite_halva_about_credit;
      final AmountTextView halvaCredit = rootView.findViewById(id);
      if (halvaCredit == null) {
        break missingId;
      }

      id = R.id.lite_halva_about_name;
      final AppCompatTextView halvaName = rootView.findViewById(id);
      if (halvaName == null) {
        break missingId;
      }

      id = R.id.lite_halva_about_own;
      final AmountTextView halvaOwn = rootView.findViewById(id);
      if (halvaOwn == null) {
        break missingId;
      }

      id = R.id.lite_halva_credit_title;
      final AppCompatTextView creditTitle = rootView.findViewById(id);
      if (creditTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws if the root is not a
      // RelativeLayout.
      return new ActivityHalvaAboutBinding((RelativeLayout) rootView, containerLayout, closeDate,
          creditContract, overdueAmount, halvaAmount, halvaCredit, halvaName, halvaOwn, creditTitle);
    }
    // Turns the recorded id into its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
