/*
 * Binds a LinearLayout root with an AmountTextView, two AppCompatTextViews and an
 * AppCompatImageView. bind looks up the four ids in order, then reuses the root as
 * containerLayout, so containerLayout and getRoot return the same LinearLayout. Any missing child
 * causes a NullPointerException naming the first absent id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public final class ItemPagerAccountBinding implements ViewBinding {

  public final AmountTextView balanceText;

  public final AppCompatTextView cardEndText;

  /**
   * Not found by id: it is the root view cast to LinearLayout, so it is the same object as
   * rootLayout.
   */
  public final LinearLayout containerLayout;

  public final AppCompatTextView nameText;

  public final AppCompatImageView paymentSystemImage;

  private final LinearLayout rootLayout;
  private ItemPagerAccountBinding(
      LinearLayout rootLayout,
      AmountTextView balanceText,
      AppCompatTextView cardEndText,
      AppCompatTextView nameText,
      AppCompatImageView paymentSystemImage,
      LinearLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.balanceText = balanceText;
    this.cardEndText = cardEndText;
    this.nameText = nameText;
    this.paymentSystemImage = paymentSystemImage;
    this.containerLayout = containerLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemPagerAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.account_balance;
      AmountTextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.account_card_end;
      AppCompatTextView cardEndText = rootView.findViewById(id);
      if (cardEndText == null) {
        break missingId;
      }

      id = R.id.account_name;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.account_payment_system;
      AppCompatImageView paymentSystemImage = rootView.findViewById(id);
      if (paymentSystemImage == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException only when every child id was found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ItemPagerAccountBinding((LinearLayout) rootView, balanceText, cardEndText, nameText,
          paymentSystemImage, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemPagerAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPagerAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a null parent, the inflated root gets no layout params from a container. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pager_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
