/*
 * Binds a layout whose root CardView contains a TextView, four ImageViews, an AmountTextView and a
 * RecyclerView. inflate builds the tree from item_my_finances and hands it to bind, which resolves
 * each child id in a fixed order and throws on the first one not found. rootView and cardView both
 * refer to the root object.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public final class ItemMyFinancesBinding implements ViewBinding {

  /**
   * Same object as cardView; it stays private and is exposed through getRoot.
   */
  private final CardView rootView;

  public final CardView cardView;

  public final TextView availableTitle;

  public final ImageView ivHiddenBig;

  public final ImageView ivHiddenSmall;

  public final ImageView settingsImage;

  public final ImageView switchImage;

  public final RecyclerView rvMyFinances;

  public final AmountTextView myFinancesValue;

  /**
   * Parameter order differs from the field declaration order, so callers must pass cardView third,
   * after ivHiddenBig and ivHiddenSmall.
   */
  private ItemMyFinancesBinding(
      CardView rootView,
      ImageView ivHiddenBig,
      ImageView ivHiddenSmall,
      CardView cardView,
      TextView availableTitle,
      ImageView settingsImage,
      ImageView switchImage,
      AmountTextView myFinancesValue,
      RecyclerView rvMyFinances) {
    this.rootView = rootView;
    this.ivHiddenBig = ivHiddenBig;
    this.ivHiddenSmall = ivHiddenSmall;
    this.cardView = cardView;
    this.availableTitle = availableTitle;
    this.settingsImage = settingsImage;
    this.switchImage = switchImage;
    this.myFinancesValue = myFinancesValue;
    this.rvMyFinances = rvMyFinances;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemMyFinancesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivHiddenBig;
      ImageView ivHiddenBig = rootView.findViewById(id);
      if (ivHiddenBig == null) {
        break missingId;
      }

      id = R.id.ivHiddenSmall;
      ImageView ivHiddenSmall = rootView.findViewById(id);
      if (ivHiddenSmall == null) {
        break missingId;
      }

      // The root is cast between lookups, so a non-CardView root throws ClassCastException here
      // only after ivHiddenBig and ivHiddenSmall were found. If either was missing, the
      // missing-view error is thrown instead.
      CardView cardView = (CardView) rootView;

      id = R.id.my_finances_available_title;
      TextView availableTitle = rootView.findViewById(id);
      if (availableTitle == null) {
        break missingId;
      }

      id = R.id.my_finances_settings;
      ImageView settingsImage = rootView.findViewById(id);
      if (settingsImage == null) {
        break missingId;
      }

      id = R.id.my_finances_switch;
      ImageView switchImage = rootView.findViewById(id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.my_finances_value;
      AmountTextView myFinancesValue = rootView.findViewById(id);
      if (myFinancesValue == null) {
        break missingId;
      }

      id = R.id.rvMyFinances;
      RecyclerView rvMyFinances = rootView.findViewById(id);
      if (rvMyFinances == null) {
        break missingId;
      }

      return new ItemMyFinancesBinding((CardView) rootView, ivHiddenBig, ivHiddenSmall,
          cardView, availableTitle, settingsImage, switchImage, myFinancesValue, rvMyFinances);
    }
    // id holds the id checked last, which is the one that failed. For example, with every view
    // present except rvMyFinances, the message ends in id/rvMyFinances, and no earlier view is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemMyFinancesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyFinancesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_finances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
