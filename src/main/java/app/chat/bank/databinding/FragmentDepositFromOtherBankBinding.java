/*
 * Binds a layout built on a constraint-layout root. It holds a toolbar, an included account block,
 * a list of recent cards, a button for a new card, a tip line, and an image with a title and
 * description. bind runs eight lookups in a fixed order and hands the included block's root to
 * IncludeAccountBinding.bind right after finding it. Any missing view stops the sequence and makes
 * bind throw with that view's resource name, so a returned binding has every field set.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentDepositFromOtherBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from ID deposit_from_other_bank_open_card_action, so searching the layout for
   * btnNewCard will not find it.
   */
  @NonNull
  public final Button btnNewCard;

  @NonNull
  public final IncludeAccountBinding includeAccount;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvRecentCards;

  /**
   * This is the AppCompat Toolbar rather than a Material one, and it comes from ID
   * deposit_from_other_bank_toolbar rather than a plain toolbar ID.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvTip;

  private FragmentDepositFromOtherBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNewCard, @NonNull IncludeAccountBinding includeAccount,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvRecentCards, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyDescription, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnNewCard = btnNewCard;
    this.includeAccount = includeAccount;
    this.ivEmpty = ivEmpty;
    this.rvRecentCards = rvRecentCards;
    this.toolbar = toolbar;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositFromOtherBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositFromOtherBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view tree is built once here; bind below only searches that tree and never inflates
    // again.
    View root = inflater.inflate(R.layout.fragment_deposit_from_other_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositFromOtherBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deposit_from_other_bank_open_card_action;
      Button btnNewCard = rootView.findViewById(id);
      if (btnNewCard == null) {
        break missingId;
      }

      id = R.id.includeAccount;
      // Typed as View because the typed children belong to IncludeAccountBinding; this method only
      // confirms that the included root is present.
      View includeAccount = rootView.findViewById(id);
      if (includeAccount == null) {
        break missingId;
      }
      IncludeAccountBinding binding_includeAccount = IncludeAccountBinding.bind(includeAccount);

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvRecentCards;
      RecyclerView rvRecentCards = rootView.findViewById(id);
      if (rvRecentCards == null) {
        break missingId;
      }

      id = R.id.deposit_from_other_bank_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = rootView.findViewById(id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type fails only after all
      // eight lookups succeed.
      return new FragmentDepositFromOtherBankBinding((ConstraintLayout) rootView, btnNewCard,
          binding_includeAccount, ivEmpty, rvRecentCards, toolbar, tvEmptyDescription, tvEmptyTitle,
          tvTip);
    }
    // id still holds the ID of the failed lookup. For example, it is R.id.tvTip if only the tip
    // text is absent, since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
