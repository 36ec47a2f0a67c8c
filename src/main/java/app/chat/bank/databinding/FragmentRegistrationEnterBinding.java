/*
 * Binds the fragment_registration_enter layout, a ConstraintLayout holding two buttons, an icon
 * image, and title and subtitle texts. The inflate overloads create the view tree and pass it to
 * bind. bind looks up the five children in a fixed order and returns a holder exposing them as
 * public final fields. If any child is absent, bind throws naming the first missing id and never
 * returns a partial holder.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentRegistrationEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button notReceivedButton;

  @NonNull
  public final Button startRegistrationButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentRegistrationEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button notReceivedButton, @NonNull Button startRegistrationButton,
      @NonNull ImageView iconImageView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.notReceivedButton = notReceivedButton;
    this.startRegistrationButton = startRegistrationButton;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the later addView does the attaching. A true attachToParent
    // with a null parent therefore fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_registration_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationEnterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this block with id set to the id it was searching for.
    missingId: {
      // Lookup order fixes which view is named when several are missing. If both the not-received
      // button and the title are absent, only button_not_received is reported.
      id = R.id.button_not_received;
      Button notReceivedButton = rootView.findViewById(id);
      if (notReceivedButton == null) {
        break missingId;
      }

      id = R.id.button_start_registration;
      Button startRegistrationButton = rootView.findViewById(id);
      if (startRegistrationButton == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView subtitleTextView = rootView.findViewById(id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // All five children were found by this point. The root must really be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentRegistrationEnterBinding((ConstraintLayout) rootView, notReceivedButton,
          startRegistrationButton, iconImageView, subtitleTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message ends in
    // something like id/text_view_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
