/*
 * Binds the fragment_sbp_qr layout: a ConstraintLayout with two CardViews, a TextView and a
 * Toolbar. The inflate overloads produce the tree and call bind. bind looks up the four children
 * in order and wraps them in the holder, or throws naming the first id that is not found.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentSbpQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView operationsCardView;

  @NonNull
  public final CardView transferCardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSbpQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView operationsCardView, @NonNull CardView transferCardView,
      @NonNull TextView textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.operationsCardView = operationsCardView;
    this.transferCardView = transferCardView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is done by addView when requested. A null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_sbp_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpQrBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every failed lookup one exit that still knows which id failed.
    missingId: {
      // These ids use camelCase names such as cardViewOperations rather than underscores, and they
      // must match the layout file exactly.
      id = R.id.cardViewOperations;
      CardView operationsCardView = rootView.findViewById(id);
      if (operationsCardView == null) {
        break missingId;
      }

      id = R.id.cardViewTransfer;
      CardView transferCardView = rootView.findViewById(id);
      if (transferCardView == null) {
        break missingId;
      }

      // The generic id textView is bound as is to the field textView.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when both cards, the text and the toolbar were found. The root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentSbpQrBinding((ConstraintLayout) rootView, operationsCardView,
          transferCardView, textView, toolbar);
    }
    // getResourceName expands the numeric id into a package-qualified name, so the message ends in
    // something like id/cardViewTransfer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
