/*
 * Activity shell whose only job is to build a PaymentMissionDeliveredFragment, forwarding the
 * account-number extra when the launching intent carries it.
 */
package app.chat.bank.features.payment_missions.delivered.mvp

import androidx.fragment.app.Fragment
import app.chat.bank.abstracts.FragmentContainerActivity

class PaymentMissionDeliveredActivity : FragmentContainerActivity() {

    companion object {
        private const val EXTRA_ACCOUNT_NUMBER = "PaymentMissionDeliveredActivity.EXTRA_ACCOUNT_NUMBER"
    }

    /**
     * Without the extra the fragment receives a null account number.
     */
    override fun createFragment(): Fragment {
        return PaymentMissionDeliveredFragment.newInstance(
            accountNumber = if (intent.hasExtra(EXTRA_ACCOUNT_NUMBER)) intent.getStringExtra(EXTRA_ACCOUNT_NUMBER) else null
        )
    }
}
