/*
 * Hosts the requisites screen. createIntent puts an account number into the launch intent. On
 * creation, the activity places a fragment built for that number into its container layout.
 */
package app.chat.bank.features.accounts.requisites.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import ru.diftechsvc.R

@Suppress("NoWildcardImports", "UNUSED_PARAMETER")
class AccountRequisitesActivity : FragmentActivity(R.layout.activity_container) {

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            accountNumber: String
        ): Intent = Intent(context, AccountRequisitesActivity::class.java)
            .putExtra(AccountRequisitesFragment.ACCOUNT_NUMBER_KEY, accountNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null account extra ends in an Error, so the activity must be started
        // through createIntent.
        intent.extras?.getString(AccountRequisitesFragment.ACCOUNT_NUMBER_KEY)?.let {
            supportFragmentManager.commit {
                add(R.id.container, AccountRequisitesFragment.newInstance(it))
            }
        } ?: throw Error("accountNumber cannot be null")
    }
}
