/*
 * Confirms the choice of a default bank, showing a count-down while waiting, then hands off to
 * signing. SbpDefaultBankPresenter handles the confirm tap and drives the timer text and its
 * visibility. It then calls either startSignActivity with an operation id, or showTimeOutDialog
 * with the expired-time message.
 */
package app.chat.bank.ui.activities.sbp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.authorization.SignConfirmView;
import app.chat.bank.presenters.activities.sbp.SbpDefaultBankPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ConfirmDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class SbpDefaultBankActivity extends BaseActivity implements SignConfirmView {

    @InjectPresenter
    SbpDefaultBankPresenter presenter;

    private AppCompatTextView timerView;

    @Override
    public void startSignActivity(String operationId) {
        // This screen finishes before SbpSignActivity starts, so going back from signing skips it;
        // the id goes under the operationId extra.
        finish();
        Intent intent = new Intent(this, SbpSignActivity.class);
        intent.putExtra("operationId", operationId);
        startActivity(intent);
    }

    @Override
    public void showTimeOutDialog() {
        // The dialog cannot be cancelled by back or outside taps, and only the positive text is
        // set. A positive tap finishes the activity and dismisses the dialog, while the negative
        // and neutral handlers only dismiss it.
        new ConfirmDialog(this)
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
                })
                .show();
    }

    @Override
    public void initViews() {
        // The confirm tap goes straight to the presenter, along with the tapped view.
        findViewById(R.id.confirm).setOnClickListener(presenter::onClick);
        timerView = (AppCompatTextView) findViewById(R.id.timer);
    }

    @Override
    public void setTime(String time) {
        timerView.setText(time);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_sbp_default_bank);
        setToolbarTitle(R.string.sbp_settings_default_bank);
        setDefaultBackButton();
    }

    @Override
    public void setCountDownVisibility(int visibility) {
        timerView.setVisibility(visibility);
    }
}
