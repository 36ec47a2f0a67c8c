/*
 * Shows contract conditions through data binding: onCreate inflates the layout with
 * DataBindingUtil and keeps the binding, and the presenter pushes a ContractResponse through
 * bindDepositInfo, which becomes the layout's model.
 */
package app.chat.bank.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.chat.bank.databinding.ActivityContractConditionBinding;
import app.chat.bank.models.contract.ContractResponse;
import app.chat.bank.presenters.activities.ContractConditionPresenter;
import app.chat.bank.account.view.DepositInfoView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class ContractConditionActivity extends BaseActivity implements DepositInfoView {

    @InjectPresenter
    ContractConditionPresenter presenter;

    private ActivityContractConditionBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_condition);
        setToolbarTitle(R.string.toolbar_contract_condition);
        setDefaultBackButton();
    }

    /**
     * Empty: views are reached through the binding, and this runs inside setContentView before the
     * binding field is assigned.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void bindDepositInfo(ContractResponse model) {
        binding.setModel(model);
    }
}
