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
        ChatApplication.getInstance().getAppComponent().transferComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach()
    {
        super.onFirstViewAttach();
        if (paymentsManager.getProfile() != null && paymentsManager.getProfile().getCardInfo() != null && paymentsManager.getProfile().getCardInfo().getOptions() != null
            && !paymentsManager.getProfile().getCardInfo().getOptions().isEmpty())
        {
            final CardOption option = paymentsManager.getProfile().getCardInfo().getOptions().get(0);
            getViewState().setCardTitle( option.getTitle());
            getViewState().setCardDescription( option.getDescription());
            getViewState().setPhone( paymentsManager.getProfile().getPan());
            getViewState().setMessage( paymentsManager.getProfile().getHolder());
            getViewState().setAmount(Double.parseDouble(paymentsManager.getProfile().getExpiry()));
            getViewState().setFee(Double.parseDouble(String.valueOf(option.getFee())));
        }
        else
        { // error
            getViewState().showErrorCode(R.string.operation_result_error);
            getViewState().finish();
        }
        final AccountSelectorLayout.Builder builder = AccountSelectorLayout.getBuilder().setSelectedAccount( paymentsManager.getAccount());
        getViewState().showAccount(builder);
    }

    public void onClick(View view)
    {
        if (isViewAttached()) {
            getViewState().setConfirmButtonEnabled(false);
            getViewState().setProgressLayoutVisibility(View.VISIBLE);
        }
        final String accountCode = paymentsManager.getAccount().getCode();
        final String profileId = paymentsManager.getProfile().getPan();
        final String amount = paymentsManager.getProfile().getExpiry();
        final String message = paymentsManager.getProfile().getHolder();
        final String cardId = paymentsManager.getProfile().getCardInfo().getOptions().get(0).getId();
        transferApi.paySber( accountCode, profileId, amount, message, cardId, "ibPaySber").
                observeOn( AndroidSchedulers.mainThread() ).subscribe( this::handlePaymentLoaded, this::handleError);
    }

    private void handlePaymentLoaded( final FormStateResponse response )
    {
        super.handleBaseResponse(response);
        if ( isViewAttached() ) {
            getViewState().setProgressLayoutVisibility( View.GONE );
            getViewState().setConfirmButtonEnabled(true);
        }
        if ( isSuccessResponse( response ) && isViewAttached() ) {
            if ( isSuccessResponse( response ))
            {
                final String otpId = response.getFormState().getOtpId();
                final String digest = paymentsManager.getAccount().getCode() +
                        paymentsManager.getProfile().getPan() + NumberUtils.formatAmount(Double.parseDouble(paymentsManager.getProfile().getExpiry()), 2 );
                final FormState state = response.getFormState();
                if ( state.isOtpRequired() || state.isSignRequired() || state.isConfirmRequired() || !state.getConfirmTypes().isEmpty() )
                {
                    operationState.setResponse(response);
                    operationState.setMessage( "Операция успешно завершена!" );
                    operationState.setTemplate( new TemplateData() );
                    operationState.getOperationInfo().setOperationType( "ibPaySber" );
                    operationState.setSignatureData(digest);
                    Optional.ofNullable(((TransferView) getViewState())).ifPresent(TransferView::openOperationResult);
                }
                else
                {
                    // Signs the operation directly when no extra confirmation is required
                    final String signature = CryptoUtils.hash( otpId + digest );
                    transferApi.confirmOperation(otpId, signature).doOnError(this::handleError).observeOn(AndroidSchedulers.mainThread()).subscribe( this::onConfirmResponse );
                }
            }
        }
    }

    private void onConfirmResponse(Object r) throws Exception
    {
        showConfirmation( (ActionResponse) r );
    }

    private void showResult( ActionResponse r, TransferView v)
    {
        v.setProgressLayoutVisibility( View.GONE );
        if ( isSuccessResponse( r ) ) {
            v.showResultMessage( "Оплата по шаблону успешно произведена" );
        } else {
            v.showResultMessage( r.getMessage());
        }
    }

    private void showConfirmation(ActionResponse response)
    {
        Optional.ofNullable(((TransferView) getViewState())).ifPresent( view -> showResult( response, view ) );
    }
}
