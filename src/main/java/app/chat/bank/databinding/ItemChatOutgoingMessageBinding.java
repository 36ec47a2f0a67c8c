/*
 * Binds the views of one outgoing chat message row to typed fields: an image, the message and time
 * texts, a progress bar, and a Guideline and Barrier used for layout. Both inflate overloads build
 * the view tree and pass it to bind, which is the only way to get an instance because the
 * constructor is private. bind looks up the six ids in a fixed order and either returns a binding
 * with every field set or throws.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemChatOutgoingMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bodyImage;

  public final Guideline guideline;

  public final Barrier imageBarrier;

  public final TextView message;

  public final ProgressBar progressBar;

  public final TextView sendAt;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ItemChatOutgoingMessageBinding(ConstraintLayout rootView, ImageView bodyImage,
      Guideline guideline, Barrier imageBarrier, TextView message, ProgressBar progressBar,
      TextView sendAt) {
    this.rootView = rootView;
    this.bodyImage = bodyImage;
    this.guideline = guideline;
    this.imageBarrier = imageBarrier;
    this.message = message;
    this.progressBar = progressBar;
    this.sendAt = sendAt;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, so
   * they come from whatever container the row is added to later.
   */
  public static ItemChatOutgoingMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated against parent so its layout parameters can be resolved, but it is
   * attached only through the addView below; with attachToParent true, parent must not be null or
   * addView throws.
   */
  public static ItemChatOutgoingMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_outgoing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatOutgoingMessageBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.body_image;
      ImageView bodyImage = rootView.findViewById(id);
      if (bodyImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = rootView.findViewById(id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_at;
      TextView sendAt = rootView.findViewById(id);
      if (sendAt == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemChatOutgoingMessageBinding((ConstraintLayout) rootView, bodyImage, guideline,
          imageBarrier, message, progressBar, sendAt);
    }
    // Turns the id left by the failed lookup into its resource name, so the exception names the
    // missing view; for example, if only send_at is absent, id still holds R.id.send_at and that
    // entry is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
