/*
 * Binds the card-transfer input layout: a text field inside a TextInputLayout and an image button,
 * under a LinearLayout root. It uses the same three ids as the account-transfer binding but has no
 * selector view. inflate hands the new tree to bind, which checks the three ids in order.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentTransferClientCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextInputEditText, so a view of another type under account_edit makes the lookup
   * below throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextInputEditText accountEdit;

  @NonNull
  public final TextInputLayout editAccountLayout;

  @NonNull
  public final AppCompatImageButton nextButton;

  private FragmentTransferClientCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountEdit, @NonNull TextInputLayout editAccountLayout,
      @NonNull AppCompatImageButton nextButton) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.editAccountLayout = editAccountLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferClientCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferClientCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_client_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferClientCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first missing view ends the search, so only one id is ever reported.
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

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentTransferClientCardBinding((LinearLayout) rootView, accountEdit,
          editAccountLayout, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
