/*
 * Binds the include_account_selector layout, whose views are inflated straight into a parent given
 * by the caller rather than kept under a root of their own. It exposes a description text view and
 * a WrapViewPager, both found by id inside that parent. Unlike the other bindings, it has no
 * inflate overload without a parent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.pager.WrapViewPager;
import ru.diftechsvc.R;

public final class IncludeAccountSelectorBinding implements ViewBinding {
  /**
   * Typed as plain View: after inflate it is the parent the layout was added to, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView accountDescription;

  @NonNull
  public final WrapViewPager viewPagerAccount;

  private IncludeAccountSelectorBinding(@NonNull View rootView,
      @NonNull AppCompatTextView accountDescription, @NonNull WrapViewPager viewPagerAccount) {
    this.rootView = rootView;
    this.accountDescription = accountDescription;
    this.viewPagerAccount = viewPagerAccount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached directly to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then searches the whole parent. A view
    // elsewhere in the parent with the same id can therefore be returned first.
    inflater.inflate(R.layout.include_account_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeAccountSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_description;
      AppCompatTextView accountDescription = (AppCompatTextView) rootView.findViewById(id);
      if (accountDescription == null) {
        break missingId;
      }

      id = R.id.view_pager_account;
      WrapViewPager viewPagerAccount = (WrapViewPager) rootView.findViewById(id);
      if (viewPagerAccount == null) {
        break missingId;
      }

      // No cast of the root is done, so any View works as the root.
      return new IncludeAccountSelectorBinding(rootView, accountDescription, viewPagerAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
