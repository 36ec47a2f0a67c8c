/*
 * Presenter for a confirmation dialog that injects SessionState and BankApiService in its
 * constructor. On request it attaches a BaseRxTextWatcher to an input field, and it answers next
 * and cancel clicks through the DialogCloseView state. onFirstViewAttach reads the session limits
 * as soon as a view first attaches.
 */
package app.chat.bank.presenters.activities.access;

import android.view.View;
import android.widget.EditText;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.SessionState;
import app.chat.bank.screen.view.DialogCloseView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;

import ru.diftechsvc.R;

public class AccessConfirmPresenter extends BasePresenter<DialogCloseView> {

    @Inject BankApiService cardRepository;
    @Inject SessionState sessionManager;

    private BaseRxTextWatcher textWatcher;

    public AccessConfirmPresenter() {
        ChatApplication.getInstance().getAppComponent()
                .getAppComponent().inject(this);
    }

    /**
     * Each call replaces textWatcher with a new watcher bound to the given field, and the earlier
     * watcher is not unbound here.
     */
    public void bindInputField(EditText editText) {
        textWatcher = new BaseRxTextWatcher();
        textWatcher.bindEditText(editText);
    }


    public void onClick(View v) {
        // A click that arrives while no view is attached is dropped, so neither the progress
        // layout nor finishActivity is touched.
        if (!isViewAttached()) return;
        switch (v.getId()) {
            case R.id.next:
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                sessionManager.getLimits();
                // always ends in a NullPointerException
                throw null;
            case R.id.cancel:
                getViewState().finishActivity();
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        sessionManager.getLimits();
        // always ends in a NullPointerException
        throw null;
    }
}
