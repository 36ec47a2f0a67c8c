/*
 * Binds the include_payment_mission_amount layout, a LinearLayout with a title text view and an
 * editable amount field. inflate creates the layout and passes its root to bind. bind finds both
 * views by id and throws a NullPointerException naming the first id it cannot resolve.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class IncludePaymentMissionAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView paymentMissionAmountTitle;

  /**
   * An AppCompatEditText found under payment_mission_edit_amount; bind casts to this type, so a
   * different view class under that id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText paymentMissionEditAmount;

  private IncludePaymentMissionAmountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView paymentMissionAmountTitle,
      @NonNull AppCompatEditText paymentMissionEditAmount) {
    this.rootView = rootView;
    this.paymentMissionAmountTitle = paymentMissionAmountTitle;
    this.paymentMissionEditAmount = paymentMissionEditAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentMissionAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentMissionAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is what bind receives, even when the caller
    // asks to attach.
    View root = inflater.inflate(R.layout.include_payment_mission_amount, parent, false);
    // Passing true for attachToParent requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentMissionAmountBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the amount field, so when both are missing the message names
    // payment_mission_amount_title.
    missingId: {
      id = R.id.payment_mission_amount_title;
      AppCompatTextView paymentMissionAmountTitle = (AppCompatTextView) rootView.findViewById(id);
      if (paymentMissionAmountTitle == null) {
        break missingId;
      }

      id = R.id.payment_mission_edit_amount;
      AppCompatEditText paymentMissionEditAmount = (AppCompatEditText) rootView.findViewById(id);
      if (paymentMissionEditAmount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new IncludePaymentMissionAmountBinding((LinearLayout) rootView,
          paymentMissionAmountTitle, paymentMissionEditAmount);
    }
    // Resolves the stored id to its resource name so the exception identifies which of the two
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
