/*
 * Keeps direct references to the views of the payment-order comment layout: a save button, a close
 * image, and a text input with its inner edit field. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up each required child by id and fails on the first one that
 * is absent. Callers then reach the views through the public fields and getRoot.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentPaymentOrderCommentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it was given rather than
   * searching for it, so this is the same object passed to bind.
   */
  private final ConstraintLayout root;

  public final Button buttonSave;

  public final AppCompatImageView imageCloseScreen;

  public final TextInputEditText textEditComment;

  public final TextInputLayout textInputComment;

  private FragmentPaymentOrderCommentBinding(ConstraintLayout rootView, Button buttonSave,
      AppCompatImageView imageCloseScreen, TextInputEditText textEditComment,
      TextInputLayout textInputComment) {
    this.root = rootView;
    this.buttonSave = buttonSave;
    this.imageCloseScreen = imageCloseScreen;
    this.textEditComment = textEditComment;
    this.textInputComment = textInputComment;
  }

  @NonNull
  public static FragmentPaymentOrderCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still names
    // the view that was not found, and all checks share the single throw below.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = rootView.findViewById(R.id.button_save);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.image_close_screen;
      AppCompatImageView imageCloseScreen = rootView.findViewById(R.id.image_close_screen);
      if (imageCloseScreen == null) {
        break missingId;
      }

      id = R.id.text_edit_comment;
      TextInputEditText textEditComment = rootView.findViewById(R.id.text_edit_comment);
      if (textEditComment == null) {
        break missingId;
      }

      id = R.id.text_input_comment;
      TextInputLayout textInputComment = rootView.findViewById(R.id.text_input_comment);
      if (textInputComment == null) {
        break missingId;
      }

      return new FragmentPaymentOrderCommentBinding((ConstraintLayout) rootView, buttonSave,
          imageCloseScreen, textEditComment, textInputComment);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message names the missing view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaymentOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that container, while
    // false keeps the root detached; attaching is done below only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
