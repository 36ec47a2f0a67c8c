/*
 * Gives typed access to the views of the template details screen. Its layout shares the container,
 * selector and templates_edit_* ids with the template edit layout, but it has an edit label and a
 * pay button instead of the delete and save controls. inflate builds the
 * activity_templates_details layout and passes the root to bind. bind resolves thirteen children
 * by id, stops at the first absent one with a named error, and wraps the results in an immutable
 * binding whose root is a NestedScrollView.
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

public final class ActivityTemplatesDetailsBinding implements ViewBinding {
  @NonNull
  public final AccountSelectorLayout accountFromSelector;

  @NonNull
  public final AccountSelectorLayout accountToSelector;

  @NonNull
  public final TextInputEditText additionalEdit;

  @NonNull
  public final TextInputLayout additionalLayout;

  @NonNull
  public final TextInputEditText amountEdit;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final LinearLayout container;

  /**
   * Found under templates_edit, an id distinct from the templates_edit_* ids of the input fields,
   * and typed as a text view rather than a button.
   */
  @NonNull
  public final AppCompatTextView editLabel;

  /**
   * Declared between editLabel and nameEdit, but passed last to the constructor and looked up last
   * in bind.
   */
  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText recipientEdit;

  @NonNull
  public final TextInputLayout recipientLayout;

  @NonNull
  private final NestedScrollView rootView;

  /**
   * Arguments follow bind's lookup order, ending with payButton, not the field order above. The
   * three TextInputEditText/TextInputLayout pairs, and the two selectors, can be swapped by
   * mistake without a compile error.
   */
  private ActivityTemplatesDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull AccountSelectorLayout accountFromSelector,
      @NonNull AccountSelectorLayout accountToSelector, @NonNull AppCompatTextView editLabel,
      @NonNull TextInputEditText additionalEdit, @NonNull TextInputLayout additionalLayout,
      @NonNull TextInputEditText amountEdit, @NonNull TextInputLayout amountLayout,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText recipientEdit, @NonNull TextInputLayout recipientLayout,
      @NonNull AppCompatButton payButton) {
    this.rootView = rootView;
    this.accountFromSelector = accountFromSelector;
    this.accountToSelector = accountToSelector;
    this.additionalEdit = additionalEdit;
    this.additionalLayout = additionalLayout;
    this.amountEdit = amountEdit;
    this.amountLayout = amountLayout;
    this.container = container;
    this.editLabel = editLabel;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.recipientEdit = recipientEdit;
    this.recipientLayout = recipientLayout;
    this.payButton = payButton;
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
   * A null parent means the root's layout width and height attributes are not applied and the view
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityTemplatesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs for its NestedScrollView cast; attachToParent is honoured afterwards through addView.
    View root = inflater.inflate(R.layout.activity_templates_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. If templates_edit is absent, for
    // instance, the three lookups before it have succeeded, id holds R.id.templates_edit, and the
    // block exits without touching the remaining nine ids.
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

      id = R.id.templates_edit;
      AppCompatTextView editLabel = rootView.findViewById(R.id.templates_edit);
      if (editLabel == null) {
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

      id = R.id.templates_pay;
      AppCompatButton payButton = rootView.findViewById(R.id.templates_pay);
      if (payButton == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a root of another type throws ClassCastException
      // here after all thirteen lookups have passed.
      return new ActivityTemplatesDetailsBinding((NestedScrollView) rootView, container,
          accountFromSelector, accountToSelector, editLabel, additionalEdit, additionalLayout,
          amountEdit, amountLayout, nameEdit, nameLayout, recipientEdit, recipientLayout, payButton);
    }
    // Reached only via a break, with id set to the first unresolved view; the resource name in the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
