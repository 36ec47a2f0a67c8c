/*
 * Binds the item_empty_accounts layout, a CardView with an error title text and a warning icon.
 * inflate inflates the layout and passes the root to bind. bind looks up the title and then the
 * icon, and throws a NullPointerException naming whichever is missing first. When both exist, it
 * casts the root to CardView and stores all three in final fields.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemEmptyAccountsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView warningIcon;

  private ItemEmptyAccountsBinding(@NonNull CardView rootView, @NonNull TextView errorTitle,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; addView below attaches, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.errorTitle;
      // Searches the whole subtree under rootView, rootView included.
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = rootView.findViewById(id);
      if (warningIcon == null) {
        break missingId;
      }

      // The CardView cast happens last, so a wrong root type surfaces as ClassCastException only
      // when both views were found.
      return new ItemEmptyAccountsBinding((CardView) rootView, errorTitle, warningIcon);
    }
    // id is errorTitle when the title is missing, and it is warningIcon only when the title was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
