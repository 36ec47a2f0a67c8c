/*
 * Hosts AccountLegalFragment in a container activity. createIntent stores the account number as an
 * Intent extra, and createFragment reads it back and passes it to the fragment.
 */
package app.chat.bank.products.detail.account.legal

import android.content.Context
import android.content.Intent
import app.chat.bank.abstracts.FragmentContainerActivity

class AccountLegalActivity : FragmentContainerActivity() {

    /**
     * A missing extra gives an empty string instead of null.
     */
    private val accountNumber: String
        get() = intent.getStringExtra(EXTRA_ACCOUNT_NUMBER) ?: ""

    override fun createFragment(): AccountLegalFragment = AccountLegalFragment.createInstance(accountNumber)

    companion object {

        private const val EXTRA_ACCOUNT_NUMBER = "EXTRA_ACCOUNT_NUMBER"

        fun createIntent(context: Context, accountNumber: String): Intent {
            return Intent(context, AccountLegalActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
            }
        }
    }
}
