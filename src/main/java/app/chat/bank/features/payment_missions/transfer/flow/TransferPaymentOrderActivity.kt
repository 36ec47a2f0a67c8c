package app.chat.bank.features.payment_missions.transfer.flow

import androidx.fragment.app.Fragment
import app.chat.bank.abstracts.FragmentContainerActivity

class TransferPaymentOrderActivity : FragmentContainerActivity() {
    override fun createFragment(): Fragment {
        // This is null when the extra is absent, and the flow fragment accepts a null account.
        val accountNumber = intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)
        return TransferPaymentOrderFlowFragment.newInstance(accountNumber)
    }

    companion object {
        // The key the order forms (BasePaymentMissionTypeActivity.showLimit) put the account under.
        private const val EXTRA_ACCOUNT_NUMBER = "account_number"
    }
}
