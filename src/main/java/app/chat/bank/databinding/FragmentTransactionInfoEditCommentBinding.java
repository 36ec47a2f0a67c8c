/*
 * Wraps the comment-editing layout so that callers get its save button, comment input field, the
 * field's input layout and toolbar as typed, non-null fields. A caller either uses an inflate
 * overload, which builds the view tree and hands it to bind, or calls bind on a tree it already
 * has. bind looks up each child by id and creates the instance only when every lookup succeeds.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentTransactionInfoEditCommentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * the layout must have that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTransactionInfoEditCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button saveButton, @NonNull TextInputEditText commentEditText,
      @NonNull TextInputLayout commentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.commentEditText = commentEditText;
    this.commentLayout = commentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionInfoEditCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionInfoEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the inflater never attaches, so the returned
    // view is always the layout root; attaching happens below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_info_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionInfoEditCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block, so only that id is reported
      // even if later views are missing too.
      id = R.id.transactionInfoCommentButtonSave;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.transactionInfoCommentEditText;
      TextInputEditText commentEditText = rootView.findViewById(id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.transactionInfoCommentTextInputLayout;
      TextInputLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.transactionInfoCommentToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTransactionInfoEditCommentBinding((ConstraintLayout) rootView, saveButton,
          commentEditText, commentLayout, toolbar);
    }
    // Turns the numeric id held in id into its resource name, so the message names the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
