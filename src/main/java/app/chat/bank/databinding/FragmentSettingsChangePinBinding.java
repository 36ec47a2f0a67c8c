/*
 * Binds a PIN-change layout with a ConstraintLayout root to typed references: two PinDotView rows,
 * a PinKeyboardView, a toolbar, and texts for the error, the title and two subtitles. inflate
 * creates the root detached and passes it to bind, which finds the eight children by id in a fixed
 * order. bind returns a fully populated binding or throws NullPointerException naming the first id
 * that is absent.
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

import app.chat.bank.features.auth.mvp.pin.PinKeyboardView;

import ru.taltenia.views.pin.PinDotView;
import ru.diftechsvc.R;

public final class FragmentSettingsChangePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinDotView pinDots;

  @NonNull
  public final PinDotView repeatPinDots;

  @NonNull
  public final PinKeyboardView pinKeyboard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView repeatSubtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Private constructor filled only by bind, which guarantees each argument is non-null.
   */
  private FragmentSettingsChangePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinDotView pinDots, @NonNull PinDotView repeatPinDots,
      @NonNull PinKeyboardView pinKeyboard, @NonNull Toolbar toolbar, @NonNull TextView errorText,
      @NonNull TextView subtitleText, @NonNull TextView repeatSubtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pinDots = pinDots;
    this.repeatPinDots = repeatPinDots;
    this.pinKeyboard = pinKeyboard;
    this.toolbar = toolbar;
    this.errorText = errorText;
    this.subtitleText = subtitleText;
    this.repeatSubtitleText = repeatSubtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout root, not the parent. The
    // optional attach is done by hand afterwards so bind sees the same view in both cases.
    View root = inflater.inflate(R.layout.fragment_settings_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChangePinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The two PinDotView rows come from separate ids, pinDotView and pinDotViewRepeat, and are
    // checked in that order. If both are missing, only pinDotView is reported, because the first
    // break ends the search.
    missingId: {
      id = R.id.pinDotView;
      PinDotView pinDots = rootView.findViewById(id);
      if (pinDots == null) {
        break missingId;
      }

      id = R.id.pinDotViewRepeat;
      PinDotView repeatPinDots = rootView.findViewById(id);
      if (repeatPinDots == null) {
        break missingId;
      }

      id = R.id.pinKeyboardView;
      PinKeyboardView pinKeyboard = rootView.findViewById(id);
      if (pinKeyboard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvSubtitleRepeat;
      TextView repeatSubtitleText = rootView.findViewById(id);
      if (repeatSubtitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentSettingsChangePinBinding((ConstraintLayout) rootView, pinDots,
          repeatPinDots, pinKeyboard, toolbar, errorText, subtitleText, repeatSubtitleText,
          titleText);
    }
    // The message ends with the resource name of the id that failed, for example the full name of
    // R.id.tvError if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
