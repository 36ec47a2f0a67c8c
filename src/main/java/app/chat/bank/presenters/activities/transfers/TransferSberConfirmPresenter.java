/*
 * Confirms a transfer prepared by TransferSberbankPresenter, reading every value from the shared
 * SessionState. onFirstViewAttach shows the stored profile and its first card option, or finishes
 * with an error. onClick sends the confirm request, and handlePaymentLoaded takes the reply. A
 * successful reply either passes to a signs dialog through OperationState or is signed at once
 * with signDocuments, whose result reaches showResult through onConfirmResponse and
 * showConfirmation. In the profile, pan holds the phone, expiry the amount and holder the message.
 */
package app.chat.bank.presenters.activities.transfers;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.TemplateData;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.e.card.CardOption;
import app.chat.bank.o.d.webdraft.TransferView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java8.util.Optional;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class TransferSberConfirmPresenter extends BasePresenter<TransferView>
{

    @Inject SessionState paymentsManager;

    @Inject
    OperationState operationState;

    @Inject BankApiService transferApi;

    public TransferSberConfirmPresenter()
    {
        super();
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach()
    {
        super.onFirstViewAttach();
        // Every link of the chain is null-checked and the option list must be non-empty, because
        // the first option supplies the name, card end and fee.
        if (paymentsManager.getProfile() != null && paymentsManager.getProfile().getData() != null && paymentsManager.getProfile().getData().getOptions() != null
            && !paymentsManager.getProfile().getData().getOptions().isEmpty())
        {
            final CardOption option = paymentsManager.getProfile().getData().getOptions().get(0);
            getViewState().setTextToAccountName( option.getName());
            getViewState().setTextToCardEnd( option.getCard());
            getViewState().setTextSberPhone( paymentsManager.getProfile().getPan());
            getViewState().setTextSberText( paymentsManager.getProfile().getHolder());
            // The amount arrives as text in expiry, so for example "1500.00" is shown as 1500.0.
            getViewState().setTextSum(Double.parseDouble(paymentsManager.getProfile().getExpiry()));
            getViewState().setTextCommission(Double.parseDouble(String.valueOf(option.getFee())));
        }
        else
        { // error
            getViewState().showErrorCode(R.string.operation_result_error);
            // finish is only queued on the view, so the account builder below still runs and reads
            // the stored account.
            getViewState().finish();
        }
        final AccountSelectorLayout.Builder builder = AccountSelectorLayout.getBuilder().addAccount( paymentsManager.getAccount());
        getViewState().setAccountToBuilder(builder);
    }

    public void onClick(View view)
    {
        if (isViewAttached()) {
            getViewState().setContinueEnable(false);
            getViewState().setProgressLayoutVisibility(View.VISIBLE);
        }
        // The values sent are the same ones shown on screen, and the profile must hold at least
        // one option, whose requestId identifies the card.
        final String accountCode = paymentsManager.getAccount().getAccount();
        final String profileId = paymentsManager.getProfile().getPan();
        final String amount = paymentsManager.getProfile().getExpiry();
        final String message = paymentsManager.getProfile().getHolder();
        final String cardId = paymentsManager.getProfile().getData().getOptions().get(0).getRequestId();
        // The last argument is the system name that is also written into the template data on the
        // dialog path.
        transferApi.confirmSberPayment( accountCode, profileId, amount, message, cardId, "ibPaySber").
                observeOn( AndroidSchedulers.mainThread() ).subscribe( this::handlePaymentLoaded, this::handleError);
    }

    private void handlePaymentLoaded( final FormStateResponse response )
    {
        super.handleBaseResponse(response);
        // Progress is hidden and the button re-enabled on every reply, success or not, before the
        // branching below.
        if ( isViewAttached() ) {
            getViewState().setProgressLayoutVisibility( View.GONE );
            getViewState().setContinueEnable(true);
        }
        if ( isSuccessResponse( response ) && isViewAttached() ) {
            if ( isSuccessResponse( response ))
            {
                final String otpId = response.getData().getLabel();
                // The account number, phone and amount formatted to two decimals are joined into
                // one string, which serves as the operation reference or, prefixed by the label,
                // as the text that is signed.
                final String digest = paymentsManager.getAccount().getAccount() +
                        paymentsManager.getProfile().getPan() + NumberUtils.formatDouble(Double.parseDouble(paymentsManager.getProfile().getExpiry()), 2 );
                final FormState state = response.getData();
                // Any of these flags or a non-empty hint means the user must confirm further, so
                // the response, comment, template data and reference are saved to OperationState
                // for the signs dialog.
                if ( state.isHidden() || state.isRequired() || state.isReadonly() || !state.getHint().isEmpty() )
                {
                    operationState.setRequest(response);
                    operationState.setComment( "Операция успешно завершена!" );
                    operationState.setTemplateData( new TemplateData() );
                    operationState.getTemplateData().setSystemName( "ibPaySber" );
                    operationState.setReference(digest);
                    Optional.ofNullable(getViewState()).ifPresent(TransferView::showSignsDialog);
                }
                else
                {
                    // Signs the operation directly when no extra confirmation is required
                    final String signature = CryptoUtils.decryptDefault( otpId + digest );
                    // The label from the reply is passed on as the first argument and is also the
                    // prefix of the signed text.
                    transferApi.signDocuments(otpId, signature).observeOn(AndroidSchedulers.mainThread()).subscribe( this::onConfirmResponse, this::handleError );
                }
            }
        }
    }

    private void onConfirmResponse(Object r) throws Exception
    {
        // The reply is cast to ActionResponse before it is displayed.
        showConfirmation( (ActionResponse) r );
    }

    private void showResult( ActionResponse r, TransferView v)
    {
        v.setProgressLayoutVisibility( View.GONE );
        // On failure, the server's own message is shown instead of the fixed success text.
        if ( isSuccessResponse( r ) ) {
            v.showToastMessage( "Оплата по шаблону успешно произведена" );
        } else {
            v.showToastMessage( r.getMessage());
        }
    }

    private void showConfirmation(ActionResponse response)
    {
        // Display is skipped when there is no view state.
        Optional.ofNullable(getViewState()).ifPresent( view -> showResult( response, view ) );
    }
}
