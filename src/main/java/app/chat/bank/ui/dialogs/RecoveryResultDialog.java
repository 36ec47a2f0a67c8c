/*
 * Fills the result layout with an icon and a title chosen by isSuccess. Taps on retry and close go
 * to RecoveryResultPresenter, which can open the authorization screen or the access recovery
 * screen through AuthView.
 */
package app.chat.bank.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.presenters.dialogs.RecoveryResultPresenter;
import app.chat.bank.ui.activities.access.AccessRecoveryActivity;
import app.chat.bank.confirmation.AuthView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

/**
 * Диалог с результатом восстановления доступа.
 */
public class RecoveryResultDialog extends BaseDialog implements AuthView {
    private boolean isSuccess;

    @InjectPresenter
    RecoveryResultPresenter presenter;

    @Override
    public void startAuthorizationActivity() {
        // AuthActivity exposes its intent factory through a Kotlin companion object, hence the
        // Companion access.
        startActivity(AuthActivity.Companion.createIntent(requireContext()));
    }

    @Override
    public void startAccessRecoveryActivity() {
        startActivityOf(AccessRecoveryActivity.class);
    }

    @Override
    public void initViews() {
        AppCompatImageView imageResult = findChildView(R.id.operation_result_icon);
        AppCompatButton retryButton = findChildView(R.id.retry);
        AppCompatButton closeButton = findChildView(R.id.close);
        AppCompatTextView title = findChildView(R.id.title);
        // Both buttons share handleClick, which receives the View that was clicked.
        retryButton.setOnClickListener(presenter::handleClick);
        closeButton.setOnClickListener(presenter::handleClick);
        // When isSuccess is true the success icon and text are shown; otherwise the error icon and
        // text are set and the retry button is made visible.
        if (isSuccess) {
            imageResult.setImageResource(R.drawable.vector_operation_successful);
            title.setText(R.string.recovery_success);
        } else {
            imageResult.setImageResource(R.drawable.vector_operation_error);
            title.setText(R.string.recovery_error);
            // Only this branch changes the retry button's visibility; the success branch leaves it
            // as the layout defines.
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_recovery_result);
    }
}
