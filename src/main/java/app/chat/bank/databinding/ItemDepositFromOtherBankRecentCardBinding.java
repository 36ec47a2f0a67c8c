/*
 * Gives typed access to the views of the item_deposit_from_other_bank_recent_card layout, whose
 * root is a SwipeRevealLayout. Under that root bind expects two frames (flBackground,
 * flForeground), three images and four texts. Each inflate overload creates the tree and hands its
 * root to bind. bind checks nine ids in declaration order and throws a NullPointerException naming
 * the first one it cannot find. When all nine are present, the private constructor stores them in
 * final fields. getRoot() and rootLayout both return the same SwipeRevealLayout instance.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.improvedigital.swipereveallayoutx.SwipeRevealLayout;

import ru.diftechsvc.R;

public final class ItemDepositFromOtherBankRecentCardBinding implements ViewBinding {
  /**
   * Backs getRoot(); it is the same object as rootLayout, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final FrameLayout flForeground;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPaymentSystemLogo;

  @NonNull
  public final SwipeRevealLayout rootLayout;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDeleteCard;

  @NonNull
  public final TextView tvPaymentSystem;

  /**
   * Reachable only from bind, which passes a non-null value for every argument.
   */
  private ItemDepositFromOtherBankRecentCardBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout flBackground, @NonNull FrameLayout flForeground,
      @NonNull ImageView ivBankLogo, @NonNull ImageView ivNext,
      @NonNull ImageView ivPaymentSystemLogo, @NonNull SwipeRevealLayout rootLayout,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvBankName,
      @NonNull TextView tvDeleteCard, @NonNull TextView tvPaymentSystem) {
    this.rootView = rootView;
    this.flBackground = flBackground;
    this.flForeground = flForeground;
    this.ivBankLogo = ivBankLogo;
    this.ivNext = ivNext;
    this.ivPaymentSystemLogo = ivPaymentSystemLogo;
    this.rootLayout = rootLayout;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvDeleteCard = tvDeleteCard;
    this.tvPaymentSystem = tvPaymentSystem;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositFromOtherBankRecentCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositFromOtherBankRecentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and the optional parent only shapes the root's
    // layout params. Adding the root is done explicitly below, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_deposit_from_other_bank_recent_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositFromOtherBankRecentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flBackground;
      // The frames are looked up first, so if both flBackground and tvBankName are missing, the
      // exception reports flBackground.
      FrameLayout flBackground = rootView.findViewById(id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.flForeground;
      FrameLayout flForeground = rootView.findViewById(id);
      if (flForeground == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPaymentSystemLogo;
      ImageView ivPaymentSystemLogo = rootView.findViewById(id);
      if (ivPaymentSystemLogo == null) {
        break missingId;
      }

      // The cast comes only after the five earlier lookups have succeeded. A root that is not a
      // SwipeRevealLayout therefore throws ClassCastException here, unless one of those earlier
      // views was already missing, in which case the NullPointerException comes first.
      SwipeRevealLayout rootLayout = (SwipeRevealLayout) rootView;

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvDeleteCard;
      // tvDeleteCard is as required as every other view; a layout without it cannot be bound at
      // all.
      TextView tvDeleteCard = rootView.findViewById(id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      id = R.id.tvPaymentSystem;
      TextView tvPaymentSystem = rootView.findViewById(id);
      if (tvPaymentSystem == null) {
        break missingId;
      }

      return new ItemDepositFromOtherBankRecentCardBinding((SwipeRevealLayout) rootView,
          flBackground, flForeground, ivBankLogo, ivNext, ivPaymentSystemLogo, rootLayout,
          tvAccountNumber, tvBankName, tvDeleteCard, tvPaymentSystem);
    }
    // Runs only after a break. id is the last value assigned, which is the id whose lookup
    // returned null, and getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
