/*
 * Binds a LinearLayout row that embeds another layout through an include. bind finds the included
 * root by ID and passes it to IncludeAccountsExpiryBinding.bind. The nested binding resolves its
 * own children and is kept as one field, so those children are not repeated here.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemAccountExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included view; its children are reached through this object.
   */
  @NonNull
  public final IncludeAccountsExpiryBinding accountsExpiry;

  private ItemAccountExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAccountsExpiryBinding accountsExpiry) {
    this.rootView = rootView;
    this.accountsExpiry = accountsExpiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountExpiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the plain lookups, id is set only on failure, because the found view is passed on
      // rather than stored directly.
      View accountsExpiry = rootView.findViewById(R.id.includeAccountsExpiry);
      if (accountsExpiry == null) {
        id = R.id.includeAccountsExpiry;
        break missingId;
      }
      // No try block surrounds this call, so any exception from the nested bind propagates to the
      // caller unchanged.
      IncludeAccountsExpiryBinding binding_accountsExpiry = IncludeAccountsExpiryBinding.bind(accountsExpiry);

      return new ItemAccountExpiredBinding((LinearLayout) rootView, binding_accountsExpiry);
    }
    // When the include is absent, getResourceName renders the readable name of
    // includeAccountsExpiry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
