/*
 * Binds the phone-transfer input layout: a phone text field of type AppCompatEditText inside a
 * TextInputLayout, a next image button and an image view for opening contacts, under a
 * LinearLayout root. The inflate overloads build the tree and call bind. bind makes four lookups
 * in order and throws for the first missing one.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentTransferClientPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain AppCompatEditText rather than TextInputEditText, even though it sits in a
   * TextInputLayout; a view of another type under edit_phone throws ClassCastException at the
   * lookup.
   */
  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final TextInputLayout editPhoneLayout;

  @NonNull
  public final AppCompatImageButton nextButton;

  /**
   * An image view, not a button, so a click listener on it is the only way to react to taps.
   */
  @NonNull
  public final AppCompatImageView openContacts;

  private FragmentTransferClientPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editPhone, @NonNull TextInputLayout editPhoneLayout,
      @NonNull AppCompatImageButton nextButton, @NonNull AppCompatImageView openContacts) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editPhoneLayout = editPhoneLayout;
    this.nextButton = nextButton;
    this.openContacts = openContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferClientPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferClientPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a null parent is valid only when attachToParent
    // is false, because addView below runs on it.
    View root = inflater.inflate(R.layout.fragment_transfer_client_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferClientPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order, with openContacts last.
      id = R.id.edit_phone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_phone_layout;
      TextInputLayout editPhoneLayout = rootView.findViewById(id);
      if (editPhoneLayout == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // Only reached after the three earlier lookups succeed.
      id = R.id.openContacts;
      AppCompatImageView openContacts = rootView.findViewById(id);
      if (openContacts == null) {
        break missingId;
      }

      return new FragmentTransferClientPhoneBinding((LinearLayout) rootView, editPhone,
          editPhoneLayout, nextButton, openContacts);
    }
    // id still holds the id of the lookup that returned null, so this resolves that view's name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
