/*
 * Binds an incoming chat message row: sender icon and name, message text, body image, attachment
 * button, send time and progress bar, plus a guideline and an image barrier. bind finds all nine
 * children in a fixed order and builds the binding, or throws naming the first missing id. Both
 * inflate overloads create the tree and defer to bind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemChatIncomingMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final TextView buttonAttachment;

  /**
   * guideline and imageBarrier position other views and are checked like the rest, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sendAt;

  @NonNull
  public final ImageView senderIcon;

  @NonNull
  public final TextView senderName;

  private ItemChatIncomingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bodyImage, @NonNull TextView buttonAttachment, @NonNull Guideline guideline,
      @NonNull Barrier imageBarrier, @NonNull TextView message, @NonNull ProgressBar progressBar,
      @NonNull TextView sendAt, @NonNull ImageView senderIcon, @NonNull TextView senderName) {
    this.rootView = rootView;
    this.bodyImage = bodyImage;
    this.buttonAttachment = buttonAttachment;
    this.guideline = guideline;
    this.imageBarrier = imageBarrier;
    this.message = message;
    this.progressBar = progressBar;
    this.sendAt = sendAt;
    this.senderIcon = senderIcon;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters. The explicit attach below requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_incoming_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingMessageBinding bind(@NonNull View rootView) {
    // A missing view is named by its id in the exception.
    int id;
    // Each branch sets id only when its own lookup fails, so the first missing view in lookup
    // order is the one reported.
    missingId: {
      ImageView bodyImage = rootView.findViewById(R.id.body_image);
      if (bodyImage == null) {
        id = R.id.body_image;
        break missingId;
      }

      TextView buttonAttachment = rootView.findViewById(R.id.button_attachment);
      if (buttonAttachment == null) {
        id = R.id.button_attachment;
        break missingId;
      }

      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      Barrier imageBarrier = rootView.findViewById(R.id.image_barrier);
      if (imageBarrier == null) {
        id = R.id.image_barrier;
        break missingId;
      }

      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      TextView sendAt = rootView.findViewById(R.id.send_at);
      if (sendAt == null) {
        id = R.id.send_at;
        break missingId;
      }

      ImageView senderIcon = rootView.findViewById(R.id.sender_icon);
      if (senderIcon == null) {
        id = R.id.sender_icon;
        break missingId;
      }

      TextView senderName = rootView.findViewById(R.id.sender_name);
      if (senderName == null) {
        id = R.id.sender_name;
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed. A different root
      // type therefore throws ClassCastException instead of the missing-view exception.
      return new ItemChatIncomingMessageBinding((ConstraintLayout) rootView, bodyImage,
          buttonAttachment, guideline, imageBarrier, message, progressBar, sendAt, senderIcon,
          senderName);
    }
    // getResourceName converts the numeric id into its full resource name for the message. The
    // exception type is NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
