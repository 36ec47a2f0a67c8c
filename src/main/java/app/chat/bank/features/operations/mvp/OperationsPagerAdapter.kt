/*
 * Supplies the three tabs of the operations screen (all operations, templates and operations
 * only), with titles read from resources. FragmentPagerAdapter calls getItem only when a page
 * fragment is not already in the fragment manager, so each call returns a new instance.
 */
package app.chat.bank.features.operations.mvp

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.chat.bank.ui.fragments.operation.TemplatesFragment
import ru.diftechsvc.R

class OperationsPagerAdapter(
    private val resources: Resources,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment =
        when (position) {
            0 -> {
                OperationsFragment.create()
            }
            1 -> {
                TemplatesFragment.newInstance()
            }
            2 -> {
                OnlyOperationsFragment.create()
            }
            else -> {
                OperationsFragment.create()
            }
        }

    /**
     * Fixed at 3 to match the explicit branches in getItem and getPageTitle. Change all three together.
     */
    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): String? =
        when (position) {
            0 -> resources.getString(R.string.operations_tab_all)
            1 -> resources.getString(R.string.operations_tab_templates)
            2 -> resources.getString(R.string.operations_tab_operations)
            else -> null
        }

    companion object
}
