/*
 * Pays a cart of saved templates in one request. On first attach it lists the cart's templates,
 * titles the dialog with their count and shows their summed amount. The payment button joins the
 * template ids with commas and posts them with "payTemplates". On a successful reply the code does
 * one of two things. It can sign the returned reference at once and show the result. Otherwise,
 * when the form state asks for more, it fills the shared OperationState and opens the action
 * confirm dialog, with clearCartAndClose as the success callback. templateIds carries the ids from
 * the request to its reply.
 */
package app.chat.bank.presenters.dialogs;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters.TemplatesPayAdapter;
import app.chat.bank.api.BankApiService;
import app.chat.bank.api.TemplatesApi;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.features.operations.domain.model.TemplateModel;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.confirmation.ConfirmView;

import java8.util.Optional;

import ru.diftechsvc.R;

public class TemplatePayPresenter extends BasePresenter<ConfirmView> {

    BankApiService paymentService;
    /**
     * Shared confirmation model, filled in onPaymentChecked just before the confirm dialog opens.
     */
    OperationState confirmation;
    TemplatesApi templateService;

    /**
     * Fully qualified because its type is a different OperationState from the one used for
     * confirmation.
     */
    app.chat.bank.models.operation.OperationState templateCart;

    /**
     * Comma-joined ids of the last submitted payment, kept so onPaymentChecked can pair them with
     * the reply.
     */
    private String templateIds;

    public TemplatePayPresenter() {
        ChatApplication.getInstance().getAppComponent().getAuthComponent().inject(this);
    }

    /**
     * Joins the template ids with commas; ids 5 and 8 give "5,8". A null entry still adds its
     * separator, so 5, null, 8 gives "5,,8".
     */
    private String collectTemplateIds() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < templateCart.getOperations().size(); i++) {
            if (i > 0) sb.append(",");
            if (templateCart.getOperations().get(i) != null)
                sb.append(templateCart.getOperations().get(i).getTemplateId());
        }
        return sb.toString();
    }

    /**
     * The progress layout is hidden in both cases. Success marks the cart complete, shows a fixed
     * toast and closes the dialog. Failure shows the server message and leaves the dialog open.
     */
    private void showPayResult(ActionResponse res, ConfirmView view) {
        view.setProgressLayoutVisibility(View.GONE);
        if (isSuccess(res)) {
            templateCart.setComplete(true);
            view.showToastMessage("Оплата по шаблону успешно произведена");
            getViewState().closeDialog();
        } else {
            view.showToastMessage(res.getMessage());
        }
    }

    private void submitPayment() {
        String templates = collectTemplateIds();
        templateIds = templates;
        // The reply arrives on the main thread in onPaymentChecked; request errors go to
        // handleError.
        templateService.postConfig(templates, "payTemplates")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPaymentChecked, this::handleError);
    }

    private void dispatchResult(ActionResponse response) {
        // The result is dropped when getViewState returns null.
        Optional.ofNullable(getViewState()).ifPresent(view -> showPayResult(response, view));
    }

    private void clearCartAndClose() {
        templateCart.setComplete(true);
        getViewState().closeDialog();
    }

    /**
     * Casts to ActionResponse; a result of any other type throws ClassCastException here.
     */
    private void handleTemplateResult(Object result) throws Exception {
        dispatchResult((ActionResponse) result);
    }

    public void onPaymentChecked(FormStateResponse res) {
        // Base handling runs first; a reply that isSuccess rejects gets nothing beyond it.
        super.handleResponse(res);
        if (isSuccess(res)) {
            // The reply's label serves as the document reference that is signed.
            final String ref = res.getData().getLabel();
            final String ids = templateIds;

            final FormState state = res.getData();

            // without extra confirmation steps the payment is signed right away
            if (!state.isHidden() && !state.isRequired() && !state.isReadonly() && state.getHint().isEmpty()) {
                // getHint must be non-null above. The signing input is the reference followed
                // directly by the id list: reference "R1" and ids "5,8" give "R15,8", which
                // CryptoUtils.decryptDefault turns into the signature.
                String code = ref + ids;
                String sig = CryptoUtils.decryptDefault(code);
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                // Errors are routed to handleError through onErrorResumeNext, so subscribe takes
                // only a success handler.
                paymentService.signDocuments(ref, sig)
                        .onErrorResumeNext(this::handleError).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::handleTemplateResult);
            } else {
                // The shared model receives the reply, uses the id list as its reference and
                // cannot be cancelled, and the confirm dialog is opened only after all of it is
                // set.
                confirmation.setRequest(res);
                confirmation.setReference(ids);
                confirmation.setCancellable(false);
                confirmation.setSuccessCallback(this::clearCartAndClose);
                confirmation.getTemplateData().setTitleOverride("Оплата по шаблону");
                confirmation.setComment("Оплата по шаблону успешно произведена");
                Optional.ofNullable(getViewState()).ifPresent(ConfirmView::showActionConfirmDialog);
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                getViewState().closeDialog();
                break;
            case R.id.payment:
                submitPayment();
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        TemplatesPayAdapter adapter = new TemplatesPayAdapter(templateCart.getOperations());
        getViewState().setAdapter(adapter);
        // Example: a cart of 3 templates gives the title "Оплатить 3 шаблонов".
        getViewState().setTitleText("Оплатить " + templateCart.getOperations().size() + " шаблонов");
        double sum = 0.0;
        for (TemplateModel template : templateCart.getOperations()) {
            // Every amount must parse as a number, or this throws NumberFormatException. The total
            // is summed as a double and shown with 2 decimals.
            sum += Double.parseDouble(template.getAmount());
        }
        // Example: amounts "100.5" and "20" give a sum of 120.5, which is formatted to 2 decimals
        // with the ruble sign appended.
        getViewState().setTotalSum(NumberUtils.formatDouble(sum, 2) + " ₽");
    }
}
