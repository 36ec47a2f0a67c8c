/*
 * Binds the include_account card layout: a divider, two images for account type and payment
 * system, and text views for account number, balance, debt and title. The root is a CardView.
 * inflate creates the layout and passes it to bind, which looks up the seven child views and fails
 * on the first one not found.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class IncludeAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Plain View with no cast, so any view type carrying the id divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAccountType;

  @NonNull
  public final ImageView ivPaymentSystem;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvTitle;

  private IncludeAccountBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView ivAccountType, @NonNull ImageView ivPaymentSystem,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvBalance, @NonNull TextView tvDebt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAccountType = ivAccountType;
    this.ivPaymentSystem = ivPaymentSystem;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBalance = tvBalance;
    this.tvDebt = tvDebt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CardView root itself is returned and bound, never the parent.
    View root = inflater.inflate(R.layout.include_account, parent, false);
    // Passing true for attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves the first missing id for the message,
    // in the order divider, images, number, balance, debt, title.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAccountType;
      ImageView ivAccountType = (ImageView) rootView.findViewById(id);
      if (ivAccountType == null) {
        break missingId;
      }

      id = R.id.ivPaymentSystem;
      ImageView ivPaymentSystem = (ImageView) rootView.findViewById(id);
      if (ivPaymentSystem == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = (TextView) rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      TextView tvDebt = (TextView) rootView.findViewById(id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new IncludeAccountBinding((CardView) rootView, divider, ivAccountType, ivPaymentSystem,
          tvAccountNumber, tvBalance, tvDebt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
