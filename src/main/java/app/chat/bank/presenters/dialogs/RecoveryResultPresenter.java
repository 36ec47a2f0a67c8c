/*
 * Routes the two buttons of a result dialog: close shuts the dialog and then opens authorization,
 * and retry opens access recovery.
 */
package app.chat.bank.presenters.dialogs;

import android.view.View;

import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.confirmation.AuthView;

import ru.diftechsvc.R;

public class RecoveryResultPresenter extends BasePresenter<AuthView> {
    public void handleClick(View view) {
        // The inherited canHandleClick gates every tap; a refused tap does nothing.
        if (!canHandleClick()) return;
        switch (view.getId()) {
            case R.id.close:
                getViewState().closeDialog();
                getViewState().startAuthorizationActivity();
                break;
            case R.id.retry:
                getViewState().startAccessRecoveryActivity();
                break;
        }
    }
}
