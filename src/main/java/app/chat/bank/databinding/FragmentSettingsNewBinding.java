/*
 * Gives typed access to the fourteen views of the fragment_settings_new layout: a button, five
 * dividers, a SwitchMaterial and seven text views. inflate builds the layout and hands its root to
 * bind. bind looks up each view in turn and constructs the binding only when all are found; the
 * first id not found ends the search with a NullPointerException. getRoot returns the root as a
 * ConstraintLayout.
 */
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

public final class FragmentSettingsNewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout after all lookups succeed.
   */
  private final ConstraintLayout root;

  /**
   * Read from R.id.exitBtn, whose name does not match the field name.
   */
  public final Button btnExit;

  public final View dividerAllowPushes;

  public final View dividerChangePayPwd;

  public final View dividerEnterSettings;

  public final View dividerLimits;

  public final View dividerTariffs;

  public final SwitchMaterial switchAllowPushes;

  public final TextView tvAllowPushesTip;

  /**
   * Read from R.id.changePaymentPwdTV.
   */
  public final TextView tvChangePayPwd;

  /**
   * Read from R.id.loginSetupTextView, whose name shares nothing with the field name.
   */
  public final TextView tvEnterSettings;

  public final TextView tvLimits;

  public final TextView tvTariffs;

  public final TextView tvTitle;

  public final TextView tvVersion;

  /**
   * Stores the references as given. bind passes them in field order even though its local
   * variables are numbered out of that order (view3, view13, view1, view4, view2).
   */
  private FragmentSettingsNewBinding(ConstraintLayout rootView, Button btnExit, View dividerAllowPushes, View dividerChangePayPwd, View dividerEnterSettings, View dividerLimits, View dividerTariffs, SwitchMaterial switchAllowPushes, TextView tvAllowPushesTip, TextView tvChangePayPwd, TextView tvEnterSettings, TextView tvLimits, TextView tvTariffs, TextView tvTitle, TextView tvVersion) {
    this.root = rootView;
    this.btnExit = btnExit;
    this.dividerAllowPushes = dividerAllowPushes;
    this.dividerChangePayPwd = dividerChangePayPwd;
    this.dividerEnterSettings = dividerEnterSettings;
    this.dividerLimits = dividerLimits;
    this.dividerTariffs = dividerTariffs;
    this.switchAllowPushes = switchAllowPushes;
    this.tvAllowPushesTip = tvAllowPushesTip;
    this.tvChangePayPwd = tvChangePayPwd;
    this.tvEnterSettings = tvEnterSettings;
    this.tvLimits = tvLimits;
    this.tvTariffs = tvTariffs;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  public static FragmentSettingsNewBinding bind(View rootView) {
    // id is set before each lookup, so the error below names the first view that was not found.
    int id = R.id.exitBtn;
    Button button = rootView.<Button>findViewById(R.id.exitBtn);
    if (button != null) {
      id = R.id.dividerAllowPushes;
      // view3 ends up as dividerAllowPushes and view13 as dividerChangePayPwd; the numbers in
      // these local names do not follow the lookup order.
      View view3 = rootView.findViewById(R.id.dividerAllowPushes);
      if (view3 != null) {
        id = R.id.dividerChangePayPwd;
        View view13 = rootView.findViewById(R.id.dividerChangePayPwd);
        if (view13 != null) {
          id = R.id.dividerEnterSettings;
          View view1 = rootView.findViewById(R.id.dividerEnterSettings);
          if (view1 != null) {
            id = R.id.dividerLimits;
            View view4 = rootView.findViewById(R.id.dividerLimits);
            if (view4 != null) {
              id = R.id.dividerTariffs;
              View view2 = rootView.findViewById(R.id.dividerTariffs);
              if (view2 != null) {
                id = R.id.switchAllowPushes;
                // The generic lookup casts to SwitchMaterial at assignment, so a view of another
                // class under this id throws ClassCastException instead of reaching the
                // missing-view message.
                SwitchMaterial switchMaterial = rootView.<SwitchMaterial>findViewById(R.id.switchAllowPushes);
                if (switchMaterial != null) {
                  id = R.id.tvAllowPushesTip;
                  TextView textView = rootView.<TextView>findViewById(R.id.tvAllowPushesTip);
                  if (textView != null) {
                    id = R.id.changePaymentPwdTV;
                    TextView textView1 = rootView.<TextView>findViewById(R.id.changePaymentPwdTV);
                    if (textView1 != null) {
                      id = R.id.loginSetupTextView;
                      TextView textView2 = rootView.<TextView>findViewById(R.id.loginSetupTextView);
                      if (textView2 != null) {
                        id = R.id.tvLimits;
                        TextView textView3 = rootView.<TextView>findViewById(R.id.tvLimits);
                        if (textView3 != null) {
                          id = R.id.tvTariffs;
                          TextView textView4 = rootView.<TextView>findViewById(R.id.tvTariffs);
                          if (textView4 != null) {
                            id = R.id.tvTitle;
                            TextView textView5 = rootView.<TextView>findViewById(R.id.tvTitle);
                            if (textView5 != null) {
                              id = R.id.tvVersion;
                              TextView textView6 = rootView.<TextView>findViewById(R.id.tvVersion);
                              // The root is cast to ConstraintLayout only when this last lookup
                              // succeeds; a root of another type throws ClassCastException.
                              if (textView6 != null)
                                return new FragmentSettingsNewBinding((ConstraintLayout)rootView, button, view3, view13, view1, view4, view2, switchMaterial, textView, textView1, textView2, textView3, textView4, textView5, textView6); 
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
    // Reached only when a lookup returned null; the resource name of id identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a package:type/entry name, so a tvLimits failure yields a message
    // ending in id/tvLimits.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentSettingsNewBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind receives the layout root rather than the
    // parent. The parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.fragment_settings_new, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored.
    return root;
  }
}
