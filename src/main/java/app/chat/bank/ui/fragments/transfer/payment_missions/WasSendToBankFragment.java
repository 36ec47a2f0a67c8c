/*
 * Payment-mission tab backed by WasSendToBankPresenter, built on the shared list base class. It
 * supplies its menu resource and forwards refresh and menu selections to the presenter. An account
 * number given to newInstanceWithAccount is kept in the arguments and handed to
 * presenter.onAccountSelected once the view exists.
 */
package app.chat.bank.ui.fragments.transfer.payment_missions;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.bank.mission.view.MainView;
import app.chat.bank.presenters.fragments.transfer.payment_missions.WasSendToBankPresenter;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class WasSendToBankFragment extends PaymentMissionFragment implements MainView {

    private static final String ARG_ACCOUNT_NUMBER = "WasSendToBankFragment.ARG_ACCOUNT_NUMBER";

    @InjectPresenter
    public WasSendToBankPresenter presenter;

    public static WasSendToBankFragment newInstance(boolean actionsVisible) {
        Bundle bundle = new Bundle();
        WasSendToBankFragment fragment = new WasSendToBankFragment();
        fragment.setArguments(bundle);
        fragment.setActionsVisible(actionsVisible);
        return fragment;
    }

    public static WasSendToBankFragment newInstanceWithAccount(boolean actionsVisible, String accountNumber) {
        Bundle bundle = new Bundle();
        bundle.putString(WasSendToBankFragment.ARG_ACCOUNT_NUMBER, accountNumber);
        WasSendToBankFragment fragment = new WasSendToBankFragment();
        // The flag is set before the arguments. This does no harm, since no menu exists yet and
        // setActionsVisible only records the flag.
        fragment.setActionsVisible(actionsVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_payment_missions_was_send_to_bank;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Despite the variable name, this holds the account-number string, or null when the plain
        // factory was used.
        String arguments = getArguments().getString(ARG_ACCOUNT_NUMBER);

        if (arguments != null) {
            presenter.onAccountSelected(arguments);
        }
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return presenter::reload;
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Unlike the other tabs, this presenter's method is onMenuItemSelected, and every selected
        // item is passed on unfiltered.
        presenter.onMenuItemSelected(item);
    }
}
