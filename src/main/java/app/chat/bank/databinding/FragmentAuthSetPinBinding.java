/*
 * Binds the PIN-entry layout fragment_auth_set_pin: a cancel button, two PinDotView instances, a
 * PinKeyboardView and two titles, all under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind finds the six views by ID in order and stops at the first absent one
 * with a NullPointerException naming it. Only when all six exist does it call the private
 * constructor.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.features.auth.mvp.pin.PinKeyboardView;

import ru.taltenia.views.pin.PinDotView;
import ru.diftechsvc.R;

public final class FragmentAuthSetPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final PinDotView pinDotView;

  /**
   * A second PinDotView, filled from pin_dot_view_repeat and kept apart from pinDotView.
   */
  @NonNull
  public final PinDotView pinDotViewRepeat;

  @NonNull
  public final PinKeyboardView pinKeyboard;

  /**
   * Filled from tv_title; titleRepeatView below comes from tv_title_repeat.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleRepeatView;

  /**
   * Only bind calls this, and only after all six lookups returned non-null.
   */
  private FragmentAuthSetPinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull PinDotView pinDotView, @NonNull PinDotView pinDotViewRepeat,
      @NonNull PinKeyboardView pinKeyboard, @NonNull TextView titleView,
      @NonNull TextView titleRepeatView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.pinDotView = pinDotView;
    this.pinDotViewRepeat = pinDotViewRepeat;
    this.pinKeyboard = pinKeyboard;
    this.titleView = titleView;
    this.titleRepeatView = titleRepeatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is handled by the check that follows.
    View root = inflater.inflate(R.layout.fragment_auth_set_pin, parent, false);
    // Attaching needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSetPinBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw below always reports the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.pin_dot_view;
      PinDotView pinDotView = rootView.findViewById(id);
      if (pinDotView == null) {
        break missingId;
      }

      id = R.id.pin_dot_view_repeat;
      PinDotView pinDotViewRepeat = rootView.findViewById(id);
      if (pinDotViewRepeat == null) {
        break missingId;
      }

      id = R.id.pin_keyboard;
      PinKeyboardView pinKeyboard = rootView.findViewById(id);
      if (pinKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title_repeat;
      TextView titleRepeatView = rootView.findViewById(id);
      if (titleRepeatView == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout; any other root type fails this cast.
      return new FragmentAuthSetPinBinding((ConstraintLayout) rootView, btnCancel, pinDotView,
          pinDotViewRepeat, pinKeyboard, titleView, titleRepeatView);
    }
    // Looks up the ID's resource name to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
