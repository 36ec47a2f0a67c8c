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

  public final Button close;

  public final TextView successContent;

  public final TextView successTitle;

  private FragmentSettingsSuccessBinding(ConstraintLayout paramConstraintLayout, Button paramButton, TextView paramTextView1, TextView paramTextView2) {
    this.root = paramConstraintLayout;
    this.close = paramButton;
    this.successContent = paramTextView1;
    this.successTitle = paramTextView2;
  }

  /**
   * Requires close, success_content and success_title. The first one missing is named in the
   * exception, and the root must be a ConstraintLayout.
   */
  public static FragmentSettingsSuccessBinding bind(View paramView) {
    int i = R.id.close_button;
    Button button = paramView.<Button>findViewById(R.id.close_button);
    if (button != null) {
      i = R.id.success_content;
      TextView textView = paramView.<TextView>findViewById(R.id.success_content);
      if (textView != null) {
        i = R.id.success_title;
        TextView textView1 = paramView.<TextView>findViewById(R.id.success_title);
        if (textView1 != null)
          return new FragmentSettingsSuccessBinding((ConstraintLayout)paramView, button, textView, textView1); 
      } 
    } 
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  public static FragmentSettingsSuccessBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }

  public static FragmentSettingsSuccessBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Attaching after inflation, if asked, lets bind get the inflated root. A null parent with
    // paramBoolean true throws from addView.
    View view = paramLayoutInflater.inflate(R.layout.fragment_settings_success, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
