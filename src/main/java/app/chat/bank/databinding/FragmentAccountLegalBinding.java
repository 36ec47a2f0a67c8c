/*
 * Binds the fragment_account_legal layout, whose root must be a LinearLayout, to twenty-six typed
 * child views: fifteen TextViews, four CardViews, three Barriers, one ImageView, one Group, one
 * ImportantInfoWidget and one androidx Toolbar. inflate creates the tree and then calls bind. bind
 * resolves every child by ID in field order, and the first missing one aborts with an exception
 * naming it. A constructed binding has no null field and its views never change, so a new tree
 * needs a new call to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.includes.important.ImportantInfoWidget;

import ru.diftechsvc.R;

public final class FragmentAccountLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing and only positions views constrained
   * to it. Each of the three is still a required lookup, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier accountActionsBarrier;

  /**
   * accountBalance is a TextView and accountBalanceBarrier is a separate Barrier with its own ID;
   * bind requires both.
   */
  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final Barrier accountBalanceBarrier;

  @NonNull
  public final Barrier accountInfoBarrier;

  @NonNull
  public final ImageView accountLogo;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumberMasked;

  @NonNull
  public final TextView accountOverdraft;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView contractors;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView delivered;

  /**
   * Each of the four CardViews is a separate required lookup from the TextView whose name adds
   * Label. Both views need their own ID in the layout.
   */
  @NonNull
  public final CardView deposit;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final TextView drafts;

  /**
   * ImportantInfoWidget is an app class. The view under importantInfo must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImportantInfoWidget importantInfo;

  @NonNull
  public final CardView more;

  @NonNull
  public final TextView moreLabel;

  @NonNull
  public final CardView ordering;

  @NonNull
  public final TextView orderingLabel;

  /**
   * Visibility set on a ConstraintLayout Group is applied to every view it references, so this one
   * field can show or hide several views at once. The referenced IDs come from the layout, not
   * from this class.
   */
  @NonNull
  public final Group paymentMissionsGroup;

  @NonNull
  public final CardView payments;

  @NonNull
  public final TextView paymentsLabel;

  @NonNull
  public final TextView sectionPaymentMissionsTitle;

  @NonNull
  public final TextView signing;

  /**
   * The androidx.appcompat Toolbar type. A platform android.widget.Toolbar under the toolbar ID
   * would not match and would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentAccountLegalBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier accountActionsBarrier, @NonNull TextView accountBalance,
      @NonNull Barrier accountBalanceBarrier, @NonNull Barrier accountInfoBarrier,
      @NonNull ImageView accountLogo, @NonNull TextView accountName,
      @NonNull TextView accountNumberMasked, @NonNull TextView accountOverdraft,
      @NonNull TextView accountType, @NonNull TextView contractors, @NonNull TextView dates,
      @NonNull TextView delivered, @NonNull CardView deposit, @NonNull TextView depositLabel,
      @NonNull TextView drafts, @NonNull ImportantInfoWidget importantInfo, @NonNull CardView more,
      @NonNull TextView moreLabel, @NonNull CardView ordering, @NonNull TextView orderingLabel,
      @NonNull Group paymentMissionsGroup, @NonNull CardView payments,
      @NonNull TextView paymentsLabel, @NonNull TextView sectionPaymentMissionsTitle,
      @NonNull TextView signing, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountActionsBarrier = accountActionsBarrier;
    this.accountBalance = accountBalance;
    this.accountBalanceBarrier = accountBalanceBarrier;
    this.accountInfoBarrier = accountInfoBarrier;
    this.accountLogo = accountLogo;
    this.accountName = accountName;
    this.accountNumberMasked = accountNumberMasked;
    this.accountOverdraft = accountOverdraft;
    this.accountType = accountType;
    this.contractors = contractors;
    this.dates = dates;
    this.delivered = delivered;
    this.deposit = deposit;
    this.depositLabel = depositLabel;
    this.drafts = drafts;
    this.importantInfo = importantInfo;
    this.more = more;
    this.moreLabel = moreLabel;
    this.ordering = ordering;
    this.orderingLabel = orderingLabel;
    this.paymentMissionsGroup = paymentMissionsGroup;
    this.payments = payments;
    this.paymentsLabel = paymentsLabel;
    this.sectionPaymentMissionsTitle = sectionPaymentMissionsTitle;
    this.signing = signing;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies the parent's layout params to the root
    // without adding it. The branch below adds it, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLegalBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and each assignment also casts. A view of the
      // wrong class under an ID throws ClassCastException here, before any later ID is checked.
      id = R.id.accountActionsBarrier;
      Barrier accountActionsBarrier = rootView.findViewById(id);
      if (accountActionsBarrier == null) {
        break missingId;
      }

      id = R.id.accountBalance;
      TextView accountBalance = rootView.findViewById(id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.accountBalanceBarrier;
      Barrier accountBalanceBarrier = rootView.findViewById(id);
      if (accountBalanceBarrier == null) {
        break missingId;
      }

      id = R.id.accountInfoBarrier;
      Barrier accountInfoBarrier = rootView.findViewById(id);
      if (accountInfoBarrier == null) {
        break missingId;
      }

      id = R.id.accountLogo;
      ImageView accountLogo = rootView.findViewById(id);
      if (accountLogo == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumberMasked;
      TextView accountNumberMasked = rootView.findViewById(id);
      if (accountNumberMasked == null) {
        break missingId;
      }

      id = R.id.accountOverdraft;
      TextView accountOverdraft = rootView.findViewById(id);
      if (accountOverdraft == null) {
        break missingId;
      }

      id = R.id.accountType;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.contractors;
      TextView contractors = rootView.findViewById(id);
      if (contractors == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = rootView.findViewById(id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.delivered;
      TextView delivered = rootView.findViewById(id);
      if (delivered == null) {
        break missingId;
      }

      id = R.id.deposit;
      CardView deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.depositLabel;
      TextView depositLabel = rootView.findViewById(id);
      if (depositLabel == null) {
        break missingId;
      }

      id = R.id.drafts;
      TextView drafts = rootView.findViewById(id);
      if (drafts == null) {
        break missingId;
      }

      // The custom widget resolves like any other view. If importantInfo is absent, the message
      // names it even when views checked later are missing too.
      id = R.id.importantInfo;
      ImportantInfoWidget importantInfo = rootView.findViewById(id);
      if (importantInfo == null) {
        break missingId;
      }

      id = R.id.more;
      CardView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreLabel;
      TextView moreLabel = rootView.findViewById(id);
      if (moreLabel == null) {
        break missingId;
      }

      id = R.id.ordering;
      CardView ordering = rootView.findViewById(id);
      if (ordering == null) {
        break missingId;
      }

      id = R.id.orderingLabel;
      TextView orderingLabel = rootView.findViewById(id);
      if (orderingLabel == null) {
        break missingId;
      }

      // The Group is found with findViewById like ordinary views, since ConstraintLayout helpers
      // are View subclasses in the tree.
      id = R.id.paymentMissionsGroup;
      Group paymentMissionsGroup = rootView.findViewById(id);
      if (paymentMissionsGroup == null) {
        break missingId;
      }

      id = R.id.payments;
      CardView payments = rootView.findViewById(id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.paymentsLabel;
      TextView paymentsLabel = rootView.findViewById(id);
      if (paymentsLabel == null) {
        break missingId;
      }

      id = R.id.sectionPaymentMissionsTitle;
      TextView sectionPaymentMissionsTitle = rootView.findViewById(id);
      if (sectionPaymentMissionsTitle == null) {
        break missingId;
      }

      id = R.id.signing;
      TextView signing = rootView.findViewById(id);
      if (signing == null) {
        break missingId;
      }

      // toolbar is the twenty-sixth and final check, so reaching the constructor below means all
      // earlier lookups succeeded.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A layout whose root is not a
      // LinearLayout therefore reports a missing child first, if one is absent.
      return new FragmentAccountLegalBinding((LinearLayout) rootView, accountActionsBarrier,
          accountBalance, accountBalanceBarrier, accountInfoBarrier, accountLogo, accountName,
          accountNumberMasked, accountOverdraft, accountType, contractors, dates, delivered,
          deposit, depositLabel, drafts, importantInfo, more, moreLabel, ordering, orderingLabel,
          paymentMissionsGroup, payments, paymentsLabel, sectionPaymentMissionsTitle, signing,
          toolbar);
    }
    // id keeps the last ID assigned before the break. For example, with accountLogo and toolbar
    // both missing, the block stops at accountLogo, the fifth lookup, and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
