/*
 * Gives typed access to the views of a dialog layout under a ConstraintLayout root: an icon, a
 * title and a body text, a close image and a button. inflate builds the view tree, and bind
 * resolves the five ids in order, throwing on the first one that is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * The field names differ from the layout ids they come from. icon comes from appCompatImageView7,
 * titleText and bodyText come from appCompatTextView33 and appCompatTextView34, closeButton from
 * close, and shareLinkButton from shareLink. Renaming an id in the layout therefore means changing
 * the matching lookup in bind.
 */
public final class OfferDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  /**
   * This is an AppCompatImageView, not a Button; a click listener set on it works as on any View.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatButton shareLinkButton;

  private OfferDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView bodyText,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatButton shareLinkButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.closeButton = closeButton;
    this.shareLinkButton = shareLinkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the new root is returned, and attaches it only when
    // attachToParent is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order icon, title, body, close, share, and the error names only the
      // first id missing in that order.
      id = R.id.appCompatImageView7;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.appCompatTextView33;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.appCompatTextView34;
      AppCompatTextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.shareLink;
      AppCompatButton shareLinkButton = rootView.findViewById(id);
      if (shareLinkButton == null) {
        break missingId;
      }

      return new OfferDialogBinding((ConstraintLayout) rootView, icon, titleText, bodyText,
          closeButton, shareLinkButton);
    }
    // For example, if the layout has no shareLink view, the message names the shareLink id; the
    // name is resolved through the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
