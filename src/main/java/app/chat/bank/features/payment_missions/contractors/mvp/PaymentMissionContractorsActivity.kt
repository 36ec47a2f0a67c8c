/*
 * Hosts the contractors fragment and passes it the account number extra from the launching intent,
 * or null when the intent has no such extra.
 */
package app.chat.bank.features.payment_missions.contractors.mvp

import androidx.fragment.app.Fragment
import app.chat.bank.abstracts.FragmentContainerActivity

class PaymentMissionContractorsActivity : FragmentContainerActivity() {

    companion object {
        private const val EXTRA_ACCOUNT_NUMBER = "PaymentMissionContractorsActivity.EXTRA_ACCOUNT_NUMBER"
    }

    override fun createFragment(): Fragment {
        return PaymentMissionContractorsFragment.newInstance(
            if (intent.hasExtra(EXTRA_ACCOUNT_NUMBER)) intent.getStringExtra(EXTRA_ACCOUNT_NUMBER) else null
        )
    }
}
