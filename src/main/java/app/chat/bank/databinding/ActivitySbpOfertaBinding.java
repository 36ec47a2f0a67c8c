/*
 * Binds the activity_sbp_oferta layout and looks up the same three ids as ActivitySbpBlockBinding:
 * appCompatImageView2, confirm and description. Each lookup must succeed in that order; the first
 * null ends the search and bind throws naming that id. The inflate overloads create the tree and
 * hand its root to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.LinkTextView;
import ru.diftechsvc.R;

public final class ActivitySbpOfertaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatButton confirmButton;

  public final LinkTextView descriptionText;

  private ActivitySbpOfertaBinding(ConstraintLayout rootView, AppCompatImageView icon,
      AppCompatButton confirmButton, LinkTextView descriptionText) {
    this.rootView = rootView;
    this.icon = icon;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
  }

  public static ActivitySbpOfertaBinding bind(View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw; success leaves through the
    // return inside it.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView icon = rootView.findViewById(R.id.appCompatImageView2);
      if (icon == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirmButton = rootView.findViewById(R.id.confirm);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      // The assignment casts to LinkTextView, so a view of another class under id description
      // throws ClassCastException rather than breaking out.
      LinkTextView descriptionText = rootView.findViewById(R.id.description);
      if (descriptionText == null) {
        break missingId;
      }

      return new ActivitySbpOfertaBinding((ConstraintLayout) rootView, icon, confirmButton, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySbpOfertaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySbpOfertaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sbp_oferta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
