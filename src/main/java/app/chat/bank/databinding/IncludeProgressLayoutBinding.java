/*
 * Binds a layout whose root is a RelativeLayout with no required children, so bind only checks the
 * root for null and casts it. Both inflate overloads end in bind, and the single public field is
 * the root itself.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class IncludeProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  private IncludeProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent supply layout params without
    // attaching twice; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProgressLayoutBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup would otherwise dereference rootView; a null
    // input fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RelativeLayout.
    RelativeLayout progressLayout = (RelativeLayout) rootView;

    return new IncludeProgressLayoutBinding((RelativeLayout) rootView, progressLayout);
  }
}
