/*
 * Presenter for a WebView that tops up an account from a card, running one of two flows chosen by
 * the action given to setAction. PAY_CARD pays with the saved card from SessionState, and on
 * success it posts the returned 3-D Secure form through ThreeDsApi and shows the resulting HTML.
 * PAY_CARD_NEW first opens the URI from an encryptCard token, and handleNavigation later completes
 * the payment with payCardNew. Each failure or final outcome is written into the shared
 * OperationState as a comment plus TemplateData before the view opens the operation-result
 * activity.
 */
package app.chat.bank.presenters.activities.cartstandart;

import android.net.Uri;
import android.webkit.WebView;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.CardApi;
import app.chat.bank.api.ThreeDsApi;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.enums.CardStandartActions;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.TemplateData;
import app.chat.bank.models.threeds.AcsFormResponse;
import app.chat.bank.models.acsforms.Acs3dsFormResponse;
import app.chat.bank.models.tokens.TokenResponse;
import app.chat.bank.mvp.cardstandart.OperationResultView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.media.UrlParams;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import ru.diftechsvc.R;

public class WebViewCardStandartPresenter extends BasePresenter<OperationResultView> {

    @Inject SessionState sessionManager;
    @Inject CardApi cardStore;
    @Inject ThreeDsApi templateRepository;
    @Inject OperationState messenger;
    @Inject ResourceProvider stringProvider;

    /**
     * Must be set through setAction before the first view attach, because onFirstViewAttach
     * switches on it and a null action throws there.
     */
    private CardStandartActions action;
    /**
     * Holds the encryptCard token that handleNavigation needs for its rnd value. It stays null in
     * the PAY_CARD flow.
     */
    private TokenResponse cardInfo;

    public WebViewCardStandartPresenter() {
        ChatApplication.getInstance().getAppComponent()
                .getProfileComponent().inject(this);
    }

    /**
     * Only a successful result stores the token and opens its URI.
     */
    private void onNewCardLoaded(TokenResponse baseResult) {
        super.handleResponse(baseResult);
        if (isSuccess(baseResult)) {
            cardInfo = baseResult;
            getViewState().openUrl(baseResult.getData().getUri());
        }
    }

    /**
     * A successful result with data triggers a 3-D Secure form post built from acsUrl, paReq,
     * termUrl and md. A successful result without data records its message and a fixed failure
     * comment, then opens the result screen. An unsuccessful result gets only the base handling.
     */
    private void onCardRedirect(AcsFormResponse baseResult) {
        super.handleResponse(baseResult);

        if (isSuccess(baseResult)) {
            if (baseResult.getData() != null) {
                templateRepository
                        .postThreeDsForm(baseResult.getData().getAcsUrl(), baseResult.getData().getPaReq(),
                                baseResult.getData().getTermUrl(), baseResult.getData().getMd())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::showRedirectPage, this::onError);
            } else {
                ActionResponse actionResponse = new ActionResponse();
                TemplateData templateData = new TemplateData();

                actionResponse.setMessage(baseResult.getMessage());
                messenger.setComment("Не удалось пополнить");
                templateData.setCategory(actionResponse);
                messenger.setTemplateData(templateData);

                getViewState().startOperationResultActivity();
            }
        }
    }

    /**
     * Uses the same branching as onCardRedirect, applied to the response from payCardNew.
     */
    private void onCardUpdate(Acs3dsFormResponse baseResult) {
        super.handleResponse(baseResult);
        if (isSuccess(baseResult)) {

            if (baseResult.getData() != null) {
                templateRepository
                        .postThreeDsForm(baseResult.getData().getAcsUrl(), baseResult.getData().getPaReq(),
                                baseResult.getData().getTermUrl(), baseResult.getData().getMd())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::showRedirectPage, this::onError);
            } else {
                ActionResponse actionResponse = new ActionResponse();
                TemplateData templateData = new TemplateData();

                actionResponse.setMessage(baseResult.getMessage());
                messenger.setComment("Не удалось пополнить");
                templateData.setCategory(actionResponse);
                messenger.setTemplateData(templateData);

                getViewState().startOperationResultActivity();
            }

        }
    }

    private void showRedirectPage(Response<ResponseBody> baseResult) {
        if (baseResult.body() != null && isViewAttached()) {
            try {
                getViewState().openDataWithBaseUrl(
                        "https://" + baseResult.raw().request().url().uri().getAuthority(),
                       baseResult.body().string());
            } catch (IOException e) {
                e.printStackTrace();
                onError(e);
            }
        }
    }


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        switch (action) {
            case PAY_CARD:
                getViewState().setToolbarTitle(R.string.cardstandart_webview);
                // Reads the saved card and the account from SessionState, so both must be set
                // before this screen attaches.
                cardStore.payCard(sessionManager.getCardInfo().getKey(),
                        sessionManager.getCardInfo().getExtraInfo(), sessionManager.getAccount().getAccount())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onCardRedirect, this::onError);
                break;
            case PAY_CARD_NEW:
                getViewState().setToolbarTitle(R.string.cardstandart_webview_new);
                cardStore.encryptCard()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onNewCardLoaded, this::onError);
                break;
        }
    }

    /**
     * There are three cases. do=csMobRedirect with no success parameter completes a new-card
     * payment. No success parameter with an absent or non-empty query just loads the URL. Anything
     * else, meaning a success parameter or an empty query, ends the flow on the result screen.
     */
    public void handleNavigation(WebView view, String url) {
        Uri uriParse = Uri.parse(url);
        String comand = uriParse.getQueryParameter("do");
        String state = uriParse.getQueryParameter("success");
        // getQuery is null for a URL with no query and empty for a URL ending in "?", and only the
        // empty case skips the plain-load branch below.
        String cuid = uriParse.getQuery();

        if (comand != null && comand.equals("csMobRedirect") && state == null) {
            // Passes every query parameter of the redirect on to payCardNew, together with the
            // token's rnd and the session account number.
            Map<String, String> params = UrlParams.parseQueryParams(url);
            if (cardInfo != null && cardInfo.getData() != null) {
                cardStore
                        .payCardNew(cardInfo.getData().getRnd(),
                                sessionManager.getAccount().getAccount(), params)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onCardUpdate, this::onError);
            } else {
                // Without a stored token, as in the PAY_CARD flow, the redirect cannot be
                // completed, so a failure with an empty message is recorded.
                ActionResponse actionResponse = new ActionResponse();
                TemplateData templateData = new TemplateData();

                actionResponse.setMessage("");
                messenger.setComment("Не удалось пополнить");
                templateData.setCategory(actionResponse);
                messenger.setTemplateData(templateData);

                getViewState().startOperationResultActivity();
            }
        } else if (state == null && (cuid == null || cuid.length() != 0)) {
            // A URL ending in .pdf is wrapped in an online document-viewer URL with the original
            // appended unencoded, and any other URL loads as given.
            getViewState().openUrl(url.endsWith(".pdf") ?
                    "https://docs.google.com/viewer?url="+ url : url);
        } else {
            ActionResponse actionResponse = new ActionResponse();
            TemplateData templateData = new TemplateData();
            // Only success=1 counts as topped up and gets result "ok" and a localized comment. Any
            // other value, or an empty query with no success parameter, records the failure
            // message and sets no result.
            if (state != null && state.equals("1")) {
                actionResponse.setMessage("Средства будут зачислены в течение нескольких рабочих дней.");
                actionResponse.setResult("ok");
                messenger.setComment(stringProvider.getString(R.string.card_standard_account_replenished));
                templateData.setCategory(actionResponse);
            } else {
                actionResponse.setMessage("Невозможно пополнить. Хотите связаться \n" +
                        "с банком для решения проблемы?");
                messenger.setComment("Не удалось пополнить");
                templateData.setCategory(actionResponse);
            }
            messenger.setTemplateData(templateData);
            getViewState().startOperationResultActivity();
        }
    }

    /**
     * Throws ClassCastException when s is not a CardStandartActions, while null is accepted and
     * stored.
     */
    public void setAction(Serializable s) {
        action = (CardStandartActions) s;
    }
}
