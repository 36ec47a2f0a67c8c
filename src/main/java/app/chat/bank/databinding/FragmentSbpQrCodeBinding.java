/*
 * Binds the fragment_sbp_qr_code layout: a ConstraintLayout with a QR code ImageView, a waiting
 * ProgressBar and TextView, a Toolbar and a plain divider View. Both inflate overloads end in
 * bind. bind looks up the five children in a fixed order and returns the holder only when every
 * one exists. Otherwise it throws an exception naming the first missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentSbpQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final ProgressBar waitingProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView waitingTextView;

  /**
   * Typed as plain View because only the base View members are needed for the divider.
   */
  @NonNull
  public final View dividerView;

  private FragmentSbpQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrCodeImageView, @NonNull ProgressBar waitingProgressBar,
      @NonNull Toolbar toolbar, @NonNull TextView waitingTextView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.qrCodeImageView = qrCodeImageView;
    this.waitingProgressBar = waitingProgressBar;
    this.toolbar = toolbar;
    this.waitingTextView = waitingTextView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is left to addView. That call throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_sbp_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpQrCodeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // Each check breaks out of this block with id set to the id that was not found.
    missingId: {
      // Lookup order sets the reported id. If both ivQrCode and tvWaiting are missing, only
      // ivQrCode appears in the message.
      id = R.id.ivQrCode;
      ImageView qrCodeImageView = rootView.findViewById(id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.pbSbpWaiting;
      ProgressBar waitingProgressBar = rootView.findViewById(id);
      if (waitingProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView waitingTextView = rootView.findViewById(id);
      if (waitingTextView == null) {
        break missingId;
      }

      // Because the divider is looked up as View, any view type carrying this id satisfies the
      // check.
      id = R.id.viewDivider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, and the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentSbpQrCodeBinding((ConstraintLayout) rootView, qrCodeImageView,
          waitingProgressBar, toolbar, waitingTextView, dividerView);
    }
    // The message is built from the leftover id, giving a resource name such as one ending in
    // id/pbSbpWaiting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
