/*
 * Binds the account-transfer input layout: a text field with its TextInputLayout wrapper, an image
 * button for going on, and the app's own AccountSelectorLayout, all under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind makes four lookups and throws for the first
 * one that comes back null.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentTransferClientAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accountEdit;

  @NonNull
  public final TextInputLayout editAccountLayout;

  @NonNull
  public final AppCompatImageButton nextButton;

  /**
   * A custom view from app.chat.bank.ui.includes; it is found directly by id like the platform
   * widgets, not through a nested binding.
   */
  @NonNull
  public final AccountSelectorLayout accountSelector;

  private FragmentTransferClientAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountEdit, @NonNull TextInputLayout editAccountLayout,
      @NonNull AppCompatImageButton nextButton, @NonNull AccountSelectorLayout accountSelector) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.editAccountLayout = editAccountLayout;
    this.nextButton = nextButton;
    this.accountSelector = accountSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferClientAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferClientAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_client_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferClientAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids account_edit, edit_account_layout and next are also used by the card-transfer
      // binding; each lookup is limited to this rootView, so the shared ids do not clash.
      id = R.id.account_edit;
      TextInputEditText accountEdit = rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.edit_account_layout;
      TextInputLayout editAccountLayout = rootView.findViewById(id);
      if (editAccountLayout == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // Checked last; if only the selector is missing, the first three lookups still run and the
      // error names selector_account_to.
      id = R.id.selector_account_to;
      AccountSelectorLayout accountSelector = rootView.findViewById(id);
      if (accountSelector == null) {
        break missingId;
      }

      return new FragmentTransferClientAccountBinding((LinearLayout) rootView, accountEdit,
          editAccountLayout, nextButton, accountSelector);
    }
    // The message carries the resource name, not the raw number, of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
