/*
 * Binds a sign-in settings layout with a ConstraintLayout root to typed references: four divider
 * views, a SwitchMaterial, a toolbar, and texts for the login, sign-in password, PIN and title
 * rows. inflate yields a detached root, and bind looks up the ten children by id in sequence. bind
 * returns a binding with every field set or throws NullPointerException for the first id it cannot
 * find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.diftechsvc.R;

public final class FragmentSettingsEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dividers are bound as plain View, so only View members are available on them without a
   * cast.
   */
  @NonNull
  public final View loginDivider;

  @NonNull
  public final View passwordDivider;

  @NonNull
  public final View pinDivider;

  @NonNull
  public final View fingerprintDivider;

  /**
   * Found through R.id.switchFingerprint; bind fails if the view under that id is missing.
   */
  @NonNull
  public final SwitchMaterial fingerprintSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView enterPasswordText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final TextView titleText;

  private FragmentSettingsEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loginDivider, @NonNull View passwordDivider, @NonNull View pinDivider,
      @NonNull View fingerprintDivider, @NonNull SwitchMaterial fingerprintSwitch,
      @NonNull Toolbar toolbar, @NonNull TextView enterPasswordText, @NonNull TextView loginText,
      @NonNull TextView pinText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loginDivider = loginDivider;
    this.passwordDivider = passwordDivider;
    this.pinDivider = pinDivider;
    this.fingerprintDivider = fingerprintDivider;
    this.fingerprintSwitch = fingerprintSwitch;
    this.toolbar = toolbar;
    this.enterPasswordText = enterPasswordText;
    this.loginText = loginText;
    this.pinText = pinText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root rather than the parent; the parent, when given, only
    // supplies LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_settings_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Divider lookups come first, so a layout missing both dividerChangeLogin and tvTitle reports
    // dividerChangeLogin.
    missingId: {
      id = R.id.dividerChangeLogin;
      View loginDivider = rootView.findViewById(id);
      if (loginDivider == null) {
        break missingId;
      }

      id = R.id.dividerChangePassword;
      View passwordDivider = rootView.findViewById(id);
      if (passwordDivider == null) {
        break missingId;
      }

      id = R.id.dividerChangePin;
      View pinDivider = rootView.findViewById(id);
      if (pinDivider == null) {
        break missingId;
      }

      id = R.id.dividerFingerprint;
      View fingerprintDivider = rootView.findViewById(id);
      if (fingerprintDivider == null) {
        break missingId;
      }

      id = R.id.switchFingerprint;
      SwitchMaterial fingerprintSwitch = rootView.findViewById(id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangeEnterPwd;
      TextView enterPasswordText = rootView.findViewById(id);
      if (enterPasswordText == null) {
        break missingId;
      }

      id = R.id.tvChangeLogin;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tvChangePin;
      TextView pinText = rootView.findViewById(id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Both the cast to ConstraintLayout and every lookup above must succeed before a binding
      // exists.
      return new FragmentSettingsEnterBinding((ConstraintLayout) rootView, loginDivider,
          passwordDivider, pinDivider, fingerprintDivider, fingerprintSwitch, toolbar,
          enterPasswordText, loginText, pinText, titleText);
    }
    // Only the break path reaches this point, so id names the one view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
