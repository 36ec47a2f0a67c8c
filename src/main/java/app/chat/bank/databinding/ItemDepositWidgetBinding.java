/*
 * Binds the item_deposit_widget layout, a CardView holding a close button, a logo, a title and a
 * description, to typed final fields. inflate creates the tree and delegates to bind. bind
 * resolves the four child ids in order and throws a NullPointerException naming the first one
 * missing. Only after all four are found does it cast the root to CardView; it then passes that
 * root both as rootView and as rootLayout.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemDepositWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView depositWidgetDescription;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView depositWidgetTitle;

  /**
   * The same CardView that getRoot() returns, exposed as a public field.
   */
  @NonNull
  public final CardView rootLayout;

  private ItemDepositWidgetBinding(@NonNull CardView rootView, @NonNull ImageButton closeButton,
      @NonNull TextView depositWidgetDescription, @NonNull ImageView logo, @NonNull TextView depositWidgetTitle,
      @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.depositWidgetDescription = depositWidgetDescription;
    this.logo = logo;
    this.depositWidgetTitle = depositWidgetTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and receives no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_deposit_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.deposit_widget_close;
      // The field name closeButton differs from its id deposit_widget_close, so the missing-view
      // message shows the id name, not the field name.
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deposit_widget_description;
      TextView depositWidgetDescription = rootView.findViewById(id);
      if (depositWidgetDescription == null) {
        break missingId;
      }

      id = R.id.deposit_widget_logo;
      // Stored in the field logo, while the lookup uses the id deposit_widget_logo.
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.deposit_widget_title;
      TextView depositWidgetTitle = rootView.findViewById(id);
      if (depositWidgetTitle == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed, so a non-CardView root with all
      // views present throws ClassCastException here.
      CardView rootLayout = (CardView) rootView;

      return new ItemDepositWidgetBinding((CardView) rootView, closeButton, depositWidgetDescription, logo,
          depositWidgetTitle, rootLayout);
    }
    // id still holds the id that failed, for example deposit_widget_title when the first three
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
