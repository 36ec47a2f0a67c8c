/*
 * Closes the info dialog when its close button is tapped and canHandleClick allows it; taps on
 * other views are ignored.
 */
package app.chat.bank.presenters.dialogs;

import android.view.View;

import app.chat.bank.confirmation.AuthProgressView;

import ru.diftechsvc.R;

public class SuffixInfoPresenter extends BaseDialogPresenter<AuthProgressView> {
    public void onClick(View view) {
        if (!canHandleClick()) return;
        switch (view.getId()) {
            case R.id.close:
                getViewState().closeDialog();
                break;
        }
    }
}
