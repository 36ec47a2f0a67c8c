package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.diftechsvc.R;

/**
 * Holds the views of fragment_settings_new. bind fails before construction if any view is absent,
 * so no field is ever null.
 */
public final class FragmentSettingsNewBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Button btnExit;

  public final View dividerAllowPushes;

  public final View dividerChangePayPwd;

  public final View dividerEnterSettings;

  public final View dividerLimits;

  public final View dividerTariffs;

  public final SwitchMaterial switchAllowPushes;

  public final TextView tvAllowPushesTip;

  public final TextView tvChangePayPwd;

  public final TextView tvEnterSettings;

  public final TextView tvLimits;

  public final TextView tvTariffs;

  public final TextView tvTitle;

  public final TextView tvVersion;

  /**
   * Arguments are positional: five plain Views and then seven TextViews in a row. A swap among
   * same-typed arguments compiles but crosses fields, so the order must match this parameter list.
   */
  private FragmentSettingsNewBinding(ConstraintLayout paramConstraintLayout, Button paramButton, View paramView1, View paramView2, View paramView3, View paramView4, View paramView5, SwitchMaterial paramSwitchMaterial, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7) {
    this.root = paramConstraintLayout;
    this.btnExit = paramButton;
    this.dividerAllowPushes = paramView1;
    this.dividerChangePayPwd = paramView2;
    this.dividerEnterSettings = paramView3;
    this.dividerLimits = paramView4;
    this.dividerTariffs = paramView5;
    this.switchAllowPushes = paramSwitchMaterial;
    this.tvAllowPushesTip = paramTextView1;
    this.tvChangePayPwd = paramTextView2;
    this.tvEnterSettings = paramTextView3;
    this.tvLimits = paramTextView4;
    this.tvTariffs = paramTextView5;
    this.tvTitle = paramTextView6;
    this.tvVersion = paramTextView7;
  }

  public static FragmentSettingsNewBinding bind(View paramView) {
    // i is set before each lookup, so the error below names the first view that was not found.
    int i = R.id.exitBtn;
    Button button = paramView.<Button>findViewById(R.id.exitBtn);
    if (button != null) {
      i = R.id.dividerAllowPushes;
      View view3 = paramView.findViewById(R.id.dividerAllowPushes);
      if (view3 != null) {
        i = R.id.dividerChangePayPwd;
        View view13 = paramView.findViewById(R.id.dividerChangePayPwd);
        if (view13 != null) {
          i = R.id.dividerEnterSettings;
          View view1 = paramView.findViewById(R.id.dividerEnterSettings);
          if (view1 != null) {
            i = R.id.dividerLimits;
            View view4 = paramView.findViewById(R.id.dividerLimits);
            if (view4 != null) {
              i = R.id.dividerTariffs;
              View view2 = paramView.findViewById(R.id.dividerTariffs);
              if (view2 != null) {
                i = R.id.switchAllowPushes;
                SwitchMaterial switchMaterial = paramView.<SwitchMaterial>findViewById(R.id.switchAllowPushes);
                if (switchMaterial != null) {
                  i = R.id.tvAllowPushesTip;
                  TextView textView = paramView.<TextView>findViewById(R.id.tvAllowPushesTip);
                  if (textView != null) {
                    i = R.id.changePaymentPwdTV;
                    TextView textView1 = paramView.<TextView>findViewById(R.id.changePaymentPwdTV);
                    if (textView1 != null) {
                      i = R.id.loginSetupTextView;
                      TextView textView2 = paramView.<TextView>findViewById(R.id.loginSetupTextView);
                      if (textView2 != null) {
                        i = R.id.tvLimits;
                        TextView textView3 = paramView.<TextView>findViewById(R.id.tvLimits);
                        if (textView3 != null) {
                          i = R.id.tvTariffs;
                          TextView textView4 = paramView.<TextView>findViewById(R.id.tvTariffs);
                          if (textView4 != null) {
                            i = R.id.tvTitle;
                            TextView textView5 = paramView.<TextView>findViewById(R.id.tvTitle);
                            if (textView5 != null) {
                              i = R.id.tvVersion;
                              TextView textView6 = paramView.<TextView>findViewById(R.id.tvVersion);
                              // The local view numbers do not follow field order. The call below
                              // passes them as dividerAllowPushes, dividerChangePayPwd,
                              // dividerEnterSettings, dividerLimits, dividerTariffs, which is the
                              // order the constructor expects. The root must be a ConstraintLayout
                              // or the cast throws.
                              if (textView6 != null)
                                return new FragmentSettingsNewBinding((ConstraintLayout)paramView, button, view3, view13, view1, view4, view2, switchMaterial, textView, textView1, textView2, textView3, textView4, textView5, textView6); 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null; the resource name of i identifies the missing
    // view.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  public static FragmentSettingsNewBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }

  public static FragmentSettingsNewBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // The view is not attached during inflation, so bind receives the layout root rather than the
    // parent. The parent must be non-null when paramBoolean is true.
    View view = paramLayoutInflater.inflate(R.layout.fragment_settings_new, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
