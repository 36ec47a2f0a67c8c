/*
 * Binds the activity_sbp_block layout, a ConstraintLayout root with three required children: an
 * image view, a button and a LinkTextView. bind finds them in the order appCompatImageView2,
 * confirm, description and stops at the first one absent, so at most one missing id is ever
 * reported. Both inflate overloads end in bind.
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

public final class ActivitySbpBlockBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatButton confirmButton;

  public final LinkTextView descriptionText;

  private ActivitySbpBlockBinding(ConstraintLayout rootView, AppCompatImageView icon,
      AppCompatButton confirmButton, LinkTextView descriptionText) {
    this.rootView = rootView;
    this.icon = icon;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
  }

  public static ActivitySbpBlockBinding bind(View rootView) {
    // Updated before every lookup; after a break it names the view whose lookup returned null.
    int id;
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
      LinkTextView descriptionText = rootView.findViewById(R.id.description);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast then requires the root to be
      // a ConstraintLayout.
      return new ActivitySbpBlockBinding((ConstraintLayout) rootView, icon, confirmButton, descriptionText);
    }
    // The numeric id is turned into its resource name so the exception message can say which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySbpBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySbpBlockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sbp_block, parent, false);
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
