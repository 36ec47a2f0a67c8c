/*
 * Labels the two communication tabs by position, 0 as chat and 1 as announcement, and leaves any
 * other position without text.
 */
package app.chat.bank.features.communication

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.diftechsvc.R

internal object TabTextConfigurator : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.setText(R.string.toolbar_chat)
            1 -> tab.setText(R.string.toolbar_announcement)
        }
    }
}
