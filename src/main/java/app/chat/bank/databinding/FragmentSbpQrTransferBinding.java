/*
 * Binds the views of a form screen with a toolbar, an account selector, an amount field, a
 * description field in their text-input layouts, a divider, a create button and an included
 * progress layout. inflate builds the layout and passes its root to bind, which looks up each view
 * in field order and builds the binding only when all are present. The first missing view ends the
 * lookups with a NullPointerException that carries its id name.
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

import app.chat.bank.ui.includes.accounts.AccountSelector;
import app.chat.bank.ui.views.CurrencyInputEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentSbpQrTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountSelector accountSelector;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CurrencyInputEditText etAmount;

  @NonNull
  public final TextInputEditText etDescription;

  /**
   * A nested binding wrapping the included layout found by bind, not a view.
   */
  @NonNull
  public final IncludeProgressLayoutBinding includeProgressLayout;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so bind accepts any view type under view_divider without a cast.
   */
  @NonNull
  public final View viewDivider;

  private FragmentSbpQrTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountSelector accountSelector, @NonNull Button btnCreate,
      @NonNull CurrencyInputEditText etAmount, @NonNull TextInputEditText etDescription,
      @NonNull IncludeProgressLayoutBinding includeProgressLayout,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull TextInputLayout inputLayoutDescription,
      @NonNull Toolbar toolbar, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.accountSelector = accountSelector;
    this.btnCreate = btnCreate;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.includeProgressLayout = includeProgressLayout;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutDescription = inputLayoutDescription;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpQrTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentSbpQrTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value; with true the inflater would
    // return the parent. Attaching then happens by hand below.
    View root = inflater.inflate(R.layout.fragment_sbp_qr_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves id naming the view that was not found. Views of
   * another type under a matching id throw ClassCastException at their cast.
   */
  @NonNull
  public static FragmentSbpQrTransferBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.accountSelector;
      AccountSelector accountSelector = (AccountSelector) rootView.findViewById(id);
      if (accountSelector == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      Button btnCreate = (Button) rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.etAmount;
      CurrencyInputEditText etAmount = (CurrencyInputEditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = (TextInputEditText) rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.includeProgressLayout;
      // The included view is checked for null here before it is wrapped by
      // IncludeProgressLayoutBinding.bind, and only the wrapper is stored.
      View includeProgressLayout = rootView.findViewById(id);
      if (includeProgressLayout == null) {
        break missingId;
      }
      IncludeProgressLayoutBinding binddincludeProgressLayout = IncludeProgressLayoutBinding.bind(includeProgressLayout);

      id = R.id.inputLayoutAmount;
      TextInputLayout inputLayoutAmount = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.inputLayoutDescription;
      TextInputLayout inputLayoutDescription = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast fails after all lookups succeeded.
      return new FragmentSbpQrTransferBinding((ConstraintLayout) rootView, accountSelector,
          btnCreate, etAmount, etDescription, binddincludeProgressLayout, inputLayoutAmount,
          inputLayoutDescription, toolbar, viewDivider);
    }
    // getResourceName yields the package:type/entry form, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
