/*
 * Confirms payment of a batch of drafts from the selected account. On first attach it reads the
 * drafts and account from the shared PaymentForm, totals the amounts and shows either a debit
 * summary or an insufficient-funds message. Pressing sign sends the joined draft ids, the total
 * and the signature flag through BankApiService. On success the result goes into OperationState
 * and the sign dialog opens. Both the success and the error path re-enable the sign button, which
 * is disabled during the request.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import android.view.View;
import android.widget.CompoundButton;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.crash.CrashReporter;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.account.statement.v3.StatementLineV3;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.presenters.dialogs.BaseDialogPresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.tools.utils.RangeLabelUtils;
import app.chat.bank.authlist.SignView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

public class DraftsPayPresenter extends BaseDialogPresenter<SignView> {

    /**
     * These fields are package-private so DraftsPayPresenterInjector can assign them; they must be
     * set before onFirstViewAttach, which reads paymentSession at once.
     */
    BankApiService draftsRepository;
    PaymentForm paymentSession;
    OperationState paymentStatusStore;

    /**
     * Taken from paymentSession on first attach and reused by onClick and onPaymentSuccess, which
     * rely on it being non-null and non-empty.
     */
    private List<StatementLineV3> drafts;
    private boolean useSignature;

    public DraftsPayPresenter() {
        super();
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    /**
     * Joins each draft's getHidSkip value with commas. Example: ids a and b build "a,b," and the
     * trailing comma is cut, giving "a,b". The list must be non-empty, because the cut assumes at
     * least one comma was appended.
     */
    private String joinDraftIds(List<StatementLineV3> drafts) {
        StringBuilder draftIds = new StringBuilder();
        for (StatementLineV3 draft : drafts) {
            draftIds.append(draft.getHidSkip());
            draftIds.append(",");
        }
        draftIds = new StringBuilder(draftIds.substring(0, draftIds.length() - 1));
        return draftIds.toString();
    }

    /**
     * Totals the draft amounts through BigDecimal. A null list gives 0, and an amount that fails
     * to parse is reported to CrashReporter and skipped instead of aborting the sum. Example:
     * "100.5" and "20.25" add up to 120.75.
     */
    private double sumDraftAmounts(List<StatementLineV3> drafts) {
        BigDecimal amountSum = BigDecimal.ZERO;
        if (drafts != null) {
            for (StatementLineV3 draft : drafts) {
                String draftAmount = draft.getSum();
                try {
                    amountSum = amountSum.add(BigDecimal.valueOf(Double.parseDouble(draftAmount)));
                } catch (Exception parseEx) {
                    parseEx.printStackTrace();
                    CrashReporter.INSTANCE.reportThrowable(parseEx);
                }
            }
        }
        return amountSum.doubleValue();
    }

    /**
     * The base response handling runs first, and the sign button is re-enabled whatever the
     * outcome, so a failed attempt can be retried.
     */
    private void onPaymentSuccess(FormStateResponse response) {
        super.handleResponse(response);
        if (isViewAttached()) {
            getViewState().setSignButtonEnabled(true);
        }

        if (isSuccessful(response)) {
            // OperationState is filled only on success. The reference is built from the selected
            // account and the draft count, the response is stored as the request, and the label
            // and system name repeat the values sent in onClick.
            paymentStatusStore.setReference(paymentSession.getSelectedAccount().getAccount() + drafts.size());
            paymentStatusStore.setRequest(response);
            paymentStatusStore.getTemplateData().setLabel(paymentSession.getSelectedAccount().getAccount());
            paymentStatusStore.getTemplateData().setSystemName("payPP");
            paymentStatusStore.setComment("Оплата успешно произведена");
            paymentStatusStore.setCancellable(false);
            if (isViewAttached()) {
                getViewState().closeDialog();
                getViewState().showSignDialog();
            }
        }
    }

    // Error handling
    @Override
    public io.reactivex.Observable onError(Throwable ex) {
        if (isViewAttached()) {
            getViewState().setSignButtonEnabled(true);
        }

        return super.onError(ex);
    }

    public void onSignatureToggled(CompoundButton button, boolean checked) {
        useSignature = checked;
    }

    public void onClick(View view) {
        if (!isViewAttached()) return;
        switch (view.getId()) {
            case R.id.cancel:
                getViewState().closeDialog();
                break;
            case R.id.sign:
                // Progress is shown and the button is disabled before the call, so a second
                // submission can't start while this one is pending.
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                getViewState().setSignButtonEnabled(false);

                String sign = (useSignature) ? "1" : "0";
                // The total is sent as text from the decimal sum. Example: 120.75 becomes "120.75".
                String summedAmount = String.valueOf(sumDraftAmounts(drafts));

                // Results are observed on the Android main thread because both callbacks issue
                // view commands.
                draftsRepository
                        .confirmDraftPayments(
                                paymentSession.getSelectedAccount().getAccount(),
                                joinDraftIds(drafts),
                                summedAmount,
                                "payPP",
                                sign)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onPaymentSuccess, this::onError);
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Closes the dialog at once when there are no drafts or no selected account, so the rest
        // of the presenter can assume both exist.
        drafts = paymentSession.getTemplates();
        if (drafts == null || drafts.size() == 0 || paymentSession.getSelectedAccount() == null) {
            getViewState().closeDialog();
            return;
        }

        int draftCount = drafts.size();
        double amountSum = sumDraftAmounts(drafts);
        // This is the balance left after the debit. Example: a balance of 1000.0 and drafts of
        // 120.75 leave 879.25; a negative result takes the insufficient-funds branch.
        double balanceAfterDebiting = paymentSession.getSelectedAccount().getSum() - amountSum;

        String remainsString = NumberUtils.formatDoubleWithSeparator(balanceAfterDebiting, 2, ".");
        if (balanceAfterDebiting < 0) {
            getViewState().setQuestionText("Недостаточно средств на счете");
            getViewState().setQuestionText("Для совершения платежа необходимо как минимум " + amountSum + "₽");
            getViewState().setSignButtonEnabled(false);
            getViewState().setCheckboxVisible(View.GONE);
            getViewState().setBalanceVisible(View.GONE);
        } else {
            getViewState().setQuestionText("Подписать и отправить на обработку в банк "
                    + RangeLabelUtils.labelForDays(draftCount, pluralForms)
                    + " на общую сумму " + amountSum + " ₽ ?");
            getViewState().setBalanceText("Доступно после списания " + remainsString + " ₽");
        }

        // Runs after both branches. For accounts that AccountUtils reports as not personal, it
        // shows the checkbox and balance and enables signing even when the balance check disabled
        // them.
        if (AccountUtils.isNotPersonalAccount(paymentSession.getSelectedAccount())) {
            getViewState().setCheckboxVisible(View.VISIBLE);
            getViewState().setBalanceVisible(View.VISIBLE);
            getViewState().setSignButtonEnabled(true);
        }
    }

    ////////////////////////
    // Pluralization
    ////////////////////////

    private final static List<RangeLabelUtils.PeriodRange> pluralForms = new ArrayList<>();

    static {
        // Maps count ranges to Russian forms of the word, filled once when the class loads. For
        // example, 1 uses "платёжку" and 2 to 4 use "платёжки"; RangeLabelUtils.labelForDays picks
        // from this list.
        pluralForms.add(new RangeLabelUtils.PeriodRange(0, 0, "платёжек"));
        pluralForms.add(new RangeLabelUtils.PeriodRange(1, 1, "платёжку"));
        pluralForms.add(new RangeLabelUtils.PeriodRange(2, 4, "платёжки"));
        pluralForms.add(new RangeLabelUtils.PeriodRange(5, 0, "платёжек"));
    }

}
