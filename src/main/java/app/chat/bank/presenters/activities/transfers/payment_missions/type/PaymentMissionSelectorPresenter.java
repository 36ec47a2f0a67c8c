/*
 * Shows the payment-type selection screen from the injected ProgressState. On first attach, the
 * view gets the state's source as its list adapter and the state's name as the toolbar title. The
 * help menu item opens a dialog keyed by the state's code. Other items, or calls made with no view
 * attached, return false so the caller handles them.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import android.view.MenuItem;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.progress.ProgressState;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.auth.view.AuthView;

import javax.inject.Inject;

import moxy.InjectViewState;

import ru.diftechsvc.R;

@InjectViewState
public class PaymentMissionSelectorPresenter extends BasePresenter<AuthView> {

  @Inject
  ProgressState progressState;

  /**
   * Injection happens here, so progressState is set before onFirstViewAttach reads it.
   */
  public PaymentMissionSelectorPresenter() {
    ChatApplication.getInstance()
        .getAppComponent()
        .getFeatureFlagsComponent()
        .inject(this);
  }

  public boolean onMenuItemSelected(MenuItem item) {
    if (!isViewAttached()) {
      return false;
    }

    int id = item.getItemId();

    switch (id) {
      case R.id.action_help:
        getViewState().showHelpDialog(progressState.getCode());
        return true;

      default:
        return false;
    }
  }

  @Override
  protected void onFirstViewAttach() {
    super.onFirstViewAttach();
    getViewState().setRecyclerAdapter(progressState.getSource());
    getViewState().setToolbarTitle(progressState.getName());
  }
}
