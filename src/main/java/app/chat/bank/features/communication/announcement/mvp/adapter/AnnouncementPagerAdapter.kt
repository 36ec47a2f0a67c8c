/*
 * Backs a three-page pager of announcement categories: page 0 is action, 1 is bank and 2 is
 * important. All page state lives in one immutable AnnouncementPages snapshot. Each show call
 * copies it with one category's list or error flag replaced, and the setter redraws every page.
 * Each page holder then uses its list and error flag to choose between progress, a result message
 * and a nested AnnouncementListAdapter. getTitleRes and onBindViewHolder share the same position
 * mapping, so a title and its page agree.
 */
package app.chat.bank.features.communication.announcement.mvp.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.PageAnnouncementBinding
import app.chat.bank.features.communication.announcement.mvp.AnnouncementItem
import app.chat.bank.tools.extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.diftechsvc.R

class AnnouncementPagerAdapter : RecyclerView.Adapter<AnnouncementPagerAdapter.ViewHolder>() {

    /**
     * Starts with all three lists null and no errors, so every page shows progress until a show
     * call arrives.
     */
    private var pages: AnnouncementPages = AnnouncementPages.empty()
        set(value) {
            field = value
            // A change to any one category rebinds all three pages.
            notifyDataSetChanged()
        }
    
    @StringRes
    fun getTitleRes(position: Int): Int =
        when (position) {
            0 -> R.string.announcements_action
            1 -> R.string.announcements_bank
            2 -> R.string.announcements_important
            else -> throw IllegalArgumentException("Illegal position supplied")
        }
    
    /**
     * Must match the when branches in getTitleRes and onBindViewHolder, which throw for any other
     * position.
     */
    override fun getItemCount(): Int = 3
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.page_announcement))
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (position) {
            0 -> holder.bind(pages.actionAnnouncements, pages.isActionAnnouncementsError)
            1 -> holder.bind(pages.bankAnnouncements, pages.isBankAnnouncementsError)
            2 -> holder.bind(pages.importantAnnouncements, pages.isImportantAnnouncementsError)
            else -> throw IllegalArgumentException("Illegal position supplied")
        }
    }
    
    fun showActionAnnouncements(actionAnnouncements: List<AnnouncementItem>) {
        pages = pages.copy(actionAnnouncements = actionAnnouncements, isActionAnnouncementsError = false)
    }

    fun showActionError() {
        // The list is set to null along with the error flag, so progress stays hidden and no stale
        // rows remain.
        pages = pages.copy(actionAnnouncements = null, isActionAnnouncementsError = true)
    }

    fun showBankAnnouncements(bankAnnouncements: List<AnnouncementItem>) {
        pages = pages.copy(bankAnnouncements = bankAnnouncements, isBankAnnouncementsError = false)
    }

    fun showBankError() {
        pages = pages.copy(bankAnnouncements = null, isBankAnnouncementsError = true)
    }

    fun showImportantAnnouncements(importantAnnouncements: List<AnnouncementItem>) {
        pages = pages.copy(importantAnnouncements = importantAnnouncements, isImportantAnnouncementsError = false)
    }

    fun showImportantError() {
        pages = pages.copy(importantAnnouncements = null, isImportantAnnouncementsError = true)
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding by viewBinding(PageAnnouncementBinding::bind)

        /**
         * Set once per holder because holders are reused across binds; calling addItemDecoration
         * on every bind would stack dividers.
         */
        init {
            binding.announcementsList.apply {
                layoutManager = LinearLayoutManager(containerView.context)
                addItemDecoration(
                    DividerItemDecoration(
                        containerView.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
        }

        private fun updateResultText(isListEmpty: Boolean, isError: Boolean) {
            // When both flags hold, the empty text wins. An error with a null list shows the error
            // text, and a non-empty list hides the message.
            binding.resultText.isVisible = isListEmpty || isError
            when {
                isListEmpty -> binding.resultText.setText(R.string.announcements_empty)
                isError -> binding.resultText.setText(R.string.announcements_error)
            }
        }

        fun bind(announcements: List<AnnouncementItem>?, isError: Boolean) {
            // show progress while announcements haven't loaded yet and no error occurred
            binding.progress.isVisible = announcements == null && !isError
            // A null list counts as not empty, so the empty text is never chosen while loading or
            // on error.
            updateResultText(announcements?.isEmpty() ?: false, isError)
            // With a null list the holder's list adapter is cleared.
            binding.announcementsList.adapter = announcements?.let { AnnouncementListAdapter(it) }
        }
    }
}
