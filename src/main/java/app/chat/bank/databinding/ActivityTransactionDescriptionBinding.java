/*
 * Holds typed references to the eight child views of the transaction description screen, whose
 * root is a RelativeLayout. inflate builds the activity_transaction_description layout and passes
 * its root to bind. bind looks up each child by id in a fixed order and fails with a named
 * NullPointerException at the first one it cannot find. The binding only stores references.
 * Filling the texts, the spinner's items and the button actions is left to the code that uses it.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityTransactionDescriptionBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView amountText;

  /**
   * The one editable field, found under transaction_edit_comment; the other transaction_* views
   * except the spinner are plain text views.
   */
  @NonNull
  public final AppCompatEditText commentEdit;

  /**
   * Only the reference is held here; the adapter and selection must be set by whoever uses the
   * binding.
   */
  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final AppCompatButton createTemplatesButton;

  @NonNull
  public final AppCompatButton documentButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Parameter order follows bind: the two buttons first, then the transaction_* views in id order,
   * which differs from the field order above. Several neighbours are AppCompatTextView, so a
   * misordered call would compile and bind the wrong text views.
   */
  private ActivityTransactionDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton documentButton, @NonNull AppCompatButton createTemplatesButton,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatSpinner categorySpinner,
      @NonNull AppCompatTextView categoryTitle, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatEditText commentEdit, @NonNull AppCompatTextView typeText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.commentEdit = commentEdit;
    this.categorySpinner = categorySpinner;
    this.categoryTitle = categoryTitle;
    this.createTemplatesButton = createTemplatesButton;
    this.documentButton = documentButton;
    this.descriptionText = descriptionText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root, not the parent, comes back for bind;
    // attachment, when requested, happens through addView.
    View root = inflater.inflate(R.layout.activity_transaction_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view. For
    // example, if transaction_category_title is absent, the first four lookups passed and the last
    // three are skipped.
    missingId: {
      id = R.id.document;
      AppCompatButton documentButton = rootView.findViewById(R.id.document);
      if (documentButton == null) {
        break missingId;
      }

      id = R.id.templates_create;
      AppCompatButton createTemplatesButton = rootView.findViewById(R.id.templates_create);
      if (createTemplatesButton == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      AppCompatTextView amountText = rootView.findViewById(R.id.transaction_amount);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.transaction_category_spinner;
      AppCompatSpinner categorySpinner = rootView.findViewById(R.id.transaction_category_spinner);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.transaction_category_title;
      AppCompatTextView categoryTitle = rootView.findViewById(R.id.transaction_category_title);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.transaction_description;
      AppCompatTextView descriptionText = rootView.findViewById(R.id.transaction_description);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.transaction_edit_comment;
      AppCompatEditText commentEdit = rootView.findViewById(R.id.transaction_edit_comment);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      AppCompatTextView typeText = rootView.findViewById(R.id.transaction_type);
      if (typeText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type fails here even if all
      // eight children exist.
      return new ActivityTransactionDescriptionBinding((RelativeLayout) rootView, documentButton,
          createTemplatesButton, amountText, categorySpinner, categoryTitle, descriptionText,
          commentEdit, typeText);
    }
    // Builds the error from the resource name of the first unresolved id, so the message names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
