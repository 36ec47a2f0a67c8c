/*
 * Declares the presenter-to-fragment callbacks. Lists use AddToEndSingle, so a reattached view
 * receives the latest list for each method. Errors use OneExecution, so they are delivered once
 * and not replayed.
 */
package app.chat.bank.features.communication.announcement.mvp

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface AnnouncementView : MvpView {
    fun showImportantAnnouncements(announcements: List<AnnouncementItem>)

    @OneExecution
    fun showImportantAnnouncementsError()

    fun showBankAnnouncements(announcements: List<AnnouncementItem>)

    @OneExecution
    fun showBankAnnouncementsError()

    fun showActionAnnouncements(announcements: List<AnnouncementItem>)

    @OneExecution
    fun showActionAnnouncementsError()
}
