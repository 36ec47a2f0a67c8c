/*
 * Binds the views of the template editing screen to typed, non-null fields so callers can reach
 * them without repeated lookups. The static inflate methods build the view tree from the
 * activity_template_edit layout and pass its root to bind. bind resolves all fourteen child views
 * by id and either returns a filled binding or throws, naming the first id it could not find. The
 * root must be a NestedScrollView. An instance holds only final view references, so it stays tied
 * to the one view tree it was built from.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class ActivityTemplateEditBinding implements ViewBinding {
  /**
   * Looked up under selector_account_from, while the field below uses selector_account_to; both
   * are the same custom type, so swapping the two ids would compile but bind the wrong widgets.
   */
  @NonNull
  public final AccountSelectorLayout accountFromSelector;

  @NonNull
  public final AccountSelectorLayout accountToSelector;

  @NonNull
  public final TextInputEditText additionalEdit;

  /**
   * Each TextInputEditText here is paired with a TextInputLayout found under the same id plus a
   * _layout suffix. The two halves of a pair are looked up separately, so if either is absent the
   * whole bind fails.
   */
  @NonNull
  public final TextInputLayout additionalLayout;

  @NonNull
  public final TextInputEditText amountEdit;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final LinearLayout container;

  /**
   * Found under templates_delete and typed as a text view, not a button.
   */
  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText recipientEdit;

  @NonNull
  public final TextInputLayout recipientLayout;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatTextView saveAndPayText;

  /**
   * Private and exposed only through getRoot, which returns it with its concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Parameters follow bind's lookup order (container, the two selectors, the delete text, then the
   * input pairs), not the field declaration order, so any call must match this order. Same-typed
   * neighbours such as the two selectors, or an edit and its layout, would swap silently if
   * misordered.
   */
  private ActivityTemplateEditBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull AccountSelectorLayout accountFromSelector,
      @NonNull AccountSelectorLayout accountToSelector, @NonNull AppCompatTextView deleteText,
      @NonNull TextInputEditText additionalEdit, @NonNull TextInputLayout additionalLayout,
      @NonNull TextInputEditText amountEdit, @NonNull TextInputLayout amountLayout,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText recipientEdit, @NonNull TextInputLayout recipientLayout,
      @NonNull AppCompatButton saveButton, @NonNull AppCompatTextView saveAndPayText) {
    this.rootView = rootView;
    this.accountFromSelector = accountFromSelector;
    this.accountToSelector = accountToSelector;
    this.additionalEdit = additionalEdit;
    this.additionalLayout = additionalLayout;
    this.amountEdit = amountEdit;
    this.amountLayout = amountLayout;
    this.container = container;
    this.deleteText = deleteText;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.recipientEdit = recipientEdit;
    this.recipientLayout = recipientLayout;
    this.saveButton = saveButton;
    this.saveAndPayText = saveAndPayText;
  }

  /**
   * Returns the NestedScrollView root, the view to hand to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to take layout parameters from, so the root's
   * layout width and height attributes are not applied and the result is left unattached.
   */
  @NonNull
  public static ActivityTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout's own root rather than the
    // parent. Attaching is then done by addView, which keeps the value handed to bind equal to the
    // NestedScrollView root while still letting parent supply layout parameters.
    View root = inflater.inflate(R.layout.activity_template_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below; reaching
    // the return means every view was found. For example, if selector_account_to is absent, id
    // still holds that id at the break, so the message names it and the eleven lookups after it
    // never run.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.selector_account_from;
      AccountSelectorLayout accountFromSelector = rootView.findViewById(R.id.selector_account_from);
      if (accountFromSelector == null) {
        break missingId;
      }

      id = R.id.selector_account_to;
      AccountSelectorLayout accountToSelector = rootView.findViewById(R.id.selector_account_to);
      if (accountToSelector == null) {
        break missingId;
      }

      id = R.id.templates_delete;
      AppCompatTextView deleteText = rootView.findViewById(R.id.templates_delete);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.templates_edit_additional;
      TextInputEditText additionalEdit = rootView.findViewById(R.id.templates_edit_additional);
      if (additionalEdit == null) {
        break missingId;
      }

      id = R.id.templates_edit_additional_layout;
      TextInputLayout additionalLayout = rootView.findViewById(R.id.templates_edit_additional_layout);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.templates_edit_amount;
      TextInputEditText amountEdit = rootView.findViewById(R.id.templates_edit_amount);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.templates_edit_amount_layout;
      TextInputLayout amountLayout = rootView.findViewById(R.id.templates_edit_amount_layout);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.templates_edit_name;
      TextInputEditText nameEdit = rootView.findViewById(R.id.templates_edit_name);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.templates_edit_name_layout;
      TextInputLayout nameLayout = rootView.findViewById(R.id.templates_edit_name_layout);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.templates_edit_recipient;
      TextInputEditText recipientEdit = rootView.findViewById(R.id.templates_edit_recipient);
      if (recipientEdit == null) {
        break missingId;
      }

      id = R.id.templates_edit_recipient_layout;
      TextInputLayout recipientLayout = rootView.findViewById(R.id.templates_edit_recipient_layout);
      if (recipientLayout == null) {
        break missingId;
      }

      id = R.id.templates_save;
      AppCompatButton saveButton = rootView.findViewById(R.id.templates_save);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.templates_save_and_pay;
      AppCompatTextView saveAndPayText = rootView.findViewById(R.id.templates_save_and_pay);
      if (saveAndPayText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with a ClassCastException even when every child id was found.
      return new ActivityTemplateEditBinding((NestedScrollView) rootView, container,
          accountFromSelector, accountToSelector, deleteText, additionalEdit, additionalLayout,
          amountEdit, amountLayout, nameEdit, nameLayout, recipientEdit, recipientLayout,
          saveButton, saveAndPayText);
    }
    // Only reached through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
