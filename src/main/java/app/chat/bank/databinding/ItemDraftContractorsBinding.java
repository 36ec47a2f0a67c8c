/*
 * Holds the three text views of the item_draft_contractors layout (name, purpose and
 * receivers_bank) together with its LinearLayout root. Either inflate overload inflates the layout
 * and calls bind. bind looks up the views by id in order and fails fast with a
 * NullPointerException naming the first missing id. If all are found, it creates an immutable
 * holder whose getRoot() returns the cast root.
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

import ru.diftechsvc.R;

public final class ItemDraftContractorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView purpose;

  /**
   * Bound from the id receivers_bank; the error message uses that id name, not this field's name.
   */
  @NonNull
  public final AppCompatTextView receiversBank;

  private ItemDraftContractorsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView purpose,
      @NonNull AppCompatTextView receiversBank) {
    this.rootView = rootView;
    this.name = name;
    this.purpose = purpose;
    this.receiversBank = receiversBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftContractorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, leaving it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftContractorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the explicit addView below does it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_draft_contractors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftContractorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.name;
      // A view with this id anywhere under rootView, including rootView itself, passes the check.
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.purpose;
      AppCompatTextView purpose = rootView.findViewById(id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.receivers_bank;
      AppCompatTextView receiversBank = rootView.findViewById(id);
      if (receiversBank == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast here throws ClassCastException otherwise, and it
      // runs only after every lookup has succeeded.
      return new ItemDraftContractorsBinding((LinearLayout) rootView, name, purpose, receiversBank);
    }
    // Only reached via break, with id set to the lookup that returned null, e.g. receivers_bank
    // when name and purpose exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
