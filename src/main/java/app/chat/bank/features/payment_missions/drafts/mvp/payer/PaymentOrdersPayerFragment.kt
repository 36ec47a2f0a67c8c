/*
 * Shows the payer side of a payment order: the account card, INN and KPP, plus an optional
 * address, with a button to pick a KPP and a switch to include the address. User actions go to
 * PaymentOrdersPayerPresenter. The presenter updates the shared flow data and calls back through
 * the PaymentOrdersPayerView methods implemented here. A KPP chosen in the child dialog comes back
 * as a fragment result and is passed to the presenter. Every setter looks up its view by id on
 * each call through requireView(), which throws when no view exists.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.payer

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.ChatApplication
import ru.diftechsvc.R
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.payment_missions.payments.mvp.payer.dialogs.KppDialog
import app.chat.bank.models.account2.Account
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.custom.TextViewWithTitle
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import app.chat.bank.ui.includes.accounts.AccountViewBinder
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class PaymentOrdersPayerFragment :
  BaseFragment(ru.diftechsvc.R.layout.fragment_simple_payment_payer), PaymentOrdersPayerView {

  /**
   * Filled by onPreCreate through the payment mission component. The moxyPresenter factory reads
   * it, so injection has to run before the presenter is first created.
   */
  @Inject
  lateinit var presenterProvider: Provider<PaymentOrdersPayerPresenter>

  /**
   * Moxy creates the presenter once through the provider and keeps it across configuration
   * changes.
   */
  private val presenter: PaymentOrdersPayerPresenter by moxyPresenter {
    presenterProvider.get()
  }

  override fun setKppPickVisible(visible: Boolean) {
    requireView().findViewById<Button>(R.id.button_kpp_pick).visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun setAddressVisible(visible: Boolean) {
    requireView().findViewById<TextViewWithTitle>(R.id.address).visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun setSendAddressChecked(checked: Boolean) {
    requireView().findViewById<SwitchMaterial>(R.id.send_address).isChecked = checked
  }

  override fun setAddress(addressString: String) {
    requireView().findViewById<TextViewWithTitle>(R.id.address).setContent(addressString)
  }

  override fun showAccount(account: Account) {
    AccountViewBinder(requireView().findViewById(R.id.account_card)).bind(AccountUiModelMapper.fromModel(account))
  }

  override fun showKppDialog(kppList: List<String>) {
    // Shown on the child fragment manager, which is the same manager the KPP result listener in
    // onCreate is registered on.
    KppDialog.create(kppList).show(childFragmentManager)
  }

  override fun setInn(innNumber: String) {
    requireView().findViewById<TextViewWithTitle>(R.id.inn).setContent(innNumber)
  }

  override fun onPreCreate() {
    ChatApplication.getInstance().appComponent.getPaymentMissionComponent().injectPayer(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Bound to this fragment's lifecycle. A result bundle without "ARG_KPP" reaches the presenter
    // as an empty string.
    childFragmentManager.setFragmentResultListener("KppDialog.REQUEST_KEY_ITEM_PICKED", this) { _, bundle ->
      presenter.onKppPicked(bundle.getString("ARG_KPP", ""))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireView().findViewById<MaterialToolbar>(R.id.toolbar).let {
      it.setupWithNavController(findNavController(), getDefaultAppBarConfiguration())
    }

    requireView().findViewById<Button>(R.id.button_kpp_pick).setOnClickListener {
      presenter.showKppList()
    }
    // Also fires when isChecked is set from code to a different value, such as from
    // setSendAddressChecked.
    requireView().findViewById<SwitchMaterial>(R.id.send_address).setOnCheckedChangeListener { _, isChecked ->
      presenter.toggleSendAddress(isChecked)
    }
  }

  override fun setKpp(kppNumber: String) {
    requireView().findViewById<TextViewWithTitle>(R.id.kpp).setContent(kppNumber)
  }
}
