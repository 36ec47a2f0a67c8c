/*
 * Fills a list dialog with the contractor options held in the shared PaymentForm and titles it
 * with the selected account number.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.presenters.dialogs.BaseDialogPresenter;
import app.chat.bank.adapters3.ContractorsAdapter;
import app.chat.bank.authlist.ListView;

public class ChoiceContractorPresenter extends BaseDialogPresenter<ListView> {

    PaymentForm contractorSource;

    public ChoiceContractorPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setTextTitle("Справочник контрагентов по счету " + contractorSource.getSelectedAccount().getAccount());
        // Relies on taxInfo already being set: DraftChoiceReceiverPresenter stores the loaded
        // contractor response there before it asks for this choice.
        ContractorsAdapter adapter = new ContractorsAdapter(contractorSource.getTaxInfo().getData().getOptions());
        getViewState().setAdapter(adapter);
    }
}
