/*
 * Edits the name and comment of the account held in SessionState. On first attach the view is
 * prefilled from the account's details. bindNameWatcher and bindCommentWatcher must both be called
 * before save, which sends the watched texts to saveAccountMobile. On success, onSaveResult writes
 * the values back into the account's details, marks the manager locked, reports success and
 * finishes; otherwise it shows an error message.
 */
package app.chat.bank.presenters.activities;

import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.account.view.CommentView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.DepositOption;
import app.chat.bank.models.e.notice.ItemResponse;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class EditAccountPresenter extends BasePresenter<CommentView> {
    @Inject
    BankApiService accountService;
    @Inject
    SessionState manager;
    private BaseRxTextWatcher nameWatcher;
    private BaseRxTextWatcher commentWatcher;

    public EditAccountPresenter() {
        super();
        ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        DepositOption option = this.manager.getAccount().getDetails();
        // Missing details, or null fields, leave the view's fields as they are.
        if (option != null) {
            if (option.getName() != null) getViewState().setName(option.getName());
            if (option.getDesc() != null) getViewState().setComment(option.getDesc());
        }
    }

    public void bindCommentWatcher(EditText text) {
        this.commentWatcher = new BaseRxTextWatcher();
        this.commentWatcher.bindEditText(text);
    }

    public void bindNameWatcher(EditText text) {
        this.nameWatcher = new BaseRxTextWatcher();
        this.nameWatcher.bindEditText(text);
    }

    public void save() {
        // Throws if either watcher has not been bound yet.
        String name = this.nameWatcher.getText();
        String comment = this.commentWatcher.getText();
        this.accountService.saveAccountMobile(this.manager.getAccount().getAccount(), name, comment).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(res -> this.onSaveResult(name, comment, res), this::onError);

    }

    private void onSaveResult(String name, String comment, ItemResponse response) throws Exception {
        super.checkResponse(response);
        if (isSuccess(response)) {
            DepositOption details = manager.getAccount().getDetails();
            // Creates details when the account had none, so getDetails returns the saved values in
            // both cases.
            if (details == null) {
                details = new DepositOption();
                details.setName(name);
                details.setDesc(comment);
            } else {
                details.setDesc(comment);
                details.setName(name);
            }
            this.manager.setLocked(true);
            this.manager.getAccount().setDetails(details);
            // The success text also goes through showErrorCode, which takes a string resource id.
            this.getViewState().showErrorCode(R.string.comment_and_name_success);
            this.getViewState().finish();
        } else {
            this.getViewState().showErrorCode(R.string.comment_and_name_error);
        }
    }
}
