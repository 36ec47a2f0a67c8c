/*
 * Binds the views of the fragment_auth_login layout to typed final fields, so callers reach them
 * without repeated lookups. Instances come only from the static factories. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up the thirteen child views by ID
 * and passes them, with the root, to the private constructor. A missing view makes bind throw a
 * NullPointerException naming its ID, so a built binding never holds a null view; the root must
 * itself be a ConstraintLayout and is exposed through getRoot.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentAuthLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgetLogin;

  @NonNull
  public final Button btnForgetPassword;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText editLogin;

  @NonNull
  public final TextInputLayout editLoginLayout;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputLayout editPhoneLayout;

  @NonNull
  public final TextInputEditText editPhonePass;

  @NonNull
  public final TextInputLayout editPhonePassLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from the tv_title ID, not from an ID matching this field's name.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Private so every instance comes through bind, which has already rejected a null for each of
   * these arguments.
   */
  private FragmentAuthLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnForgetLogin,
      @NonNull Button btnForgetPassword, @NonNull Button btnNext, @NonNull TextInputEditText editLogin,
      @NonNull TextInputLayout editLoginLayout, @NonNull TextInputEditText editPhone,
      @NonNull TextInputLayout editPhoneLayout, @NonNull TextInputEditText editPhonePass,
      @NonNull TextInputLayout editPhonePassLayout, @NonNull LinearLayout phoneLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnForgetLogin = btnForgetLogin;
    this.btnForgetPassword = btnForgetPassword;
    this.btnNext = btnNext;
    this.editLogin = editLogin;
    this.editLoginLayout = editLoginLayout;
    this.editPhone = editPhone;
    this.editPhoneLayout = editPhoneLayout;
    this.editPhonePass = editPhonePass;
    this.editPhonePassLayout = editPhonePassLayout;
    this.phoneLayout = phoneLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: a non-null parent still supplies the root's layout params,
    // and the add itself happens below, so both cases go through one path.
    View root = inflater.inflate(R.layout.fragment_auth_login, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and reaching the return means
    // all thirteen were found. Example: if btn_forget_login is found but btn_forget_password is
    // not, id holds R.id.btn_forget_password at the break and the later IDs are never looked up.
    missingId: {
      id = R.id.btn_forget_login;
      Button btnForgetLogin = rootView.findViewById(id);
      if (btnForgetLogin == null) {
        break missingId;
      }

      id = R.id.btn_forget_password;
      Button btnForgetPassword = rootView.findViewById(id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_login;
      TextInputEditText editLogin = rootView.findViewById(id);
      if (editLogin == null) {
        break missingId;
      }

      id = R.id.edit_login_layout;
      TextInputLayout editLoginLayout = rootView.findViewById(id);
      if (editLoginLayout == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextInputEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_phone_layout;
      TextInputLayout editPhoneLayout = rootView.findViewById(id);
      if (editPhoneLayout == null) {
        break missingId;
      }

      id = R.id.edit_phone_pass;
      TextInputEditText editPhonePass = rootView.findViewById(id);
      if (editPhonePass == null) {
        break missingId;
      }

      id = R.id.edit_phone_pass_layout;
      TextInputLayout editPhonePassLayout = rootView.findViewById(id);
      if (editPhonePassLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the passed view itself to be a ConstraintLayout; any other type raises
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentAuthLoginBinding((ConstraintLayout) rootView, btnForgetLogin,
          btnForgetPassword, btnNext, editLogin, editLoginLayout, editPhone, editPhoneLayout,
          editPhonePass, editPhonePassLayout, phoneLayout, tabLayout, toolbar, titleView);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
