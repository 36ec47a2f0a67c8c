/*
 * Saves the pending payment held in the injected OperationState as a new template with no folder,
 * under a name the user types. The screen binds its name field first. A click on the save button
 * then reads that name, sends a request built from the stored template data, and handles the reply
 * on the main thread. Either reply shows a toast and then returns to the operations screen, with
 * the operation state flagged as loading and cached.
 */
package app.chat.bank.presenters.activities.templates;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.TemplatesApi;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.e.limit.TypeLongResponse;
import app.chat.bank.payment.view.OperationsView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;

import ru.diftechsvc.R;

public class TemplateCreatePresenter extends BasePresenter<OperationsView> {

    @Inject
    OperationState paymentData;

    @Inject
    app.chat.bank.models.operation.OperationState progressController;

    @Inject
    TemplatesApi templateRepository;

    @Inject
    Context context;

    private BaseRxTextWatcher nameWatcher;

    private final String errorEmptyNameMessage;

    private final String successMessage;

    private final String failureMessage;

    /**
     * Injection must run before the message lookups below, since they read the injected Context.
     */
    public TemplateCreatePresenter() {
        ChatApplication.getInstance().getAppComponent().getAuthComponent().inject(this);

        errorEmptyNameMessage = context.getResources().getString(R.string.error_empty_template_name_empty);
        successMessage = context.getResources().getString(R.string.success_create_template);
        failureMessage = context.getResources().getString(R.string.failed_create_template);
    }

    /**
     * Must be called before onClick, which reads the name from this watcher.
     */
    public void bindNameWatcher(EditText etName) {
        nameWatcher = new BaseRxTextWatcher();
        nameWatcher.bindEditText(etName);
    }

    /**
     * Success and failure differ only in the toast; both then set the loading and cached flags and
     * open the operations activity. Nothing more happens once the presenter is inactive.
     */
    public void onCreateResult(TypeLongResponse response) {
        super.handleResponse(response);
        if(!isActive())
            return;
        if (isSuccessful(response)) {
            getViewState().showToastMessage(successMessage);
        } else {
            getViewState().showToastMessage(failureMessage);
        }
        progressController.setLoading(true);
        progressController.setCached(true);
        getViewState().startOperationsActivity();
    }

    public void onClick(View v) {
        if (!isActive())
            return;
        if (v.getId() == R.id.templates_save) {
            String name = nameWatcher.getText();
            // A null or empty name shows a toast and sends nothing.
            if (name != null && name.length() != 0) {
                templateRepository.saveTemplateWithoutFolder(
                        name,
                        paymentData.getTemplateData().getParameters().getData().getDebit(),
                        paymentData.getTemplateData().getLabel(),
                        paymentData.getTemplateData().getDescription(),
                        paymentData.getTemplateData().getNote(),
                        paymentData.getTemplateData().getParameters().getData().getDescription(),
                        paymentData.getTemplateData().getParameters().getData().getTransData().getData())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onCreateResult, this::handleError);
            } else {
                getViewState().showToastMessage(errorEmptyNameMessage);
            }
        }
    }
}
