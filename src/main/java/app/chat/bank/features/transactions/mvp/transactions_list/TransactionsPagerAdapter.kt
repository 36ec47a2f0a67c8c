/*
 * Supplies the three tab pages of the transactions screen, creating a new week, month or custom
 * range fragment for positions 0, 1 and 2.
 */
package app.chat.bank.features.transactions.mvp.transactions_list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.monthly.TransactionsMonthFragment
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.range.TransactionsRangeFragment
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.weekly.TransactionsWeekFragment

class TransactionsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Only positions below getItemCount, which returns 3, are expected. Keep this mapping and
        // that count in step, since any other position throws.
        return when (position) {
            0 -> TransactionsWeekFragment()
            1 -> TransactionsMonthFragment()
            2 -> TransactionsRangeFragment()
            else -> throw IllegalStateException("Illegal position supplied")
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
