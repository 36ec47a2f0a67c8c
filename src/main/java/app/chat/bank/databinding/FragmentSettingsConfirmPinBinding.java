/*
 * Binds a PIN-entry layout with a ConstraintLayout root to a PinDotView, a PinKeyboardView, a
 * toolbar and a title text. inflate creates the root without attaching it and forwards it to bind.
 * bind checks the four ids in order and throws NullPointerException with the first missing one's
 * resource name.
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

public final class FragmentSettingsConfirmPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinDotView pinDots;

  @NonNull
  public final PinKeyboardView pinKeyboard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private FragmentSettingsConfirmPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinDotView pinDots, @NonNull PinKeyboardView pinKeyboard, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pinDots = pinDots;
    this.pinKeyboard = pinKeyboard;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value on the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_settings_confirm_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsConfirmPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id on the failing lookup; the return inside the block runs only when all four
    // views were found.
    missingId: {
      id = R.id.pin_dots;
      PinDotView pinDots = rootView.findViewById(id);
      if (pinDots == null) {
        break missingId;
      }

      id = R.id.pin_keyboard;
      PinKeyboardView pinKeyboard = rootView.findViewById(id);
      if (pinKeyboard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself is not searched for; it must already be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentSettingsConfirmPinBinding((ConstraintLayout) rootView, pinDots,
          pinKeyboard, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
