/*
 * Binds the include_accounts_expiry card, exposing the root CardView a second time as rootCard,
 * alongside text views for expired accounts, expiring accounts and a title. inflate creates the
 * card, and bind resolves the three text views by id, throwing on the first absent one.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class IncludeAccountsExpiryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root with no id lookup, so it can never
   * be the reported missing view.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView tvAccountsExpired;

  @NonNull
  public final TextView tvAccountsExpiring;

  @NonNull
  public final TextView tvAccountsExpiryTitle;

  private IncludeAccountsExpiryBinding(@NonNull CardView rootView, @NonNull CardView rootCard,
      @NonNull TextView tvAccountsExpired, @NonNull TextView tvAccountsExpiring,
      @NonNull TextView tvAccountsExpiryTitle) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.tvAccountsExpired = tvAccountsExpired;
    this.tvAccountsExpiring = tvAccountsExpiring;
    this.tvAccountsExpiryTitle = tvAccountsExpiryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountsExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountsExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_accounts_expiry, parent, false);
    // Passing true for attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountsExpiryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a wrong root type throws ClassCastException
      // here rather than the missing-view error.
      CardView rootCard = (CardView) rootView;

      id = R.id.tvAccountsExpired;
      TextView tvAccountsExpired = (TextView) rootView.findViewById(id);
      if (tvAccountsExpired == null) {
        break missingId;
      }

      id = R.id.tvAccountsExpiring;
      TextView tvAccountsExpiring = (TextView) rootView.findViewById(id);
      if (tvAccountsExpiring == null) {
        break missingId;
      }

      id = R.id.tvAccountsExpiryTitle;
      TextView tvAccountsExpiryTitle = (TextView) rootView.findViewById(id);
      if (tvAccountsExpiryTitle == null) {
        break missingId;
      }

      return new IncludeAccountsExpiryBinding((CardView) rootView, rootCard, tvAccountsExpired,
          tvAccountsExpiring, tvAccountsExpiryTitle);
    }
    // Only reachable through a break, and every break follows an id assignment, so id always names
    // one of the three text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
