/*
 * Shows the payer part of a simple payment form and forwards taps and switch changes to a
 * presenter that Moxy holds. The presenter pushes state back through the view methods. Each of
 * them looks up its widget in the current view, which must exist. A KPP is picked in a bottom
 * sheet shown on the child fragment manager. The choice comes back as a fragment result, caught by
 * the listener registered in onCreate, and goes on to the presenter.
 */
package app.chat.bank.features.payment_missions.payments.mvp.payer

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.features.payment_missions.payments.mvp.payer.dialogs.KppDialog
import app.chat.bank.models.account2.Account
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.custom.TextViewWithTitle
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import app.chat.bank.ui.includes.accounts.AccountViewBinder

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial

import core.common.di.DependencyLocator

import moxy.ktx.moxyPresenter

import ru.diftechsvc.R

class SimplePaymentPayerFragment : BaseFragment(R.layout.fragment_simple_payment_payer),
        SimplePaymentPayerView {

    /**
     * Built once from the payment component and kept by Moxy, so the same presenter and its form
     * data outlive recreation of the view.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(PaymentComponent::class.java, this).payerPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = findNavController()
        val config = getDefaultAppBarConfiguration()
        with(requireView()) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                setupWithNavController(navController, config)
                // Set after setupWithNavController so this icon replaces the one the setup
                // applies.
                setNavigationIcon(R.drawable.back_button_blue)
            }
            findViewById<Button>(R.id.button_kpp_pick).setOnClickListener {
                presenter.onKppPickRequested()
            }
            // Setting isChecked from code also fires this listener when the state actually
            // changes, so setSendAddressChecked(true) runs onSendAddressChanged(true) as well.
            findViewById<SwitchMaterial>(R.id.send_address)
                    .setOnCheckedChangeListener { _, isChecked ->
                        presenter.onSendAddressChanged(isChecked)
                    }
        }
    }

    override fun setKppPickVisible(visible: Boolean) {
        requireView().findViewById<Button>(R.id.button_kpp_pick).isVisible = visible
    }

    override fun setAddressVisible(visible: Boolean) {
        requireView().findViewById<TextViewWithTitle>(R.id.address).isVisible = visible
    }

    override fun setSendAddressChecked(checked: Boolean) {
        requireView().findViewById<SwitchMaterial>(R.id.send_address).isChecked = checked
    }

    override fun showAddress(addressString: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.address)
                .setContent(addressString)
    }

    override fun showAccount(account: Account) {
        AccountViewBinder(requireView().findViewById(R.id.account_card))
                .bind(AccountUiModelMapper.fromModel(account))
    }

    override fun showKppDialog(kppList: List<String>) {
        // Shown on the child fragment manager because the dialog sends its result to its parent
        // manager, which is the one the listener in onCreate watches.
        KppDialog.create(kppList)
                .show(childFragmentManager)
    }

    override fun showInn(innNumber: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.innInput).setContent(innNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so a result waits until the fragment is at least
        // started. A result without a KPP value arrives as an empty string.
        childFragmentManager.setFragmentResultListener(
                KppDialog.REQUEST_KEY_ITEM_PICKED,
                this
        ) { _, args ->
            val kppSelected = args.getString(KppDialog.ARG_KPP, "")
            presenter.onKppPicked(kppSelected)
        }
    }

    override fun showKpp(kppNumber: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.kppInput).setContent(kppNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
