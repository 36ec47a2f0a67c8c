/*
 * Presenter for a card-check screen that fills its SessionState and BankApiService by injection in
 * the constructor. handleUrlLoading inspects the query of each URL it is given, onClick closes the
 * activity through the CloseScreenView state, and onFirstViewAttach reads the session limits when
 * a view first attaches.
 */
package app.chat.bank.presenters.activities.access;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.SessionState;
import app.chat.bank.screen.view.CloseScreenView;
import app.chat.bank.presenters.BasePresenter;

import ru.diftechsvc.R;

public class AccessCardCheckPresenter extends BasePresenter<CloseScreenView> {

    @Inject SessionState sessionManager;
    @Inject BankApiService cardRepository;


    /**
     * Injection has to finish here, because the other methods read sessionManager and
     * cardRepository, and both stay null until inject(this) returns.
     */
    public AccessCardCheckPresenter() {
        ChatApplication.getInstance().getAppComponent()
                .getAppComponent().inject(this);
    }

    /**
     * Returns false unless success is exactly "1" and ecd is present. For example, a URL with
     * success=0&ecd=7, or with success=1 and no ecd, returns false.
     */
    public boolean handleUrlLoading(WebView view, String url) {
        String success = Uri.parse(url).getQueryParameter("success");
        String ecd = Uri.parse(url).getQueryParameter("ecd");
        if (success != null && success.equals("1") && ecd != null) {
            sessionManager.getLimits();
            Uri.parse(url).getQueryParameter("ecd");
            // always ends in a NullPointerException
            throw null;
        }
        return false;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                getViewState().finishActivity();
                break;
        }

    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // When the session holds no limits, attaching does nothing beyond the base call.
        if (sessionManager.getLimits() != null) {
            CloseScreenView viewState = getViewState();
            sessionManager.getLimits();
            // always ends in a NullPointerException
            throw null;
        }
    }
}
