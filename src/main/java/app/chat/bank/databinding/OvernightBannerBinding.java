/*
 * Binds a banner layout whose root is a CardView. It gives typed access to that root, a close
 * ImageButton, description and title TextViews, and a logo ImageView. inflate creates the tree and
 * hands the root to bind, which looks up four ids and throws on the first one missing.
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

public final class OvernightBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by an id lookup, so
   * no missing-view error can come from it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private OvernightBannerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageButton closeButton, @NonNull TextView description, @NonNull ImageView logo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.description = description;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OvernightBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvernightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.overnight_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvernightBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast comes before any id is assigned, and no break can happen before the first lookup
      // sets id. If the root is not a CardView, this throws ClassCastException instead of the
      // missing-view error.
      CardView cardView = (CardView) rootView;

      // Checks close, description, logo and title in that order; only the first absent one is
      // reported.
      id = R.id.overnight_banner_close;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.overnight_banner_description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.overnight_banner_logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.overnight_banner_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new OvernightBannerBinding((CardView) rootView, cardView, closeButton, description,
          logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
