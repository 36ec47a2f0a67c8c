/*
 * Runs the deposit confirmation screen. It reads the term, amount, type and rate entry already
 * stored in the shared DepositInfo, shows them with a computed end date, and offers source and
 * destination account lists. Pressing create sends the confirmation request with the chosen
 * accounts. On success the result is recorded in the shared OperationState before a confirm dialog
 * is shown; on failure the button is re-enabled and the error goes to CrashReporter. The create
 * button stays disabled from the tap until one of these outcomes, and the switch handler also sets
 * it from its checked state.
 */
package app.chat.bank.presenters.activities.deposits;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.account.view2.IssueDepositView;
import app.chat.bank.api.DepositApi;
import app.chat.bank.crash.CrashReporter;
import app.chat.bank.enums.Currency;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.deposit.DepositInfo;
import app.chat.bank.models.e.deposit.Deposit;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.DateUtils;
import app.chat.bank.tools.media.TemplateAccountFilter;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.tools.utils.RangeLabelUtils;
import app.chat.bank.tools.utils.RangeLabelUtils.PeriodRange;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class IssueDepositPresenter extends BasePresenter<IssueDepositView> {

    @Inject
    DepositApi depositService;
    @Inject
    DepositInfo depositState;
    @Inject
    AccountsRepository accountStorage;
    @Inject
    OperationState notifier;
    @Inject
    OptionsManager optionsManager;

    @Inject
    Context context;

    private Account fromAccount;

    private Account toAccount;

    /**
     * Format strings from resources, filled with the rate and the end date in onFirstViewAttach.
     */
    private String rateFormat;
    private String dateFormat;

    private final static List<PeriodRange> periodOptions = new ArrayList<>();

    static {
        periodOptions.add(new PeriodRange(0, 0, "месяцев"));
        periodOptions.add(new PeriodRange(1, 1, "месяц"));
        periodOptions.add(new PeriodRange(2, 4, "месяца"));
        periodOptions.add(new PeriodRange(5, 20, "месяцев"));
        periodOptions.add(new PeriodRange(21, 21, "месяц"));
        periodOptions.add(new PeriodRange(22, 24, "месяца"));
        periodOptions.add(new PeriodRange(25, 30, "месяцев"));
        periodOptions.add(new PeriodRange(31, 31, "месяц"));
        periodOptions.add(new PeriodRange(32, 34, "месяца"));
        periodOptions.add(new PeriodRange(35, 36, "месяцев"));
    }

    /**
     * Injection must come first, because the next two lines read the injected context.
     */
    public IssueDepositPresenter() {
        ChatApplication.getInstance().getAppComponent().getReportComponent().inject(this);
        rateFormat = context.getResources().getString(R.string.deposit_rate_format);
        dateFormat = context.getResources().getString(R.string.deposit_date_format);
    }

    private void onDepositOpened(FormStateResponse response) throws Exception {
        handleResponse(response);

        if (isResponseValid(response)) {
            notifier.setRequest(response);
            // The reference is the amount formatted with two decimals followed directly by the
            // rate entry's id.
            notifier.setReference(NumberUtils.formatDouble(depositState.getAmount(), 2) + depositState.getRateInfo().getId());
            notifier.setComment("Вклад успешно открыт!");
            notifier.getTemplateData().setSystemName("openVklad");
            if (isViewAttached()) {
                getViewState().setCreateDepositEnable(true);
                getViewState().showActionConfirmDialog();
            }
        }
    }

    /**
     * Undoes the disabled button and the progress layout set in onClick; the error is only logged
     * and reported.
     */
    private void onDepositError(final Throwable t) throws Exception {
        if (isViewAttached()) {
            getViewState().setCreateDepositEnable(true);
            getViewState().setProgressLayoutVisibility(View.GONE);
        }
        t.printStackTrace();
        CrashReporter.INSTANCE.reportThrowable(t);
    }

    public void setFromAccount(Account fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void onClick(View view) {
        if (!isViewAttached()) {
            return;
        }
        switch (view.getId()) {
            case R.id.deposit_conditions:
                final String url = depositState.getType().getInfoUrl();
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(browserIntent);
                break;
            case R.id.pay_later:
                getViewState().showPayLaterInfo();
                break;
            case R.id.toggleButtonContainer:
                getViewState().toggleValue();
                break;
            case R.id.deposit_create:
                // Disabled before the request so a second tap cannot send another confirmation;
                // both callbacks re-enable it.
                getViewState().setCreateDepositEnable(false);
                int months;
                Deposit rateInfo = depositState.getRateInfo();
                // Converts the month term into the value sent as the period, in the same units as
                // getMaxPeriod. A term that equals a bound divided by 30 (integer division) sends
                // that bound exactly: with getMaxPeriod() 367, a term of 12 sends 367. Any other
                // term sends term * 30, so 6 sends 180.
                if (depositState.getTerm() == rateInfo.getMaxPeriod() / 30) {
                    months = rateInfo.getMaxPeriod();
                } else if (depositState.getTerm() == rateInfo.getMinPeriod() / 30) {
                    months = rateInfo.getMinPeriod();
                } else {
                    months = depositState.getTerm() * 30;
                }

                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                depositService.confirmDeposit(
                        rateInfo.getId(),
                        NumberUtils.formatDouble(depositState.getAmount(), 2),
                        fromAccount != null ? fromAccount.getAccount() : "",
                        toAccount != null ? toAccount.getAccount() : "",
                        rateInfo.getProductCaption(),
                        String.valueOf(months),
                        "openVklad"
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(formState -> onDepositOpened(formState),
                                this::onDepositError);
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        getViewState().setDepositTypeText(depositState.getType().getName());
        getViewState().setAmountText(String.valueOf(depositState.getAmount()));
        getViewState().setRateText(String.format(rateFormat, depositState.getRateInfo().getMainProcRate()));

        getViewState().setAgeText(depositState.getTerm() + " " + RangeLabelUtils.labelForDays(depositState.getTerm(), periodOptions));
        // Uses the same bound-matching rule as the create request, so the end date shown matches
        // the period that will be sent.
        if (depositState.getTerm() == depositState.getRateInfo().getMaxPeriod() / 30) {
            getViewState().setDateText(String.format(dateFormat, DateUtils.dateAfterDays(depositState.getRateInfo().getMaxPeriod())));
        } else if (depositState.getTerm() == depositState.getRateInfo().getMinPeriod() / 30) {
            getViewState().setDateText(String.format(dateFormat, DateUtils.dateAfterDays(depositState.getRateInfo().getMinPeriod())));
        } else {
            getViewState().setDateText(String.format(dateFormat, DateUtils.dateAfterDays(depositState.getTerm() * 30)));
        }

        List<Account> accounts = accountStorage.getAccountsCopy();
        // The template filter runs only on a non-empty list.
        if (!accounts.isEmpty())
            accounts = TemplateAccountFilter.filterTemplateAccounts(accounts, optionsManager.buildOptions(OptionsManager.Payment.OPEN_DEPOSIT, OptionsManager.Type.FROM));
        // Source accounts must be owned, allowed to pay, hold a non-zero balance, be in rubles,
        // and be a card or a checking account.
        List<Account> fromAccounts = StreamSupport.stream(accounts)
                .filter(Account::isOwner)
                .filter(Account::isPayAllowed)
                .filter(acc -> acc.getSum().doubleValue() != 0)
                .filter(acc -> AccountUtils.getCurrency(acc) == Currency.RUBLE)
                .filter(acc -> AccountUtils.isCard(acc) || AccountUtils.isCheckingType(acc))
                .collect(Collectors.toList());

        getViewState().setAccountSelectFromBuilder(AccountSelectorLayout.getBuilder().setAccounts(fromAccounts));
        List<Account> payMobileAccounts = StreamSupport.stream(accounts)
                .filter(Account::isRepayment)
                .collect(Collectors.toList());
        // A placeholder entry with an empty account number is appended to the destination list as
        // the "open a new account" choice.
        Account newCard = new Account();
        newCard.setName("Открыть новый счет");
        newCard.setAccount("");
        payMobileAccounts.add(newCard);
        getViewState().setAccountSelectToBuilder(AccountSelectorLayout.getBuilder().setAccounts(
                payMobileAccounts)
        );
    }

    /**
     * The create button follows the switch, enabled only while it is checked.
     */
    public void onSwitchChanged(CompoundButton button, boolean isChecked) {
        Optional.ofNullable(getViewState()).ifPresent(s -> s.setCreateDepositEnable(isChecked));
    }

    public void setToAccount(Account toAccount) {
        this.toAccount = toAccount;
    }
}
