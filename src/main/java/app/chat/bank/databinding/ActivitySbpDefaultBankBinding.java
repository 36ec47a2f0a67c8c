/*
 * Binds the activity_sbp_default_bank layout, a ConstraintLayout root with five required children:
 * an image view, three text views and a button. bind looks them up in declaration order and throws
 * on the first null, naming its id; the inflate overloads build the tree and pass its root to
 * bind. The binding keeps no state beyond these final references.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivitySbpDefaultBankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView bankIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatButton confirmButton;

  public final AppCompatTextView timerText;

  private ActivitySbpDefaultBankBinding(ConstraintLayout rootView, AppCompatImageView bankIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatButton confirmButton,
      AppCompatTextView timerText) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.timerText = timerText;
  }

  public static ActivitySbpDefaultBankBinding bind(View rootView) {
    // Tracks the id of the current lookup so the throw after the block can name it; for example if
    // appCompatTextView35 is absent, the two later lookups never run.
    int id;
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView bankIcon = rootView.findViewById(R.id.appCompatImageView5);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.appCompatTextView31;
      AppCompatTextView titleText = rootView.findViewById(R.id.appCompatTextView31);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.appCompatTextView35;
      AppCompatTextView subtitleText = rootView.findViewById(R.id.appCompatTextView35);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirmButton = rootView.findViewById(R.id.confirm);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.timer;
      AppCompatTextView timerText = rootView.findViewById(R.id.timer);
      if (timerText == null) {
        break missingId;
      }

      // Every reference passed here is non-null, since each null lookup broke out before reaching
      // this return.
      return new ActivitySbpDefaultBankBinding((ConstraintLayout) rootView, bankIcon, titleText,
          subtitleText, confirmButton, timerText);
    }
    // Turns the id into its package:type/entry name, for instance one ending in id/timer when the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySbpDefaultBankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySbpDefaultBankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to inflate; with attachToParent true it must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sbp_default_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
