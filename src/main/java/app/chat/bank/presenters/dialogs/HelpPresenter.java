/*
 * Presenter for a help dialog whose only action is closing it when the close button is tapped
 * while a view is attached; other ids are ignored.
 */
package app.chat.bank.presenters.dialogs;

import android.view.View;

import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.confirmation.CommonView;

import ru.diftechsvc.R;

@SuppressWarnings("unused")
public class HelpPresenter extends BasePresenter<CommonView> {
    public void onClick(View view) {
        if (!isViewAttached()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close:
                getViewState().closeDialog();
                break;
            default:
                break;
        }
    }
}
