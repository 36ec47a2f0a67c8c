/*
 * Shows the signature history held in the shared PaymentForm's service provider, along with how
 * many more signatures are awaited. The provider must be set before the first attach, and it is
 * cleared on destroy.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.adapters3.SignHistoryAdapter;
import app.chat.bank.authlist.DescriptionListView;

public class PaymentSignsPresenter extends BasePresenter<DescriptionListView> {

    PaymentForm paymentSession;

    public PaymentSignsPresenter() {
        super();
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        paymentSession.setServiceProvider(null);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        SignHistoryAdapter histAdapter = new SignHistoryAdapter(paymentSession.getServiceProvider());
        // When the provider reports ready, the description is hidden, though its text is still set
        // below.
        if (paymentSession.getServiceProvider().isReady()) {
            getViewState().setDescriptionVisible(View.GONE);
        }
        getViewState().setAdapter(histAdapter);

        String signCount = paymentSession.getServiceProvider().getData().getRest();
        // A remaining count of "0" is shown as 1, so the text never reports zero awaited
        // signatures.
        if(signCount.equals("0")) signCount = "1";
        getViewState().setDescriptionText("Ожидание дополнительных подписей: " + signCount);
    }

}
