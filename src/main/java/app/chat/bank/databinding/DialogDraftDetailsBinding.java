/*
 * Holds the ten child views of the dialog_draft_details layout, whose root is a NestedScrollView.
 * They are five text views, four buttons and one comment editor. Both inflate methods produce a
 * root and pass it to bind, and bind may also be given a root inflated elsewhere. bind checks each
 * id in a fixed order and builds the instance only when all ten are present.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogDraftDetailsBinding implements ViewBinding {

  /**
   * Its NestedScrollView type depends on the cast in bind, so the layout's top element must stay a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView depositAmount;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatButton document;

  @NonNull
  public final AppCompatButton edit;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final AppCompatButton save;

  /**
   * Arguments arrive in bind's lookup order; keep that order in step with the fields when adding a
   * view.
   */
  private DialogDraftDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView depositAmount,
      @NonNull AppCompatTextView description, @NonNull AppCompatButton document,
      @NonNull AppCompatButton edit, @NonNull AppCompatEditText editComment,
      @NonNull AppCompatTextView error, @NonNull AppCompatTextView name,
      @NonNull AppCompatButton retry, @NonNull AppCompatButton save) {
    this.rootView = rootView;
    this.date = date;
    this.depositAmount = depositAmount;
    this.description = description;
    this.document = document;
    this.edit = edit;
    this.editComment = editComment;
    this.error = error;
    this.name = name;
    this.retry = retry;
    this.save = save;
  }

  @NonNull
  public static DialogDraftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself; the parent, when
    // given, only supplies layout params, and attaching is done next by hand.
    View root = inflater.inflate(R.layout.dialog_draft_details, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraftDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are checked in the order of the constructor parameters, and the first one absent stops
    // the block; views after it are never looked up.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      AppCompatTextView depositAmount = rootView.findViewById(id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.document;
      AppCompatButton document = rootView.findViewById(id);
      if (document == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      AppCompatEditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.error;
      AppCompatTextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast fails with ClassCastException if the
      // root is not a NestedScrollView.
      return new DialogDraftDetailsBinding((NestedScrollView) rootView, date, depositAmount,
          description, document, edit, editComment, error, name, retry, save);
    }
    // id holds the id whose lookup failed, e.g. R.id.edit_comment when only that view is missing;
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
