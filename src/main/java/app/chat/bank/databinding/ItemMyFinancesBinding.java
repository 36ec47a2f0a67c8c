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

/**
 * View holder for item_my_finances. The root CardView is exposed both through getRoot and as
 * cardView; the other seven views are required children.
 */
public final class ItemMyFinancesBinding implements ViewBinding {

  private final CardView rootView;

  public final CardView cardView;

  public final TextView availableTitle;

  public final ImageView hiddenBigImage;

  public final ImageView hiddenSmallImage;

  public final ImageView settingsImage;

  public final ImageView switchImage;

  public final RecyclerView financesList;

  public final AmountTextView valueText;

  /**
   * Parameter order differs from field declaration order, so keep it in step with the call at the
   * end of bind.
   */
  private ItemMyFinancesBinding(
      CardView rootView,
      ImageView hiddenBigImage,
      ImageView hiddenSmallImage,
      CardView cardView,
      TextView availableTitle,
      ImageView settingsImage,
      ImageView switchImage,
      AmountTextView valueText,
      RecyclerView financesList) {
    this.rootView = rootView;
    this.hiddenBigImage = hiddenBigImage;
    this.hiddenSmallImage = hiddenSmallImage;
    this.cardView = cardView;
    this.availableTitle = availableTitle;
    this.settingsImage = settingsImage;
    this.switchImage = switchImage;
    this.valueText = valueText;
    this.financesList = financesList;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemMyFinancesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivHiddenBig;
      ImageView hiddenBigImage = rootView.findViewById(id);
      if (hiddenBigImage == null) {
        break missingId;
      }

      id = R.id.ivHiddenSmall;
      ImageView hiddenSmallImage = rootView.findViewById(id);
      if (hiddenSmallImage == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups. A non-CardView root fails here only if
      // both hidden images were found; otherwise the missing-id error comes first.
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
      AmountTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.rvMyFinances;
      RecyclerView financesList = rootView.findViewById(id);
      if (financesList == null) {
        break missingId;
      }

      return new ItemMyFinancesBinding((CardView) rootView, hiddenBigImage, hiddenSmallImage,
          cardView, availableTitle, settingsImage, switchImage, valueText, financesList);
    }
    // Resolves the numeric id to its full resource name in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemMyFinancesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyFinancesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is set, so bind always runs on the same
    // view; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_my_finances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
