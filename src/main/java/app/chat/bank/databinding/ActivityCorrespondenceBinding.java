/*
 * Wraps the activity_correspondence layout, whose root is the only view exposed; bind looks up no
 * children, so any root view is accepted.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityCorrespondenceBinding implements ViewBinding {
  private final View rootView;

  private ActivityCorrespondenceBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ActivityCorrespondenceBinding bind(View rootView) {
    // Checked explicitly because no lookup would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCorrespondenceBinding(rootView);
  }

  public static ActivityCorrespondenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCorrespondenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_correspondence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
