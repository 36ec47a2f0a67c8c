/*
 * Displays the recipient side of a payment order read-only: contractor name, INN, KPP, account
 * number, and the bank's BIC, name and correspondent account. PaymentOrderRecipientPresenter sends
 * all of these values once on first attach through the PaymentOrderRecipientView methods here. The
 * screen has no input handlers beyond toolbar navigation.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.recipient

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.ChatApplication
import ru.diftechsvc.R
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.domain.global.model.BicInfo
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.ui.custom.TextViewWithTitle
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class PaymentOrderRecipientFragment :
  BaseFragment(ru.diftechsvc.R.layout.fragment_simple_payment_recipient), PaymentOrderRecipientView {

  /**
   * Injected in onPreCreate; the moxyPresenter factory needs it before the presenter is first
   * created.
   */
  @Inject
  lateinit var presenterProvider: Provider<PaymentOrderRecipientPresenter>

  private val presenter: PaymentOrderRecipientPresenter by moxyPresenter {
    presenterProvider.get()
  }

  /**
   * Fills three views from one BicInfo. The BIC goes into a titled field, while the bank name and
   * correspondent account go into plain text views.
   */
  override fun showBicInfo(bicInfo: BicInfo) {
    requireView().findViewById<TextViewWithTitle>(R.id.bic).setContent(bicInfo.bic)
    requireView().findViewById<TextView>(R.id.bank_name).text = bicInfo.bankName
    requireView().findViewById<TextView>(R.id.correspondent_account_number).text = bicInfo.correspondentAccountNumber
  }

  override fun setContractorName(contractorName: String) {
    requireView().findViewById<TextViewWithTitle>(R.id.contractor_name).setContent(contractorName)
  }

  override fun setInn(innNumber: String) {
    requireView().findViewById<TextViewWithTitle>(R.id.inn).setContent(innNumber)
  }

  override fun onPreCreate() {
    ChatApplication.getInstance().appComponent.getPaymentMissionComponent().injectRecipient(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Links the toolbar's title and up navigation to the navigation controller.
    requireView().findViewById<MaterialToolbar>(R.id.toolbar).let {
      it.setupWithNavController(findNavController(), getDefaultAppBarConfiguration())
    }
  }

  override fun setKpp(kppNumber: String) {
    requireView().findViewById<TextViewWithTitle>(R.id.kpp).setContent(kppNumber)
  }

  override fun setAccountNumber(accountNumber: String) {
    requireView().findViewById<TextViewWithTitle>(R.id.account_number).setContent(accountNumber)
  }
}
