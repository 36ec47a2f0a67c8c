/*
 * Holds the view binding for activity_momentum_pay: a container LinearLayout, a next button and an
 * AccountSelectorLayout under a LinearLayout root. The inflate overloads build the layout and
 * defer to bind. bind resolves the three views by id and fails fast with a NullPointerException
 * naming the first one that is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityMomentumPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AccountSelectorLayout selectorAccountFrom;

  private ActivityMomentumPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatButton next,
      @NonNull AccountSelectorLayout selectorAccountFrom) {
    this.rootView = rootView;
    this.container = container;
    this.next = next;
    this.selectorAccountFrom = selectorAccountFrom;
  }

  @NonNull
  public static ActivityMomentumPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentumPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is the layout's own top view. When
    // attachToParent is true, root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_momentum_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentumPayBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order container, next, selector_account_from. Each lookup sets id
    // first, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.selector_account_from;
      // The view with id selector_account_from must be an AccountSelectorLayout, or the assignment
      // fails with a ClassCastException.
      AccountSelectorLayout selectorAccountFrom = rootView.findViewById(id);
      if (selectorAccountFrom == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivityMomentumPayBinding((LinearLayout) rootView, container, next,
          selectorAccountFrom);
    }
    // Example: a missing next view yields the fixed text followed by the full resource name of
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
