/*
 * Exposes the balance, card number and name views of an account row whose root is a LinearLayout.
 * inflate builds the view tree and hands it to bind. bind resolves the three children in a fixed
 * order and stops at the first missing one, so callers get either a binding with all three
 * references or a NullPointerException naming the absent ID.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountTextView balance;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final AppCompatTextView nameText;

  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull AmountTextView balance,
      @NonNull AppCompatTextView cardNumber, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.balance = balance;
    this.cardNumber = cardNumber;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view itself; the explicit addView
    // below does that, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run balance, then card number, then name, and only the first absent ID is reported;
    // if both balance and name are missing, the message names balance.
    missingId: {
      id = R.id.balance;
      AmountTextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.card_number;
      AppCompatTextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      // The layout ID is name, while the field is nameText.
      id = R.id.name;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAccountBinding((LinearLayout) rootView, balance, cardNumber, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
