/*
 * Contractors tab among the payment-mission screens. The shared base class lays out the
 * refreshable list and the menu. This subclass supplies its menu resource and routes refresh and
 * menu taps to its presenter. When created with an account number, it asks the presenter to
 * preselect that account once the view exists.
 */
package app.chat.bank.ui.fragments.transfer.payment_missions;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.bank.mission.view.ListView;
import app.chat.bank.presenters.fragments.transfer.payment_missions.ContractorsPresenter;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class ContractorsFragment extends PaymentMissionFragment implements ListView {

    /**
     * The key is prefixed with the class name, so it stays distinct from the other tabs' argument
     * keys.
     */
    private static final String ARG_ACCOUNT_NUMBER = "ContractorsFragment.ARG_ACCOUNT_NUMBER";

    @InjectPresenter
    ContractorsPresenter presenter;

    public static ContractorsFragment newInstance(boolean actionsVisible) {
        Bundle bundle = new Bundle();
        ContractorsFragment fragment = new ContractorsFragment();
        fragment.setArguments(bundle);
        // No menu exists yet, so this only records the flag. The base class applies it when the
        // menu is created.
        fragment.setActionsVisible(actionsVisible);
        return fragment;
    }

    public static ContractorsFragment newInstanceWithAccount(boolean actionsVisible, String accountNumber) {
        Bundle bundle = new Bundle();
        bundle.putString(ContractorsFragment.ARG_ACCOUNT_NUMBER, accountNumber);
        ContractorsFragment fragment = new ContractorsFragment();
        fragment.setArguments(bundle);
        fragment.setActionsVisible(actionsVisible);
        return fragment;
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_payment_missions_contractors;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both factories attach a Bundle, so getArguments is non-null here. Without an account
        // number, getString returns null and no account is preselected.
        String accountNumber = getArguments().getString(ARG_ACCOUNT_NUMBER);
        if (accountNumber != null) {
            presenter.selectAccount(accountNumber);
        }
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        // The presenter is evaluated when the base class asks for this listener in initViews.
        return presenter::reload;
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        presenter.onMenuItemClick(item);
    }
}
