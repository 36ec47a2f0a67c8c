/*
 * Presenter for the credit-card product screen. It reads the current account from the session,
 * works out the amounts, the due-date countdown and the colours, and pushes them to the view
 * through getViewState(). onFirstViewAttach loads the account into product3 and productStore,
 * which the refresh, block and several click paths then read. Taps arrive in onClick. Each one
 * either asks the view to open a screen or starts a block/unblock request, whose main-thread
 * result prepares OperationState and shows a confirmation dialog. The card status string "ACT"
 * picks the label, the API call and the alert texts.
 */
package app.chat.bank.products.detail.credit.halva;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.crash.CrashReporter;
import app.chat.bank.enums.Currency;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.products.detail.credit.BaseCreditProductPresenter;
import app.chat.bank.tools.extensions.AmountFormatterKt;
import app.chat.bank.tools.extensions.PaymentTextFormatterKt;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.DateUtils;
import app.chat.bank.tools.utils.ApiResponseChecks;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.FontHelper;
import app.chat.bank.tools.utils.RangeLabelUtils;
import app.chat.bank.tools.utils.RangeLabelUtils.PeriodRange;
import app.chat.bank.tools.utils.validators.BankCardValidator;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

import ru.diftechsvc.R;

@InjectViewState
public class HalvaProductsPresenter extends BaseCreditProductPresenter<HalvaView> {

    /**
     * Russian noun forms for "day", keyed by count ranges and used by RangeLabelUtils.labelForDays
     * to build the countdown text; only counts 0 through 50 are listed. For example, 23 falls in
     * the range 22–24 and gets "дня", giving "23 дня".
     */
    private static final List<PeriodRange> dayNounForms = new ArrayList<>();

    static {
        dayNounForms.add(new PeriodRange(0, 0, "дней"));
        dayNounForms.add(new PeriodRange(1, 1, "день"));
        dayNounForms.add(new PeriodRange(2, 4, "дня"));
        dayNounForms.add(new PeriodRange(5, 20, "дней"));
        dayNounForms.add(new PeriodRange(21, 21, "день"));
        dayNounForms.add(new PeriodRange(22, 24, "дня"));
        dayNounForms.add(new PeriodRange(25, 30, "дней"));
        dayNounForms.add(new PeriodRange(31, 31, "день"));
        dayNounForms.add(new PeriodRange(32, 34, "дня"));
        dayNounForms.add(new PeriodRange(35, 40, "дней"));
        dayNounForms.add(new PeriodRange(41, 41, "день"));
        dayNounForms.add(new PeriodRange(42, 44, "дня"));
        dayNounForms.add(new PeriodRange(45, 50, "дней"));
    }

    @Inject
    Context context;
    @Inject
    BindingPair productStore;
    @Inject
    SessionState sessionManager;
    @Inject
    BankApiService cardService;
    @Inject
    OperationState alertHelper;
    /**
     * Screen context used for the confirmation dialog; it is set from the tapped view and replaced
     * by the attached view when the block result arrives.
     */
    private Context viewContext;
    /**
     * Colour ints resolved once in the constructor from the injected application context.
     */
    private int redColor;
    private int darkColor;
    private int lightColor;
    /**
     * Account shown on this screen, taken from the session in onFirstViewAttach; its extra holds
     * the card status, the last digits and the BIN.
     */
    private Account product3;

    public HalvaProductsPresenter() {
        // Injection must come first, because the colour lookups below read the injected context
        // field.
        ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);
        redColor = ContextCompat.getColor(context, R.color.text_red);
        darkColor = ContextCompat.getColor(context, R.color.text_dark);
        lightColor = ContextCompat.getColor(context, R.color.text_light);
    }

    /**
     * Re-renders the block button label and the account plane from product3. "ACT" makes the
     * button offer blocking, and any other status makes it offer unblocking. Requires product3 to
     * have been set in onFirstViewAttach.
     */
    public void refreshCard() {
        if (product3.getExtra().getCardStat().equals("ACT")) {
            getViewState().setBlockCardText("Заблокировать");
        } else {
            getViewState().setBlockCardText("Разблокировать");
        }
        getViewState().fillPlane(product3);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.halva_app:
                getViewState().showHalvaDetailsDialog();
                break;
            case R.id.deposit:
                getViewState().startActivityReplenish();
                break;
            case R.id.pay:
                getViewState().startPaymentOperationsActivity();
                break;
            case R.id.container_repayment_schedule:
                getViewState().startGraphActivity();
                break;
            case R.id.account_edit:
                getViewState().startEditAccountActivity();
                break;
            case R.id.requisites:
                getViewState().startLiteRequisitesActivity(product3.getAccount());
                break;
            case R.id.ordering:
                // Copies the account into the payment draft through RequisitesLoader before the
                // transactions screen opens.
                openOrdering();
                getViewState().startTransactionsActivity(product3.getAccount());
                break;
            case R.id.container_about_credit:
                getViewState().startLiteAboutActivity();
                break;
            case R.id.container_redemption:
                getViewState().startCartStandartActivity(product3.getAccount());
                break;
            case R.id.container_own_or_loan:
                getViewState().startHalvaSettingsActivity();
                break;
            case R.id.container_block_card:
                // handleBlockResult, which runs later, replaces it with the screen attached then to
                // reach a fragment manager for the confirmation dialog.
                viewContext = view.getContext();
                requestBlockToggle();
                break;
        }
    }

    @Override
    protected Context getContext() {
        return context;
    }

    @Override
    protected BindingPair getAccountSource() {
        return productStore;
    }

    /**
     * Chooses the call by the current status: an active card goes to confirmAccountPeriod with
     * "cardBlock", and any other status goes to confirmPeriodEnd with "cardUnBlock". Both pass the
     * account and the card's last digits. Results are moved to the main thread because
     * handleBlockResult touches the view and shows a dialog; failures go to handleError.
     */
    private void requestBlockToggle() {
        if (product3.getExtra().getCardStat().equals("ACT")) {
            cardService
                    .confirmAccountPeriod("cardBlock",
                            product3.getAccount(), product3.getExtra().getCardEnd())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::handleBlockResult, this::handleError);
        } else {
            cardService
                    .confirmPeriodEnd("cardUnBlock",
                            product3.getAccount(), product3.getExtra().getCardEnd())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::handleBlockResult, this::handleError);
        }
    }

    /**
     * Flips the local status between "ACT" and "LCK", and any status other than "ACT" becomes
     * "ACT". It is not called directly but handed to OperationState as its success callback; the
     * next refreshCard then shows the new label.
     */
    private void toggleCardStatus() {
        if (product3.getExtra().getCardStat().equals("ACT")) {
            product3.getExtra().setCardStat("LCK");
        } else {
            product3.getExtra().setCardStat("ACT");
        }
    }

    /**
     * Acts only on a response that passes isStatusOk; otherwise nothing is shown. The status has
     * not been flipped yet at this point, so "ACT" still means a block is in progress and selects
     * the block system name and success comment.
     */
    private void handleBlockResult(FormStateResponse result) {
        if (ApiResponseChecks.isStatusOk(result)) {
            alertHelper.setRequest(result);
            // The reference is the account number with the card's last digits appended by plain
            // string concatenation.
            alertHelper.setReference(product3.getAccount() + product3.getExtra().getCardEnd());
            alertHelper.setSuccessCallback(this::toggleCardStatus);
            if (product3.getExtra().getCardStat().equals("ACT")) {
                alertHelper.getTemplateData().setSystemName("cardBlock");
                alertHelper.setComment("Карта успешно заблокирована");
            } else {
                alertHelper.getTemplateData().setSystemName("cardUnBlock");
                alertHelper.setComment("Карта успешно разблокирована");
            }

            // The screen tapped may have been recreated (turned) or closed since, so the dialog goes
            // to the screen attached now. With none, or one that is not an AppCompatActivity, the
            // alert state is set but no dialog appears.
            viewContext = getAttachedViews().isEmpty() ? null : (Context) getAttachedViews().iterator().next();
            if (viewContext instanceof AppCompatActivity) {
                ActionConfirmDialog.newInstance().show(((AppCompatActivity) viewContext).getSupportFragmentManager(),
                        null);
            }
        }
    }

    /**
     * Prints and reports the error, then returns an empty Observable that completes with no items;
     * a null throwable is simply ignored.
     */
    @Override
    public Observable handleError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
            CrashReporter.INSTANCE.reportThrowable(e);
        }
        return Observable.empty();
    }

    @Override
    protected void onFirstViewAttach() {
        // Runs on the first view attach. Everything below reads product3 or productStore, so both
        // are filled here, and productStore holds the same account for RequisitesLoader and the
        // due-date check.
        product3 = sessionManager.getAccount();
        productStore.setFirst(product3);
        if (AccountUtils.isNotPersonalAccount(product3)) {
            getViewState().setDepositVisibility(View.GONE);
        }

        getViewState().setOwnAmountText(product3.getSumOwn(), Currency.RUBLE.getCharacter());
        // The credit part is the total minus own funds; for example, a sum of 15000 with 5000 own
        // gives 10000.
        getViewState().setCreditAmountText(product3.getSum() - product3.getSumOwn(), Currency.RUBLE
                .getCharacter());

        // The due-date block is hidden only when there is no due date and dashInfo does not
        // contain the overdue marker "Просрочен".
        if ((product3.getDashInfoDate() == null || product3.getDashInfoDate().length() == 0) &&
                (product3.getDashInfo() == null || !product3.getDashInfo().contains("Просрочен"))) {
            getViewState().setContainerDataVisibility(View.GONE);
        } else {

            // When dashInfo is present, its text alone chooses normal or overdue styling; the
            // overdue case fills the arc and shows an urgent-payment label.
            if (product3.getDashInfo() != null) {
                if (!product3.getDashInfo().contains("Просрочен")) {
                    getViewState().setProgressArcColor(0xFFFD2A2A, 0xFFF2DB03,
                            0xFF0AD58E);
                    getViewState().setLeftDaysTextColor(lightColor);
                    getViewState().setAmountTextColor(darkColor);
                    getViewState().setDebitedDateTextColor(lightColor);
                } else {
                    getViewState().setProgressArcColor(redColor, redColor, redColor);
                    getViewState().setArcProgress(100);
                    getViewState().setLeftDaysTextColor(redColor);
                    getViewState().setAmountTextColor(redColor);
                    getViewState().setDebitedDateTextColor(redColor);
                    getViewState().setDebitedDateText("внести срочно");
                }
            } else {
                // This branch is reached only when dashInfo is null, which together with the check
                // above means the due date is non-empty, so parsing has input. A date still in the
                // future gets the normal colours; otherwise everything turns red and the arc is
                // full.
                long timeTill = DateHelper.parseMillis(productStore.getFirst().getDashInfoDate(),
                        "yyyy-MM-dd"); //target
                long nw = DateHelper.now(); //current
                if (timeTill > nw) {
                    getViewState().setProgressArcColor(0xFFFD2A2A, 0xFFF2DB03,
                            0xFF0AD58E);
                    getViewState().setLeftDaysTextColor(lightColor);
                    getViewState().setAmountTextColor(darkColor);
                    getViewState().setDebitedDateTextColor(lightColor);
                } else {
                    getViewState().setProgressArcColor(redColor, redColor, redColor);
                    getViewState().setArcProgress(100);
                    getViewState().setLeftDaysTextColor(redColor);
                    getViewState().setAmountTextColor(redColor);
                    getViewState().setDebitedDateTextColor(redColor);
                }
            }
        }

        getViewState().setHalvaAmountText(product3.getSum(), Currency.RUBLE.getCharacter());

        // Countdown from today to the due date, both handled as yyyy-MM-dd strings.
        if (product3.getDashInfoDate() != null && product3.getDashInfoDate().length() != 0) {
            String from = DateHelper.formatDate(DateHelper.now(), "yyyy-MM-dd");
            int daysLeft = DateUtils.daysBetween(from, product3.getDashInfoDate(), "yyyy-MM-dd");
            String format = DateUtils.monthNameOf(product3.getDashInfoDate(), "yyyy-MM-dd");

            // A negative count means overdue: for example, -3 becomes 3 and is shown as "3 дня"
            // with the overdue caption, and the arc is left as it was set above.
            if (daysLeft < 0) {
                daysLeft *= -1;
                String daysLeftStr = daysLeft + " " + RangeLabelUtils.labelForDays(daysLeft, dayNounForms);
                getViewState().setLeftDaysText(String.format("%s\nпросрочка", daysLeftStr));
            } else {
                String daysLeftStr = daysLeft + " " + RangeLabelUtils.labelForDays(daysLeft, dayNounForms);
                getViewState().setLeftDaysText(String.format("%s\nосталось", daysLeftStr));
                // The arc percentage treats 30 days as full; for example, 15 days left gives
                // (15/30)*100 = 50.
                getViewState().setArcProgress((int) ((daysLeft / 30f) * 100f));

                // Segment 2 of a yyyy-MM-dd string is the day of the month, which is paired with
                // the month name computed above.
                String[] dateSegments = product3.getDashInfoDate().split("-");
                getViewState().setDebitedDateText(String.format("к оплате до %s %s", dateSegments[2],
                        format));
            }

            // An empty dash sum shows a zero amount through the ruble balance format instead.
            if (!product3.getDashInfoSum().isEmpty()) {
                getViewState().setAmountText(PaymentTextFormatterKt.getHalvaFormattedStringWithFont(product3
                                .getDashInfoSum(), context,
                        AccountUtils.getCurrency(product3)));
            } else {
                getViewState().setAmountText(FontHelper.createRegularSpannable(context,
                        String.format(context.getString(R.string.account_ruble_balance_format),
                                AmountFormatterKt.formatAmount(0.00))));
            }
        } else {
            getViewState().setLeftDaysText("");
        }

        // The number and logo are set only when extra exists and both the last digits and the BIN
        // are non-empty; otherwise the view keeps its defaults.
        if (product3.getExtra() == null || product3.getExtra().getCardEnd().equals("") || product3.getExtra().getCardBin().equals("")) {
        } else {
            getViewState().setCardNumber("••" + product3.getExtra().getCardEnd());
            showCardLogo(product3.getExtra().getCardBin());
        }


        // Binds the account into the plane view; refreshCard repeats this same call on every
        // resume.
        getViewState().fillPlane(product3);
    }

    /**
     * Each call creates a fresh RequisitesLoader, which injects itself and then copies the account
     * into the payment draft.
     */
    @Override
    protected void openOrdering() {
        RequisitesLoader requisitesLoader = new RequisitesLoader();
        requisitesLoader.loadRequisites();
    }

    /**
     * Показывает значок платёжной системы карты, если она распознана.
     *
     * @param cardNumber номер карты
     */
    private void showCardLogo(String cardNumber) {
        // An unrecognised BIN yields null and no icon. Systems without a case here also leave the
        // icon unchanged, and VISA_ELECTRON reuses the Visa icon.
        BankCardValidator.PaymentSystem paymentSystem = BankCardValidator.detectPaymentSystem(cardNumber);
        if (paymentSystem == null) {
            return;
        }
        switch (paymentSystem) {

            case AMERICAN_EXPRESS:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_american_express));
                break;
            case DISCOVER:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_discover));
                break;
            case JCB:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_jcb));
                break;
            case MASTERCARD:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_mastercard));
                break;
            case UNION_PAY:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_union_pay));
                break;
            case DANKORT:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_dankort));
                break;
            case VISA_ELECTRON:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_visa));
                break;
            case VISA:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_visa));
                break;
            case DINERS_CLUB:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_diners_club));
                break;
            case MAESTRO:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_maestro));
                break;
            case MIR:
                getViewState().setCardIcon(context.getResources().getDrawable(R.drawable.vector_icon_mir));
                break;
        }
    }

    /**
     * An inner class, so loadRequisites can read the outer presenter's account source; it gets its
     * PaymentDraft from the main component, not from the core component the presenter uses.
     */
    public class RequisitesLoader {
        @Inject
        PaymentDraft requisitesSource;

        RequisitesLoader() {
            ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
        }

        void loadRequisites() {
            // Copies the first account of productStore, which onFirstViewAttach set to product3,
            // into the draft.
            requisitesSource.setAccount(getAccountSource().getFirst());
        }

    }

}
