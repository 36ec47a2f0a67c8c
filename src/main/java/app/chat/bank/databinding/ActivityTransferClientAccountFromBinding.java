/*
 * Binds the screen where a client picks a source account and enters an amount for a transfer. The
 * root is a CoordinatorLayout with five children: an amount input and its layout, a next image
 * button, an account selector and a toolbar. inflate builds activity_transfer_client_account_from
 * and passes the root to bind. bind looks up the five children in id order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class ActivityTransferClientAccountFromBinding implements ViewBinding {
  /**
   * Found under selector_account_from, the id the template layouts also use for their source
   * selector; this layout has no destination selector.
   */
  @NonNull
  public final AccountSelectorLayout accountFromSelector;

  /**
   * Paired with amountLayout below; here the ids are edit_amount and edit_amount_layout rather
   * than the templates_edit_* ids of the template screens.
   */
  @NonNull
  public final TextInputEditText amountEdit;

  @NonNull
  public final TextInputLayout amountLayout;

  /**
   * An image button found under next.
   */
  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Arguments follow bind's lookup order (amountEdit, amountLayout, nextButton,
   * accountFromSelector, toolbar), not the field declaration order.
   */
  private ActivityTransferClientAccountFromBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText amountEdit, @NonNull TextInputLayout amountLayout,
      @NonNull AppCompatImageButton nextButton, @NonNull AccountSelectorLayout accountFromSelector,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.amountLayout = amountLayout;
    this.nextButton = nextButton;
    this.accountFromSelector = accountFromSelector;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout width and height attributes unapplied and the view
   * unattached.
   */
  @NonNull
  public static ActivityTransferClientAccountFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferClientAccountFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the CoordinatorLayout root as the returned view, so bind's cast holds; addView
    // attaches it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_client_account_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferClientAccountFromBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block exits at the first null lookup with id still set. For example, if next is
    // absent, edit_amount and edit_amount_layout were found, the selector and toolbar lookups are
    // skipped, and the error names next.
    missingId: {
      id = R.id.edit_amount;
      TextInputEditText amountEdit = rootView.findViewById(R.id.edit_amount);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.edit_amount_layout;
      TextInputLayout amountLayout = rootView.findViewById(R.id.edit_amount_layout);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageButton nextButton = rootView.findViewById(R.id.next);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.selector_account_from;
      AccountSelectorLayout accountFromSelector = rootView.findViewById(R.id.selector_account_from);
      if (accountFromSelector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // five lookups pass.
      return new ActivityTransferClientAccountFromBinding((CoordinatorLayout) rootView, amountEdit,
          amountLayout, nextButton, accountFromSelector, toolbar);
    }
    // The message uses the resource name of the first unresolved id, so it identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
