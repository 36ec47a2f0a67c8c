/*
 * Gives typed, non-null access to the twenty-five child views of the dialog_digital_sign layout,
 * plus its FrameLayout root. Either inflate method inflates the layout and hands the root to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves every id in a fixed
 * order and stops at the first one not found. So a layout that drops or renames any of these views
 * fails when it is bound rather than later, when the view is first used. The instance holds only
 * final references, set once by the private constructor.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class DialogDigitalSignBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; its FrameLayout type comes from the cast in bind, so
   * the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCaptchaSend;

  /**
   * Typed as AppCompatButton while the other three buttons are plain Button; a view of another
   * class under this id fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final Button btnRepeat;

  /**
   * The three dividers and viewGray are held as plain View, so any view class under their ids is
   * accepted.
   */
  @NonNull
  public final View dividerCaptcha;

  @NonNull
  public final View dividerCommission;

  @NonNull
  public final View dividerSf3;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivSf3;

  @NonNull
  public final ProgressBar pbCaptcha;

  @NonNull
  public final ProgressBar pbSf3;

  @NonNull
  public final ImageView smsInfoIcon;

  @NonNull
  public final TextInputLayout tilPayPassword;

  @NonNull
  public final TextInputLayout tilSmsCode;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCaptchaStatus;

  @NonNull
  public final TextView tvCaptchaTip;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvSf3Status;

  @NonNull
  public final TextView tvSf3Tip;

  @NonNull
  public final TextView tvTimerError;

  @NonNull
  public final TextView tvTimerMessage;

  @NonNull
  public final TextView tvTimerValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGray;

  /**
   * Parameters follow the same order as the lookups in bind and the call at its end; adding a view
   * means changing the field, this list, the assignments and that call together.
   */
  private DialogDigitalSignBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCaptchaSend, @NonNull AppCompatButton btnConfirm,
      @NonNull Button btnRepeat, @NonNull View dividerCaptcha, @NonNull View dividerCommission,
      @NonNull View dividerSf3, @NonNull ImageView ivCaptcha, @NonNull ImageView ivSf3,
      @NonNull ProgressBar pbCaptcha, @NonNull ProgressBar pbSf3, @NonNull ImageView smsInfoIcon,
      @NonNull TextInputLayout tilPayPassword, @NonNull TextInputLayout tilSmsCode,
      @NonNull TextView tvAmount, @NonNull TextView tvCaptchaStatus, @NonNull TextView tvCaptchaTip,
      @NonNull TextView tvCommission, @NonNull TextView tvSf3Status, @NonNull TextView tvSf3Tip,
      @NonNull TextView tvTimerError, @NonNull TextView tvTimerMessage,
      @NonNull TextView tvTimerValue, @NonNull TextView tvTitle, @NonNull View viewGray) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCaptchaSend = btnCaptchaSend;
    this.btnConfirm = btnConfirm;
    this.btnRepeat = btnRepeat;
    this.dividerCaptcha = dividerCaptcha;
    this.dividerCommission = dividerCommission;
    this.dividerSf3 = dividerSf3;
    this.ivCaptcha = ivCaptcha;
    this.ivSf3 = ivSf3;
    this.pbCaptcha = pbCaptcha;
    this.pbSf3 = pbSf3;
    this.smsInfoIcon = smsInfoIcon;
    this.tilPayPassword = tilPayPassword;
    this.tilSmsCode = tilSmsCode;
    this.tvAmount = tvAmount;
    this.tvCaptchaStatus = tvCaptchaStatus;
    this.tvCaptchaTip = tvCaptchaTip;
    this.tvCommission = tvCommission;
    this.tvSf3Status = tvSf3Status;
    this.tvSf3Tip = tvSf3Tip;
    this.tvTimerError = tvTimerError;
    this.tvTimerMessage = tvTimerMessage;
    this.tvTimerValue = tvTimerValue;
    this.tvTitle = tvTitle;
    this.viewGray = viewGray;
  }

  @NonNull
  public static DialogDigitalSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDigitalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is set, the root is added by hand below, so bind
    // receives the layout's root rather than the parent, which an attaching inflate would return
    // instead.
    View root = inflater.inflate(R.layout.dialog_digital_sign, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDigitalSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup overwrites id before it searches, and findViewById searches the root and its
    // descendants; the first null ends the block, so later ids are never looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCaptchaSend;
      Button btnCaptchaSend = rootView.findViewById(id);
      if (btnCaptchaSend == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      Button btnRepeat = rootView.findViewById(id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.dividerCaptcha;
      View dividerCaptcha = rootView.findViewById(id);
      if (dividerCaptcha == null) {
        break missingId;
      }

      id = R.id.dividerCommission;
      View dividerCommission = rootView.findViewById(id);
      if (dividerCommission == null) {
        break missingId;
      }

      id = R.id.dividerSf3;
      View dividerSf3 = rootView.findViewById(id);
      if (dividerSf3 == null) {
        break missingId;
      }

      id = R.id.ivCaptcha;
      ImageView ivCaptcha = rootView.findViewById(id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.ivSf3;
      ImageView ivSf3 = rootView.findViewById(id);
      if (ivSf3 == null) {
        break missingId;
      }

      id = R.id.pbCaptcha;
      ProgressBar pbCaptcha = rootView.findViewById(id);
      if (pbCaptcha == null) {
        break missingId;
      }

      id = R.id.pbSf3;
      ProgressBar pbSf3 = rootView.findViewById(id);
      if (pbSf3 == null) {
        break missingId;
      }

      // This resource id is spelled sms_info_icon, unlike the camel-case ids around it, so a
      // rename in the layout must match that spelling.
      id = R.id.sms_info_icon;
      ImageView smsInfoIcon = rootView.findViewById(id);
      if (smsInfoIcon == null) {
        break missingId;
      }

      id = R.id.tilPayPassword;
      TextInputLayout tilPayPassword = rootView.findViewById(id);
      if (tilPayPassword == null) {
        break missingId;
      }

      id = R.id.tilSmsCode;
      TextInputLayout tilSmsCode = rootView.findViewById(id);
      if (tilSmsCode == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCaptchaStatus;
      TextView tvCaptchaStatus = rootView.findViewById(id);
      if (tvCaptchaStatus == null) {
        break missingId;
      }

      id = R.id.tvCaptchaTip;
      TextView tvCaptchaTip = rootView.findViewById(id);
      if (tvCaptchaTip == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvSf3Status;
      TextView tvSf3Status = rootView.findViewById(id);
      if (tvSf3Status == null) {
        break missingId;
      }

      id = R.id.tvSf3Tip;
      TextView tvSf3Tip = rootView.findViewById(id);
      if (tvSf3Tip == null) {
        break missingId;
      }

      id = R.id.tvTimerError;
      TextView tvTimerError = rootView.findViewById(id);
      if (tvTimerError == null) {
        break missingId;
      }

      id = R.id.tvTimerMessage;
      TextView tvTimerMessage = rootView.findViewById(id);
      if (tvTimerMessage == null) {
        break missingId;
      }

      id = R.id.tvTimerValue;
      TextView tvTimerValue = rootView.findViewById(id);
      if (tvTimerValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewGray is the last lookup, so when several views are missing, the one reported is the
      // earliest in this order; with both btnRepeat and viewGray gone, the message names
      // btnRepeat.
      id = R.id.viewGray;
      View viewGray = rootView.findViewById(id);
      if (viewGray == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast requires a FrameLayout root
      // and throws ClassCastException otherwise.
      return new DialogDigitalSignBinding((FrameLayout) rootView, btnCancel, btnCaptchaSend,
          btnConfirm, btnRepeat, dividerCaptcha, dividerCommission, dividerSf3, ivCaptcha, ivSf3,
          pbCaptcha, pbSf3, smsInfoIcon, tilPayPassword, tilSmsCode, tvAmount, tvCaptchaStatus,
          tvCaptchaTip, tvCommission, tvSf3Status, tvSf3Tip, tvTimerError, tvTimerMessage,
          tvTimerValue, tvTitle, viewGray);
    }
    // Only a break gets here; getResourceName turns the int id into its package:type/entry name,
    // so the NullPointerException reports which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that was passed to bind, not a new inflation.
    return rootView;
  }
}
