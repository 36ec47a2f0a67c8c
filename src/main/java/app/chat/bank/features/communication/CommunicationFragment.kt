/*
 * Hosts a two-page pager with tabs, using CommunicationPagerAdapter for the pages and
 * TabTextConfigurator for the labels through a TabLayoutMediator. When the arguments carry
 * OPEN_ANNOUNCEMENT_FRAGMENT set to true, it shows its toolbar and opens page 1. Both the
 * toolbar's navigation click and the system back press then call navigateUp, and an empty
 * SHOW_NAVIGATION_BOTTOM fragment result is posted. Otherwise the toolbar is hidden and a disabled
 * back callback is registered.
 */
package app.chat.bank.features.communication

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentCommunicationBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import ru.diftechsvc.R

class CommunicationFragment : BaseFragment(R.layout.fragment_communication) {

    private val binding: FragmentCommunicationBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPager = binding.viewPager.apply {
            // The child fragment manager and this fragment's lifecycle own the page fragments, so
            // the pages live as children of this fragment.
            adapter = CommunicationPagerAdapter(childFragmentManager, lifecycle)
        }
        TabLayoutMediator(
            binding.tabLayout,
            viewPager,
            TabTextConfigurator
        ).attach()

        if (arguments?.getBoolean("OPEN_ANNOUNCEMENT_FRAGMENT") == true) {
            binding.toolbar.apply {
                isVisible = true
                setTitle(R.string.toolbar_announcement)
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
            // Index 1 is the announcement page in CommunicationPagerAdapter. Passing false skips
            // the scroll animation, so that page appears directly.
            viewPager.setCurrentItem(1, false)

            // Bound to the view's lifecycle, so the callback goes away when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
                findNavController().navigateUp()
            }

            // The bundle is empty, so only the result key carries meaning for a listener.
            setFragmentResult("SHOW_NAVIGATION_BOTTOM", bundleOf())
            return
        }

        binding.toolbar.isGone = true
        // This callback is registered with enabled set to false, so it never intercepts a back
        // press and the default handling applies.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
