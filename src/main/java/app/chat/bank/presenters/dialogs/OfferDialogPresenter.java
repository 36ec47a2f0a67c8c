/*
 * Handles the dialog's two buttons. Close dismisses the dialog. Share requests the client SMS text
 * of kind "inviteEntrepreneur" and hands the view one string: that text, a newline, then the link.
 * Request errors go to the inherited handleError.
 */
package app.chat.bank.presenters.dialogs;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.e.smstext.SmsTextResponse;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.confirmation.ShareView;

import ru.diftechsvc.R;

public class OfferDialogPresenter extends BasePresenter<ShareView> {

    BankApiService offerService;

    public OfferDialogPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    private void showInviteLink(SmsTextResponse data){
        // A response without data is ignored, and the view receives nothing.
        if(data.getData()!=null) {
            String shareLink = data.getData().getSmsText()
                    + "\n"
                    + data.getData().getLink();
            getViewState().shareLink(shareLink);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                getViewState().dismissDialog();
                break;
            case R.id.shareLink:
                // The result is observed on the main thread because showInviteLink calls the view
                // state. Each tap starts a new request.
                offerService.getClientSms("inviteEntrepreneur").observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::showInviteLink, this::handleError);
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }
}
