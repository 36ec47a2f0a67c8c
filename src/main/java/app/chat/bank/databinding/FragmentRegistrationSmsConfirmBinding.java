/*
 * Binds the fragment_registration_sms_confirm layout: a ConstraintLayout with an SmsEditText, a
 * ProgressBar, and title and description texts. Both inflate overloads hand the inflated root to
 * bind. bind checks the four children by id in a fixed order and builds the holder only when all
 * are found, otherwise it throws naming the first missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.views.SmsEditText;

import ru.diftechsvc.R;

public final class FragmentRegistrationSmsConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmsEditText editSms;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentRegistrationSmsConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmsEditText smsEditText, @NonNull ProgressBar progressBar,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.editSms = smsEditText;
    this.progressBar = progressBar;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSmsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSmsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params because attachToRoot is false. The addView below does
    // the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_sms_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSmsConfirmBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out here with id still set to the id being searched.
    missingId: {
      // The code field uses the app's own SmsEditText type, so the view with id edit_sms must be
      // of that class or the assignment from findViewById fails with ClassCastException.
      id = R.id.edit_sms;
      SmsEditText smsEditText = rootView.findViewById(id);
      if (smsEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This layout names its texts tv_description and tv_title, unlike the text_view_ ids in the
      // other registration layouts. Renaming them in the layout must be mirrored here.
      id = R.id.tv_description;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // All four children are present by this point, and the root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentRegistrationSmsConfirmBinding((ConstraintLayout) rootView, smsEditText,
          progressBar, descriptionTextView, titleTextView);
    }
    // The missing view is reported by resolved resource name, such as one ending in
    // id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
