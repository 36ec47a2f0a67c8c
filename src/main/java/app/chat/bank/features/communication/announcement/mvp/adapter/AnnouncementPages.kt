package app.chat.bank.features.communication.announcement.mvp.adapter

import app.chat.bank.features.communication.announcement.mvp.AnnouncementItem

/**
 * Data holder for announcements
 * @param actionAnnouncements if null, then data is being loaded
 * @param bankAnnouncements if null, then data is being loaded
 * @param importantAnnouncements if null, then data is being loaded
 */
data class AnnouncementPages(
        val actionAnnouncements: List<AnnouncementItem>?,
        val isActionAnnouncementsError: Boolean = false,
        val bankAnnouncements: List<AnnouncementItem>?,
        val isBankAnnouncementsError: Boolean = false,
        val importantAnnouncements: List<AnnouncementItem>?,
        val isImportantAnnouncementsError: Boolean = false
) {

    override fun toString(): String =
        "AnnouncementPages(" +
            "actionAnnouncements=$actionAnnouncements, " +
            "isActionAnnouncementsError=$isActionAnnouncementsError, " +
            "bankAnnouncements=$bankAnnouncements, " +
            "isBankAnnouncementsError=$isBankAnnouncementsError, " +
            "importantAnnouncements=$importantAnnouncements, " +
            "isImportantAnnouncementsError=$isImportantAnnouncementsError" +
        ")"
    
    companion object {
        /**
         * Starting state: all three tabs are loading and none has failed.
         */
        fun empty() = AnnouncementPages(
            actionAnnouncements = null,
            bankAnnouncements = null,
            importantAnnouncements = null
        )
    }
}
