/*
 * Shows announcements in an inner tabbed pager whose pages all come from one
 * AnnouncementPagerAdapter. Each callback from the presenter, either a list or an error for the
 * action, bank or important group, is passed straight to that adapter. The adapter is created with
 * the fragment rather than with its view, so data handed to it outlives a recreated view.
 * Dependencies are injected in onPreCreate, and moxyPresenter takes the presenter from the
 * injected Provider.
 */
package app.chat.bank.features.communication.announcement.mvp

import android.os.Bundle
import android.view.View
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentAnnouncementBinding
import app.chat.bank.features.communication.announcement.mvp.adapter.AnnouncementPagerAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class AnnouncementFragment : BaseFragment(R.layout.fragment_announcement), AnnouncementView {

    @Inject
    lateinit var presenterProvider: Provider<AnnouncementPresenter>

    private val pagerAdapter = AnnouncementPagerAdapter()

    /**
     * presenterProvider must already be injected when moxyPresenter first asks for the presenter,
     * because the lateinit field throws if it is read before injection.
     */
    private val presenter: AnnouncementPresenter by moxyPresenter { presenterProvider.get() }

    private val binding: FragmentAnnouncementBinding by viewBinding(CreateMethod.BIND)

    override fun onPreCreate() {
        ChatApplication.getInstance().getAppComponent().getAnnouncementComponent().attach(this)
    }

    override fun showActionAnnouncements(announcements: List<AnnouncementItem>) {
        pagerAdapter.showActionAnnouncements(announcements)
    }

    override fun showActionAnnouncementsError() {
        pagerAdapter.showActionError()
    }

    override fun showBankAnnouncements(announcements: List<AnnouncementItem>) {
        pagerAdapter.showBankAnnouncements(announcements)
    }

    override fun showBankAnnouncementsError() {
        pagerAdapter.showBankError()
    }

    override fun showImportantAnnouncements(announcements: List<AnnouncementItem>) {
        pagerAdapter.showImportantAnnouncements(announcements)
    }

    override fun showImportantAnnouncementsError() {
        pagerAdapter.showImportantError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPager = binding.viewPager.apply {
            adapter = pagerAdapter
        }
        // Tab labels come from the adapter by position, so the tabs and pages share one source of
        // order.
        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            tab.setText(pagerAdapter.getTitleRes(position))
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
