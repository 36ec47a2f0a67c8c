/*
 * Payment-mission tab backed by WaitingSigningPresenter, built on the shared list base class. It
 * supplies its own menu and sends refresh and menu taps to the presenter. When built with
 * newInstanceWithAccount, it asks the presenter to select that account after the view is created.
 */
package app.chat.bank.ui.fragments.transfer.payment_missions;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.bank.mission.view.AuthView;
import app.chat.bank.presenters.fragments.transfer.payment_missions.WaitingSigningPresenter;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class WaitingSigningFragment extends PaymentMissionFragment implements AuthView {

    private static final String ARG_ACCOUNT_NUMBER = "WaitingSigningFragment.ARG_ACCOUNT_NUMBER";

    @InjectPresenter
    public WaitingSigningPresenter presenter;

    public static WaitingSigningFragment newInstance(boolean actionsVisible) {
        Bundle bundle = new Bundle();
        WaitingSigningFragment fragment = new WaitingSigningFragment();
        fragment.setArguments(bundle);
        fragment.setActionsVisible(actionsVisible);
        return fragment;
    }

    public static WaitingSigningFragment newInstanceWithAccount(boolean actionsVisible, String accountNumber) {
        Bundle bundle = new Bundle();
        // The account number is kept in the arguments rather than a field, so it survives the
        // fragment being recreated from its arguments.
        bundle.putString(WaitingSigningFragment.ARG_ACCOUNT_NUMBER, accountNumber);
        WaitingSigningFragment fragment = new WaitingSigningFragment();
        fragment.setArguments(bundle);
        fragment.setActionsVisible(actionsVisible);
        return fragment;
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_payment_missions_waiting_signing;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated. A null value means newInstance was used without an
        // account, so no account is selected.
        String accountNumber = getArguments().getString(ARG_ACCOUNT_NUMBER);
        if (accountNumber != null) {
            presenter.selectAccount(accountNumber);
        }
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        // This is bound to the presenter instance held when the base class asks for the listener
        // in initViews.
        return presenter::reload;
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        presenter.onMenuItemClick(item);
    }
}
