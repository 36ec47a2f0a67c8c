/*
 * Shows the payment recipient's details on a read-only screen whose values come from the
 * presenter. Moxy creates or restores the presenter, and the presenter calls the show methods.
 * Each show method looks up a view by id and sets its text, so it must run only while the
 * fragment's view exists. onViewCreated links the toolbar to the navigation controller.
 */
package app.chat.bank.features.payment_missions.payments.mvp.recipient

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.domain.global.model.BicInfo
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.ui.custom.TextViewWithTitle
import com.google.android.material.appbar.MaterialToolbar
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SimplePaymentRecipientFragment : BaseFragment(R.layout.fragment_simple_payment_recipient),
    SimplePaymentRecipientView {

    /**
     * The presenter comes from the PaymentComponent that DependencyLocator resolves for this
     * fragment, and moxyPresenter keeps that instance across configuration changes.
     */
    private val presenter: SimplePaymentRecipientPresenter by moxyPresenter {
        DependencyLocator.getComponent(PaymentComponent::class.java, this).recipientPresenter()
    }

    override fun showContractorName(contractorName: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.contractor_name).setContent(contractorName)
    }

    override fun showKppNumber(kppNumber: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.kpp).setContent(kppNumber)
    }

    override fun showInnNumber(innNumber: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.inn).setContent(innNumber)
    }

    override fun showAccountNumber(accountNumber: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.account_number).setContent(accountNumber)
    }

    /**
     * One BicInfo fills three views: the BIC field, the bank name and the correspondent account
     * number.
     */
    override fun showBicInfo(bicInfo: BicInfo) {
        requireView().findViewById<TextViewWithTitle>(R.id.bic).setContent(bicInfo.bic)
        requireView().findViewById<TextView>(R.id.bank_name).text = bicInfo.bankName
        requireView().findViewById<TextView>(R.id.correspondent_account_number).text =
            bicInfo.correspondentAccountNumber
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navigationView = requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        // This uses the default app bar configuration, so the toolbar's title and up button follow
        // the current navigation destination.
        navigationView.setupWithNavController(
            findNavController(),
            getDefaultAppBarConfiguration()
        )
        // This runs after setupWithNavController, which sets its own navigation icon, so the
        // custom back icon replaces that one.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.back_button_blue)
    }
}
