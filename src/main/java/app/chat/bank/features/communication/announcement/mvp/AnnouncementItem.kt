package app.chat.bank.features.communication.announcement.mvp

import android.text.Spanned
import java.time.ZonedDateTime

/**
 * content is already rendered from HTML; sentAt orders the lists newest first, an item without it
 * last.
 */
data class AnnouncementItem(
    val sentAt: ZonedDateTime?,
    val content: Spanned
)
