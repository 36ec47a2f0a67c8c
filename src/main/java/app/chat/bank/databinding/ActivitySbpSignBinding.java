/*
 * Wraps the root LinearLayout of the activity_sbp_sign layout and its one required child, a
 * VerificationCodeEditText found by R.id.sign_edit_text. Either inflate overload builds the view
 * tree and passes it to bind, which looks the child up and throws a NullPointerException naming
 * the missing id if it is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jkb.vcedittext.VerificationCodeEditText;

import ru.diftechsvc.R;

public final class ActivitySbpSignBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final VerificationCodeEditText signEditText;

  private ActivitySbpSignBinding(LinearLayout rootView, VerificationCodeEditText signEditText) {
    this.rootView = rootView;
    this.signEditText = signEditText;
  }

  /**
   * The null check on the child runs before the cast of view to LinearLayout, so a missing
   * sign_edit_text is reported even when the root has another type.
   */
  public static ActivitySbpSignBinding bind(View view) {
    VerificationCodeEditText signEditText = (VerificationCodeEditText)view.findViewById(R.id.sign_edit_text);
    if (signEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sign_edit_text)));
    } 
    return new ActivitySbpSignBinding((LinearLayout)view, signEditText);
  }

  public static ActivitySbpSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySbpSignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_sbp_sign, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
