/*
 * Drives the screen shown after an operation finishes, reading everything from the injected
 * OperationState, whose TemplateData holds the last ActionResponse as its category. On first
 * attach it picks the title, description, image and which buttons show, based on whether that
 * response succeeded and whether it carries a future id. Button clicks open the document, fetch
 * the transaction to seed a template, or reset the state for another operation. onDestroy also
 * puts the template data, comment and cancellable flag back to their defaults.
 */
package app.chat.bank.presenters.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.models.TemplateData;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.transfer.TransferResponse;
import app.chat.bank.account.view.DocumentView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.ApiResponseChecks;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.diftechsvc.R;

public class OperationResultPresenter extends BasePresenter<DocumentView> {

    Context context;
    OperationState operation;
    BankApiService paymentService;

    private final String successText;
    private final String errorText;

    public OperationResultPresenter() {
        ChatApplication.getInstance()
                .getAppComponent()
                .getFeatureFlagsComponent()
                .inject(this);

        // Reads context, so it depends on inject having filled that field just above; the two
        // texts are then fixed for the presenter's life.
        successText = context.getResources().getString(R.string.operation_result_success);
        errorText = context.getResources().getString(R.string.operation_result_error);
    }

    /**
     * On a successful response, copies the transaction's parameters into the template data and, if
     * a view is attached, opens the template creation screen; a failed response gets only the base
     * handling.
     */
    private void handleResult(TransferResponse response) {
        super.handleResponse(response);
        if (isSuccess(response)) {
            operation.getTemplateData().setParameters(response);
            if (isViewAttached())
                getViewState().startCreateTemplateActivity();
        }
    }

    public void onClick(android.view.View view) {
        // Clicks arriving while no view is attached are ignored, since every branch issues view
        // commands.
        if (!isViewAttached())
            return;

        switch (view.getId()) {
            case R.id.operation_document:
                Intent data = new Intent();
                // the document id is the second part of the future id
                data.putExtra("doc_id", operation.getTemplateData().getCategory().getFutureId().split("\\|")[1]);
                data.putExtra("doc_type", "current");
                data.putExtra("doc_account", operation.getTemplateData().getLabel());
                data.putExtra("doc_ext", "1");
                getViewState().startDocumentActivity(data);
                break;
            case R.id.operation_create_template:
                // The progress layout is shown before the request; the result arrives on the main
                // thread in handleResult or handleError.
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                // Uses the same split as the document branch: a future id "x|42" gives "42" as the
                // transaction id, with the template label as the first argument.
                paymentService.getOneTransaction(operation.getTemplateData().getLabel(), operation.getTemplateData().getCategory().getFutureId().split("\\|")[1])
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResult, this::handleError);
                break;
            case R.id.operation_other:
                // A cancellable operation leads to a new operation screen. Otherwise the screen
                // closes. Either way the shared state goes back to its defaults for the next
                // operation; the document and template buttons still need it, so only this one
                // resets it.
                boolean cancellable = operation.isCancellable();
                operation.reset();
                if (cancellable) {
                    getViewState().startOperationActivity();
                } else {
                    getViewState().finishActivity();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen returns the state to an empty TemplateData, no comment and
        // cancellable true, so the next operation does not inherit this one's values.
        operation.setTemplateData(new TemplateData());
        operation.setComment(null);
        operation.setCancellable(true);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The last ActionResponse is kept as the template data's category, and every decision
        // below reads it.
        ActionResponse lastResponse = operation.getTemplateData().getCategory();
        String title = operation.getTemplateData().resolveTitle();
        getViewState().setToolbarTitleText(title);

        // Response text is shown when present; otherwise only a failed response gets the fixed
        // error description.
        if (ApiResponseChecks.hasResponseText(lastResponse))
            getViewState().setDescriptionText(lastResponse.getMessage());
        else if (!isSuccess(lastResponse))
            getViewState().setDescriptionText("Произошла ошибка");

        // The document button needs a future id to split, so it is hidden when there is none.
        if (lastResponse.getFutureId() == null)
            getViewState().setDocumentVisibility(View.GONE);
        else
            getViewState().setDocumentVisibility(View.VISIBLE);

        if (isSuccess(lastResponse)) {
            // A non-empty comment on the operation state replaces the default success title.
            if (operation.getComment() == null || operation.getComment().length() == 0)
                getViewState().setTitleText(successText);
            else
                getViewState().setTitleText(operation.getComment());

            // A non-empty note overrides the description chosen above, including any response
            // text.
            if (operation.getTemplateData().getNote() != null && operation.getTemplateData().getNote().length() != 0)
                getViewState().setDescriptionText(operation.getTemplateData().getNote());

            getViewState().setImageResource(R.drawable.vector_operation_successful);
            // Template creation also splits the future id, so its button follows the same presence
            // check.
            if (lastResponse.getFutureId() != null)
                getViewState().setCreateTemplateVisibility(View.VISIBLE);
            else
                getViewState().setCreateTemplateVisibility(View.GONE);
        } else {
            getViewState().setTitleText(errorText);
            // On failure the back button is enabled and template creation is never offered.
            getViewState().setEnableBackButton(true);
            getViewState().setCreateTemplateVisibility(View.GONE);
            getViewState().setImageResource(R.drawable.vector_operation_error);
        }
    }
}
