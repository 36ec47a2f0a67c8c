/*
 * Binds the SMS-code layout fragment_auth_sms to four fields: an SmsEditText, a MaterialToolbar
 * and two text views under a ConstraintLayout root. inflate creates the tree and hands it to bind.
 * bind resolves each ID and throws a NullPointerException naming the first ID it cannot find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.views.SmsEditText;

import com.google.android.material.appbar.MaterialToolbar;

import ru.diftechsvc.R;

public final class FragmentAuthSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmsEditText editSms;

  /**
   * A MaterialToolbar here, unlike the plain Toolbar in the other auth bindings; the type must
   * match the layout, or the assignment in bind fails.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Filled from tv_description.
   */
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  private FragmentAuthSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmsEditText editSms, @NonNull MaterialToolbar toolbar,
      @NonNull TextView descriptionView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.editSms = editSms;
    this.toolbar = toolbar;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_auth_sms, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSmsBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id naming the first missing view; falling through means all four were
    // found.
    missingId: {
      id = R.id.edit_sms;
      SmsEditText editSms = rootView.findViewById(id);
      if (editSms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout for this cast to succeed.
      return new FragmentAuthSmsBinding((ConstraintLayout) rootView, editSms, toolbar,
          descriptionView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
