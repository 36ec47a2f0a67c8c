/*
 * Supplies the two pages of the communication pager. Position 0 is built by
 * ChatFragment.newInstance and position 1 is a new AnnouncementFragment. The positions match the
 * labels in TabTextConfigurator, and any other position throws.
 */
package app.chat.bank.features.communication

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.bank.features.communication.announcement.mvp.AnnouncementFragment
import app.chat.bank.features.communication.chat.mvp.ChatFragment

class CommunicationPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * This count must stay in step with the branches below, or a position would throw.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ChatFragment.newInstance()
        1 -> AnnouncementFragment()
        else -> throw IllegalArgumentException("Illegal position supplied")
    }
}
