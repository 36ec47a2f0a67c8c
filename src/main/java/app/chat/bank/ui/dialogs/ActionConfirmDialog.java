/*
 * Shows a confirmation form bound through data binding to ActionConfirmPresenter, which steers it
 * through ConfirmationView calls for timer text and color, icons, button state and the SMS code.
 * onCreateView wires the binding to the presenter and its confirmation data, and lets the
 * presenter watch the password and code fields. The screen ends in one of two ways: the timer text
 * reaching "00:00" raises a timeout popup, or the presenter asks for the operation result screen
 * or the attention screen.
 */
package app.chat.bank.ui.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.chat.bank.databinding.DialogConfirmActionTestBinding;
import app.chat.bank.features.attention.AttentionActivity;
import app.chat.bank.presenters.dialogs.ActionConfirmPresenter;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.confirmation.ConfirmationView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class ActionConfirmDialog extends BaseDialog implements ConfirmationView {

    /**
     * Left package-private so the binder class can assign the presenter Moxy creates.
     */
    @InjectPresenter
    ActionConfirmPresenter presenter;
    private DialogConfirmActionTestBinding binding;

    public static ActionConfirmDialog newInstance() {
        Bundle args = new Bundle();
        ActionConfirmDialog fragment = new ActionConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The popup cannot be cancelled by back or outside taps, so the user must press a button; only
     * the positive button also calls finish() before dismissing the popup.
     */
    private void showTimeoutDialog() {
        new ConfirmDialog(getContext())
                .setCancelable(false)
                .setMessage("Время, отведенное для подписания, истекло. Пожалуйста, повторите подписание.")
                .setPositiveText("ОК")
                .setListener(new ConfirmDialog.Listener() {

                    @Override
                    public void onNegativeClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNeutralClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void setTimeColor(int color) {
        binding.codeHintView.setTextColor(color);
    }

    @Override
    public void showOperationResult(boolean isSuccess) {
        closeDialog();
        Intent intent = new Intent(getContext(), OperationResultActivity.class);
        // On success FLAG_ACTIVITY_CLEAR_TOP brings an existing OperationResultActivity in the
        // task to the front and finishes the activities above it; on failure no flag is set, so a
        // new instance is pushed on top.
        if (isSuccess) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
    }

    @Override
    public void setSf3Icon(int iconResId) {
        binding.clearIconView.setImageResource(iconResId);
    }

    @Override
    public void setEnableSignButton(boolean enabled) {
        binding.cancelButton.setEnabled(enabled);
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        binding.cancelButton.setEnabled(enabled);
    }

    @Override
    public void setSmsCode(String code) {
        binding.codeEditText.setText(code);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setTime(String time) {
        binding.codeHintView.setText(time);
        // Only the exact string "00:00" triggers the popup, and every call that carries it opens
        // another one.
        if (time.equals("00:00")) {
            showTimeoutDialog();
        }
    }

    @Override
    public void startAttentionNepActivity() {
        // The dialog is dismissed before the attention screen starts; requireContext throws if the
        // fragment is no longer attached.
        dismiss();
        Intent intent = AttentionActivity.newIntent(requireContext());
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setProgressEnabled(true);
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_action_test, container, false);
        // The presenter must already be injected here, since the binding and both field bindings
        // use it at once.
        binding.setPresenter(presenter);
        binding.setModel(presenter.getConfirmationData());
        presenter.bindPasswordField(binding.inputEditText);
        presenter.bindSmsCodeField(binding.codeEditText);
        initProgressLayout(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void setCaptchaIcon(int iconResId) {
        binding.iconView.setImageResource(iconResId);
    }
}
