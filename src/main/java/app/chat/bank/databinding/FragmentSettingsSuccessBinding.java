/*
 * Binds the three views of the fragment_settings_success layout, one button and two text views, to
 * public fields. bind looks them up in order and throws NullPointerException naming the first id
 * not found. inflate builds the layout, optionally adds it to a parent, then calls bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentSettingsSuccessBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Read from R.id.close_button, not an id named after the field.
   */
  public final Button close;

  public final TextView successContent;

  public final TextView successTitle;

  private FragmentSettingsSuccessBinding(ConstraintLayout rootView, Button close, TextView successContent, TextView successTitle) {
    this.root = rootView;
    this.close = close;
    this.successContent = successContent;
    this.successTitle = successTitle;
  }

  public static FragmentSettingsSuccessBinding bind(View rootView) {
    int id = R.id.close_button;
    Button button = rootView.<Button>findViewById(R.id.close_button);
    if (button != null) {
      id = R.id.success_content;
      TextView textView = rootView.<TextView>findViewById(R.id.success_content);
      if (textView != null) {
        id = R.id.success_title;
        TextView textView1 = rootView.<TextView>findViewById(R.id.success_title);
        // The root is cast to ConstraintLayout only after all three lookups succeed.
        if (textView1 != null)
          return new FragmentSettingsSuccessBinding((ConstraintLayout)rootView, button, textView, textView1); 
      } 
    } 
    // id still holds the id that failed; for example, R.id.success_content if only the button was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentSettingsSuccessBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, if asked, lets bind get the inflated root. A null parent with
    // attachToParent true throws from addView.
    View view = inflater.inflate(R.layout.fragment_settings_success, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
