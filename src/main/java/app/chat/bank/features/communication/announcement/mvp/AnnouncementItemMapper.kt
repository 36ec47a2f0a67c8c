/*
 * Turns each HistoryEntry into an AnnouncementItem with sentAt unchanged. Hidden blocks are cut
 * out first, then each marker string is removed, and the remaining text is parsed as compact HTML.
 */
package app.chat.bank.features.communication.announcement.mvp

import androidx.core.text.HtmlCompat
import app.chat.bank.features.communication.domain.HistoryEntry

/**
 * Маппер объявлений в элементы списка. Убирает служебные метки и скрытые блоки из разметки
 */
internal object AnnouncementItemMapper {

    private val TAG_MARKERS = listOf(
        "msb_push",
        "[!]",
        "[div=ib-notif-hilight]",
        "[/div]"
    )

    fun toItem(item: HistoryEntry): AnnouncementItem {
        // Hidden blocks must go first, because removing the [/div] marker earlier would delete the
        // text that ends the hide pattern's match.
        val content = item.content.hideContent();
        val sanitizedContent = removeMarkers(content)
        val spanned = HtmlCompat.fromHtml(sanitizedContent, HtmlCompat.FROM_HTML_MODE_COMPACT)
        return AnnouncementItem(
            sentAt = item.sentAt,
            content = spanned
        )
    }

    // Удаляет блоки, скрытые тегом [div=hide]
    private fun String.hideContent(): String = replace("\\[div=hide.*?div\\]".toRegex(RegexOption.DOT_MATCHES_ALL), "")

    private fun removeMarkers(message: String): String =
        TAG_MARKERS.fold(message) { acc, tag -> acc.replace(tag, "") }


}
