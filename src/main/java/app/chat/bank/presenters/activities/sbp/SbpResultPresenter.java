/*
 * Shows the outcome of a transfer: showIntentResult copies the description and title extras from
 * the intent to the view when one is attached, and a tap on the close button finishes the
 * activity.
 */
package app.chat.bank.presenters.activities.sbp;

import android.content.Intent;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.authorization.ToolbarView;
import app.chat.bank.presenters.BasePresenter;

import ru.diftechsvc.R;

public class SbpResultPresenter extends BasePresenter<ToolbarView> {

    public SbpResultPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    public void showIntentResult(Intent data) {
        final String description = data.getStringExtra("description");
        final String title = data.getStringExtra("title");
        // With no attached view, the extras are dropped rather than kept for later.
        if (isViewAttached()) {
            getViewState().setDescription(description);
            getViewState().setToolbarTitle(title);
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.result_close) {
            getViewState().finishActivity();
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }
}
