/*
 * Binds a CardView root holding an ImageView, three TextViews, a plain View and a RecyclerView.
 * bind resolves the six children in declaration order and throws on the first missing one. The
 * constructor parameter names differ from the public field names but map one to one, such as
 * arrowImage to ivArrow and accountsList to rvAccounts.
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

import ru.diftechsvc.R;

public final class ItemOrganizationExpiryBinding implements ViewBinding {

  private final CardView rootView;

  public final ImageView ivArrow;

  public final RecyclerView rvAccounts;

  public final TextView tvExpiryDate;

  public final TextView tvOrganizationInn;

  public final TextView tvOrganizationName;

  /**
   * Typed as plain View, so a view of any type with the viewDivider id is accepted; only a null
   * lookup fails.
   */
  public final View viewDivider;

  private ItemOrganizationExpiryBinding(
      CardView rootView,
      ImageView arrowImage,
      RecyclerView accountsList,
      TextView expiryDateText,
      TextView innText,
      TextView organizationNameText,
      View dividerView) {
    this.rootView = rootView;
    this.ivArrow = arrowImage;
    this.rvAccounts = accountsList;
    this.tvExpiryDate = expiryDateText;
    this.tvOrganizationInn = innText;
    this.tvOrganizationName = organizationNameText;
    this.viewDivider = dividerView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemOrganizationExpiryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.rvAccounts;
      RecyclerView accountsList = rootView.findViewById(id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView expiryDateText = rootView.findViewById(id);
      if (expiryDateText == null) {
        break missingId;
      }

      id = R.id.tvOrganizationInn;
      TextView innText = rootView.findViewById(id);
      if (innText == null) {
        break missingId;
      }

      id = R.id.tvOrganizationName;
      TextView organizationNameText = rootView.findViewById(id);
      if (organizationNameText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The CardView cast comes after all six lookups, so a wrong root type is reported only once
      // every child id resolves.
      return new ItemOrganizationExpiryBinding((CardView) rootView, arrowImage, accountsList,
          expiryDateText, innText, organizationNameText, dividerView);
    }
    // For example, if ivArrow and rvAccounts resolve but tvExpiryDate does not, id is
    // R.id.tvExpiryDate at the break and the message names it. The later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemOrganizationExpiryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrganizationExpiryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_organization_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
