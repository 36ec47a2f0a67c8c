/*
 * Drives the card product detail screen. On first attach it reads the current account from
 * SessionState, stores it in the BindingPair, and pushes title, balance, masked card number,
 * payment-system icon and button visibility to ProductCardView. Taps arrive through onClick, which
 * either asks the view to open another screen or starts the block/unblock flow. That flow runs in
 * three steps sharing the product field and OperationState: requestBlockToggle sends a request
 * chosen by card status, onBlockResult fills OperationState and opens ActionConfirmDialog, and
 * toggleCardState, handed over as the success callback, flips the local status. updateBlockButton
 * relabels the button from that status.
 */
package app.chat.bank.products.detail.card;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.crash.CrashReporter;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.enums.Currency;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.utils.ApiResponseChecks;
import app.chat.bank.tools.utils.validators.BankCardValidator;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import io.reactivex.Observable;

import ru.diftechsvc.R;

public class CardProductPresenter extends BasePresenter<ProductCardView> {

    /**
     * Source of the selected account, read once in onFirstViewAttach.
     */
    SessionState productManager;

    /**
     * Issues the block and unblock requests, whose results are observed on the Android main
     * thread.
     */
    BankApiService cardRepository;

    /**
     * Holds the product in its first slot; CardInfoLoader reads it back from there.
     */
    BindingPair interactor;

    SessionStore settings;

    /**
     * Filled in onBlockResult with the response, reference, system name, comment and success
     * callback before the confirm dialog opens.
     */
    OperationState resources;

    Context context;

    private Account product;

    /**
     * Set from the tapped view, then overwritten in onBlockResult with the currently attached
     * view, or null when none is attached.
     */
    private Context viewContext;

    public CardProductPresenter() {
        // Dependencies come from the core component here, so they are in place before any other
        // method of the presenter runs.
        ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        // product is assigned only here; later status changes are made on this same object.
        product = productManager.getAccount();
        interactor.setFirst(product);
        getViewState().setTitle(product.getName());

        // The header color is set only for non-personal accounts; otherwise the view keeps its
        // default.
        if (AccountUtils.isNotPersonalAccount(product)) {
            getViewState().setHeaderColor(R.color.colorLegal);
        }

        final Currency currency = AccountUtils.getCurrency(product);
        // The view gets the raw sum plus the character of the account's currency.
        getViewState().setAmount(product.getSum(), currency.getCharacter());

        // The masked number and icon appear only when extra exists and both card end and BIN are
        // non-empty; a card end of "1234" is shown as "••1234".
        if (product.getExtra() != null && !product.getExtra().getCardEnd().equals("") && !product.getExtra().getCardBin().equals("")) {
            getViewState().setCardNumber("••" + product.getExtra().getCardEnd());
            showPaymentIcon(product.getExtra().getCardBin());
        }

        // Later checks can only hide the payment button, and the last call wins: an owned, payable
        // account in a corporate session is set VISIBLE here and then GONE below.
        if (product.isPayAllowed() && product.isOwner()) {
            getViewState().setPaymentButtonVisibility(View.VISIBLE);
        } else {
            getViewState().setPaymentButtonVisibility(View.GONE);
        }

        getViewState().fillPlane(product);

        if (settings.isCorporate()) {
            getViewState().setPaymentButtonVisibility(View.GONE);
        }

        // Card accounts never show the payment button, and a reserved or closed one also hides the
        // deposit button; otherwise deposit visibility is left as the layout has it.
        if (product.isCardAccount()) {
            getViewState().setPaymentButtonVisibility(View.GONE);
            if (product.isReservedOrClosed()) {
                getViewState().setDepositButtonVisibility(View.GONE);
            }
        }
    }

    // Блокировка 1: Отсылаем запрос на блокировку/разблокировку
    private void requestBlockToggle() {
        // Any status other than "ACT" is treated as blocked, so the else branch sends an unblock
        // request.
        if (product.getExtra().getCardStat().equals("ACT")) {
            // Блок
            cardRepository.confirmAccountPeriod(
                    "cardBlock",
                    product.getAccount(),
                    product.getExtra().getCardEnd()
            ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onBlockResult, this::onError);
        } else {
            // Разблок
            cardRepository.confirmPeriodEnd(
                    "cardUnBlock",
                    product.getAccount(),
                    product.getExtra().getCardEnd()
            ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onBlockResult, this::onError);
        }
    }

    // Блокировка 2: Получаем результат Блока/Разблока
    private void onBlockResult(FormStateResponse accountPeriodConfirmResponse) {
        // A response that fails the status check is dropped without telling the user; errors from
        // the stream itself go to onError.
        if (ApiResponseChecks.isStatusOk(accountPeriodConfirmResponse)) {
            resources.setRequest(accountPeriodConfirmResponse);
            // The reference joins account number and card end with no separator: account "A" and
            // card end "1234" give "A1234".
            resources.setReference(product.getAccount() + product.getExtra().getCardEnd());
            // toggleCardState is handed over rather than called, so the status is still unchanged
            // here and the branch below sees the same value requestBlockToggle used.
            resources.setSuccessCallback(this::toggleCardState);
            if (product.getExtra().getCardStat().equals("ACT")) {
                resources.getTemplateData().setSystemName("cardBlock");
                resources.setComment("Карта успешно заблокирована");
            } else {
                resources.getTemplateData().setSystemName("cardUnBlock");
                resources.setComment("Карта успешно разблокирована");
            }
            //Открываем экран подтверждения действий
            // on the screen attached now: the one tapped may have been recreated (turned) or closed
            viewContext = getAttachedViews().isEmpty() ? null : (Context) getAttachedViews().iterator().next();
            // With no attached view, or one that is not an AppCompatActivity, the dialog is not
            // shown.
            if (viewContext instanceof AppCompatActivity) {
                final ActionConfirmDialog dialog = ActionConfirmDialog.newInstance();
                dialog.show(((AppCompatActivity) viewContext).getSupportFragmentManager(), null);
            }
        }
    }

    // Блокировка 3: Переключаем статус карты
    private void toggleCardState() {
        // Only the local Account changes; the new label reaches the screen the next time
        // updateBlockButton runs, as it does in onResume.
        if (product.getExtra().getCardStat().equals("ACT")) {
            //Блокируем, меняем статус
            product.getExtra().setCardStat("LCK");
        } else {
            //Разблокируем, меняем статус
            product.getExtra().setCardStat("ACT");
        }
    }

    private void showPaymentIcon(String cardNumber) {
        final BankCardValidator.PaymentSystem cardType = BankCardValidator.detectPaymentSystem(cardNumber);

        // A BIN the validator cannot match falls back to the Mastercard icon, while a matched type
        // with no case below leaves the icon unset.
        if (cardType == null) {
            getViewState().setCardIcon(R.drawable.vector_icon_mastercard);
            return;
        }

        switch (cardType) {
            case VISA:
            case VISA_ELECTRON:
                getViewState().setCardIcon(R.drawable.vector_icon_visa);
                break;
            case MASTERCARD:
                getViewState().setCardIcon(R.drawable.vector_icon_mastercard);
                break;
            case MAESTRO:
                getViewState().setCardIcon(R.drawable.vector_icon_maestro);
                break;
            case DANKORT:
                getViewState().setCardIcon(R.drawable.vector_icon_dankort);
                break;
            case AMERICAN_EXPRESS:
                getViewState().setCardIcon(R.drawable.vector_icon_american_express);
                break;
            case DINERS_CLUB:
                getViewState().setCardIcon(R.drawable.vector_icon_diners_club);
                break;
            case UNION_PAY:
                getViewState().setCardIcon(R.drawable.vector_icon_union_pay);
                break;
            case MIR:
                getViewState().setCardIcon(R.drawable.vector_icon_mir);
                break;
            case JCB:
                getViewState().setCardIcon(R.drawable.vector_icon_jcb);
                break;
            case DISCOVER:
                getViewState().setCardIcon(R.drawable.vector_icon_discover);
                break;
            default:
                break;
        }
    }

    @Override
    public Observable onError(Throwable throwable) {
        // Used as the error consumer of the block streams, where the returned Observable is
        // ignored; a null throwable is neither printed nor reported.
        if (throwable != null) {
            throwable.printStackTrace();
            CrashReporter.INSTANCE.reportThrowable(throwable);
        }
        return Observable.empty();
    }

    protected void logAction() {
        // Each call creates a new loader, which copies the interactor's first item, the product
        // from onFirstViewAttach, into PaymentDraft.
        new CardInfoLoader().load();
    }

    public void updateBlockButton() {
        // Reads product, so it must run after onFirstViewAttach; fillPlane is repeated so the
        // arrest layout reflects a changed status.
        if (product.getExtra().getCardStat().equals("ACT")) {
            getViewState().setBlockCardText("Заблокировать");
        } else {
            getViewState().setBlockCardText("Разблокировать");
        }
        getViewState().fillPlane(product);
    }

    protected BindingPair getInteractor() {
        return interactor;
    }

    public void onClick(View view){
        // Every case but the last returns; the block case simply leaves the switch, and unlisted
        // ids do nothing. The ordering and about cases fill PaymentDraft through logAction before
        // opening their screen.
        switch (view.getId()){
            case R.id.deposit:
                getViewState().startActivityReplenish();
                return;
            case R.id.ordering:
                logAction();
                getViewState().startTransactions(product.getAccount());
                return;
            case R.id.pay:
                getViewState().startPaymentOperations();
                return;
            case R.id.container_kart:
                getViewState().startArrestCard();
                return;
            case R.id.container_limit:
                getViewState().startArrestLimit();
                return;
            case R.id.account_edit:
                getViewState().startEditAccountActivity();
                return;
            case R.id.container_about_credit:
                logAction();
                getViewState().startLiteAboutActivity(product.getAccount());
                return;
            case R.id.container_block_card:
                // onBlockResult replaces it with the screen attached when the response arrives.
                viewContext = view.getContext();
                requestBlockToggle();
        }
    }

    // Передаёт выбранный счёт в черновик платежа
    public class CardInfoLoader {
        /**
         * Injected from the main component, unlike the presenter's fields, which come from the
         * core component.
         */
        PaymentDraft repository;

        CardInfoLoader() {
            ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
        }

        void load() {
            // Reads through the outer presenter, so onFirstViewAttach must have stored the product
            // first.
            repository.setAccount(CardProductPresenter.this.getInteractor().getFirst());
        }
    }
}
