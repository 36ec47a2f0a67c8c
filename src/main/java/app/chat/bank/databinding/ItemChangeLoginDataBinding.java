/*
 * Binds an alert card layout, exposing its title and description text views. bind checks both
 * children and either builds the binding or throws naming the first one missing.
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

public final class ItemChangeLoginDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvDescriptionAlert;

  @NonNull
  public final TextView tvTitleAlert;

  private ItemChangeLoginDataBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView tvDescriptionAlert, @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.card = card;
    this.tvDescriptionAlert = tvDescriptionAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLoginDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLoginDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching is done explicitly below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_login_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLoginDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // card is the root cast to CardView, so card and getRoot() are the same object. A root of
      // another type throws ClassCastException before any child lookup.
      CardView card = (CardView) rootView;

      id = R.id.tvDescriptionAlert;
      TextView tvDescriptionAlert = rootView.findViewById(id);
      if (tvDescriptionAlert == null) {
        break missingId;
      }

      id = R.id.tvTitleAlert;
      TextView tvTitleAlert = rootView.findViewById(id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      return new ItemChangeLoginDataBinding((CardView) rootView, card, tvDescriptionAlert, tvTitleAlert);
    }
    // Reached only via a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
