/*
 * Declares the injection contract for the payment mission flow as thirty-six overloads. They cover
 * mission type presenters, draft, signing and sent-to-bank tabs, their detail dialogs, payment
 * mission dialogs, account and document selectors, and list adapters. Every method takes one
 * target and returns void, so any injected state lands on the caller's object. Overloads are
 * resolved by static type at compile time, so each new target type needs its own method here.
 */
package app.chat.bank.di.component;

import app.chat.bank.adapters3.AccountSpinnerAdapter;
import app.chat.bank.adapters3.ContractorsAdapter;
import app.chat.bank.adapters3.FolderAdapter;
import app.chat.bank.payment.missions.adapter.BankAdapter;
import app.chat.bank.payment.missions.adapter.DraftsAdapter;
import app.chat.bank.payment.missions.adapter.SigningAdapter;
import app.chat.bank.missions.ui.DocumentSelectorAdapter;
import app.chat.bank.missions.ui.PayerSelectorAdapter;
import app.chat.bank.missions.ui.PaymentSelectorAdapter;
import app.chat.bank.presenters.activities.OperationResultPresenter;
import app.chat.bank.presenters.activities.transfers.DraftDocumentPresenter;
import app.chat.bank.presenters.activities.transfers.PaymentMissionDraftPresenter;
import app.chat.bank.presenters.activities.transfers.TransferPaymentMissionsPresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.PaymentMissionContactsPresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionIndividualPresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionMunicipalPresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionSelectorPresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionTaxesPresenter;
import app.chat.bank.presenters.dialogs.bottom_sheets.transfer_payment_missions.GetAllAccountsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.ChoiceContractorPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.CountWithoutNdsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.DeleteDraftPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.DeleteSendToBankPaymentPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.DraftChoiceReceiverPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.DraftsPayPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.NotifyReceiverPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.PaymentSignsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.SendDraftToEmailsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.DraftsDetailsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.WaitingSigningDetailsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.WasSendToBankDetailsPresenter;
import app.chat.bank.presenters.fragments.transfer.payment_missions.ContractorsPresenter;
import app.chat.bank.presenters.fragments.transfer.payment_missions.MyDraftsPresenter;
import app.chat.bank.presenters.fragments.transfer.payment_missions.WaitingSigningPresenter;
import app.chat.bank.presenters.fragments.transfer.payment_missions.WasSendToBankPresenter;
import app.chat.bank.ui.activities.transfers.payment_missions.types.PaymentMissionLegalEntityActivity;

public interface PaymentMissionsComponent {

    /**
     * The municipal, individual and taxes form presenters each need a separate overload, because
     * the method is chosen by the argument's declared type.
     */
    void inject(PaymentMissionMunicipalPresenter target);

    void inject(PaymentMissionIndividualPresenter target);

    void inject(PaymentMissionTaxesPresenter target);

    void inject(PaymentMissionDraftPresenter target);

    void inject(PaymentMissionContactsPresenter target);

    void inject(TransferPaymentMissionsPresenter target);

    /**
     * The only entry whose type name ends in Activity; every other target ends in Presenter or
     * Adapter.
     */
    void inject(PaymentMissionLegalEntityActivity target);

    void inject(PaymentMissionSelectorPresenter target);

    /**
     * Fragment presenters for the four list tabs: contractors, my drafts, waiting signing and sent
     * to bank.
     */
    void inject(ContractorsPresenter target);

    void inject(MyDraftsPresenter target);

    void inject(WaitingSigningPresenter target);

    void inject(WasSendToBankPresenter target);

    /**
     * Dialog presenters for actions on documents: deleting, paying drafts, choosing a receiver,
     * notifying and sending to emails.
     */
    void inject(DeleteDraftPresenter target);

    void inject(DeleteSendToBankPaymentPresenter target);

    void inject(DraftsPayPresenter target);

    void inject(DraftChoiceReceiverPresenter target);

    void inject(NotifyReceiverPresenter target);

    void inject(SendDraftToEmailsPresenter target);

    void inject(ChoiceContractorPresenter target);

    /**
     * Detail dialog presenters from the tab_details package, one each for waiting signing, sent to
     * bank and drafts.
     */
    void inject(WaitingSigningDetailsPresenter target);

    void inject(WasSendToBankDetailsPresenter target);

    void inject(DraftsDetailsPresenter target);

    /**
     * Bottom-sheet presenter that lists all accounts, from the transfer_payment_missions package.
     */
    void inject(GetAllAccountsPresenter target);

    void inject(PaymentSignsPresenter target);

    void inject(CountWithoutNdsPresenter target);

    void inject(OperationResultPresenter target);

    void inject(DraftDocumentPresenter target);

    /**
     * Every target from here down is an adapter; three of them are selector adapters from the
     * missions.ui package.
     */
    void inject(AccountSpinnerAdapter target);

    void inject(PayerSelectorAdapter target);

    void inject(DocumentSelectorAdapter target);

    void inject(PaymentSelectorAdapter target);

    /**
     * Tab list adapters for sent-to-bank, signing and drafts, from the payment.missions.adapter
     * package.
     */
    void inject(BankAdapter target);

    void inject(SigningAdapter target);

    void inject(DraftsAdapter target);

    void inject(ContractorsAdapter target);

    void inject(FolderAdapter target);
}
