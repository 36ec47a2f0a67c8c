/*
 * Drafts tab of the payment-mission screens, built on the shared list base class. It supplies the
 * drafts menu and forwards refresh and menu actions to the presenter. When the presenter asks to
 * start a draft, it opens PaymentMissionTypeActivity with an account number.
 */
package app.chat.bank.ui.fragments.transfer.payment_missions;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.bank.mission.view.DraftView;
import app.chat.bank.presenters.fragments.transfer.payment_missions.MyDraftsPresenter;
import app.chat.bank.ui.activities.transfers.payment_missions.PaymentMissionTypeActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class MyDraftsFragment extends PaymentMissionFragment implements DraftView {

    private static final String ARG_ACCOUNT_NUMBER = "MyDraftsFragment.ARG_ACCOUNT_NUMBER";

    @InjectPresenter
    public MyDraftsPresenter presenter;

    public static MyDraftsFragment newInstance(boolean actionsVisible) {
        Bundle bundle = new Bundle();
        MyDraftsFragment fragment = new MyDraftsFragment();
        // Here the flag is set before the arguments. The order does not matter, because no menu
        // exists yet and setActionsVisible only stores the flag.
        fragment.setActionsVisible(actionsVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void startPaymentMissionDraftActivity(String accountNumber) {
        Intent intent = new Intent();
        // The account number travels under the key account_number, and a null value is put in
        // unchanged.
        intent.putExtra("account_number", accountNumber);
        startActivityWithExtras(PaymentMissionTypeActivity.class, intent);
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_payment_missions_my_drafts;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When no account number is stored under this key, getString returns null and nothing is
        // preselected.
        String accountNumber = getArguments().getString(ARG_ACCOUNT_NUMBER);
        if(accountNumber != null) {
            presenter.selectAccount(accountNumber);
        }
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        // The presenter is evaluated when initViews in the base class requests this listener.
        return presenter::reload;
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        presenter.onMenuItemClick(item);
    }
}
