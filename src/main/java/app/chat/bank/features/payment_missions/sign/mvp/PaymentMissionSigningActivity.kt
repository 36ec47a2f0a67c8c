package app.chat.bank.features.payment_missions.sign.mvp

import androidx.fragment.app.Fragment
import app.chat.bank.abstracts.FragmentContainerActivity

class PaymentMissionSigningActivity : FragmentContainerActivity() {

    /**
     * Passes null when the extra is absent, because the fragment accepts a nullable account.
     */
    override fun createFragment(): Fragment? = PaymentMissionSigningFragment.newInstance(
        if (intent.hasExtra(EXTRA_ACCOUNT_NUMBER)) {
            intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)
        } else {
            null
        }
    )

    companion object {
        private const val EXTRA_ACCOUNT_NUMBER = "PaymentMissionsSigningActivity.EXTRA_ACCOUNT_NUMBER"
    }
}
