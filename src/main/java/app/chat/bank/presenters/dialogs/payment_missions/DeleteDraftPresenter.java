/*
 * Confirms and performs the deletion of the drafts selected in the shared PaymentForm. On first
 * attach it caches the DraftSelection and builds a title whose word form matches the count. The
 * sign button sends the selected ids to the bank API, and the result handler notifies the shared
 * form, shows a toast and closes the dialog. onDestroy clears the selection in the shared form.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.models.state.payment.DraftSelection;
import app.chat.bank.models.plain.PlainResponse;
import app.chat.bank.presenters.dialogs.BaseDialogPresenter;
import app.chat.bank.tools.utils.RangeLabelUtils;
import app.chat.bank.authlist.ExtendedDialogView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

public class DeleteDraftPresenter extends BaseDialogPresenter<ExtendedDialogView> {

    PaymentForm draftManager;
    BankApiService draftRepository;

    private DraftSelection draftSelection;

    /**
     * Ranges of draft counts, each paired with a word form that labelForDays chooses from; the
     * last range is given a null upper bound.
     */
    private final static List<RangeLabelUtils.PeriodRange> draftTypes = new ArrayList<>();
    // Word forms of "draft" by count
    static {
        draftTypes.add(new RangeLabelUtils.PeriodRange(0, 0, "черновиков"));
        draftTypes.add(new RangeLabelUtils.PeriodRange(1, 1, "черновик"));
        draftTypes.add(new RangeLabelUtils.PeriodRange(2, 4, "черновика"));
        draftTypes.add(new RangeLabelUtils.PeriodRange(5, null, "черновиков"));
    }

    public DeleteDraftPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Cached here because onDestroy clears the shared copy while a delete result may still be
        // on its way.
        draftSelection = draftManager.getDraftSelection();
        int numOfDraft = draftSelection.getCount();
        getViewState().setTextTitle("Удалить " + RangeLabelUtils.labelForDays(numOfDraft, draftTypes) + "?");
        getViewState().setTextSign("Удалить");
    }

    public void onClick(View button) {
        if (!isViewAttached()) return;
        switch (button.getId()) {
            case R.id.cancel:
                getViewState().closeDialog();
                break;
            case R.id.sign:
                // Results are delivered on the main thread so the handlers can touch the view;
                // failures go to the inherited handleError.
                draftRepository.deletePayments(draftManager.getSelectedAccount().getAccount(), draftSelection.getIds()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    this::handleDeleteResult,
                    this::handleError
                );
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        draftManager.setDraftSelection(null);
    }

    private void handleDeleteResult(PlainResponse plainResponse) {
        if (isViewAttached()) getViewState().setProgressLayoutVisibility(View.GONE);
        if (!checkResponse(plainResponse)) return;
        // Runs even when the view has gone, so the shared form learns of the deletion either way.
        draftManager.notifyConfirmChanged(true);
        if (isViewAttached()) {
            if (draftSelection.isSingle())
                getViewState().showToastMessage("Черновик успешно удален");
            else
                getViewState().showToastMessage("Черновики успешно удалены");
            getViewState().closeDialog();
        }
    }

}
