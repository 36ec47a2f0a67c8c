/*
 * Turns an HTML string into plain text in two stages. HtmlCompat first renders the HTML, then
 * bracket tags left in the text, such as [br], [ff:...] and [div=...]...[/div], are replaced one
 * at a time until none match.
 */
package app.chat.bank.tools

import androidx.core.text.HtmlCompat

/**
 * Преобразует HTML верстку в span и текстовый вид
 */
object HtmlConverter {

    fun htmlToText(rawHtmlString: String): String {
        var (sb, pattern) = toStringBuilder(rawHtmlString) to tagPattern()
        while (true) {
            val result = pattern.find(sb) ?: break
            val details = result.value.drop(1).dropLast(1)
            val (tagName, parameters) =
                    when {
                        details.contains("=") -> details.split("=", limit = 2)
                        result.groupValues.any { it.startsWith("[ff:") } -> details.split(":", limit = 2)
                        else -> listOf(details, null)
                    }
            // Each pass rescans from the start. Known tags give their replacement and any other
            // tag is removed, e.g. [div=a]Hi[/div] leaves Hi and [div=hide]Hi[/div] leaves
            // nothing.
            sb.replace(result.range.first, result.range.last + 1, getTagReplacement(tagName!!, parameters) ?: "")
        }
        val text = sb.trim().let {
            if (it.isNotEmpty() && it.last() == ',') it.dropLast(1) else it
        }
        // A trailing comma is dropped, and empty text becomes a notice to open the web version.
        return text.ifEmpty { "(Для просмотра требуется зайти в веб-версию)" }.toString()
    }

    private fun toStringBuilder(html: String) = StringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
    private fun tagPattern() = Regex("\\[([\\w]+)=?[^\\]]*]([^\\]]*\\[\\/\\1\\])?")

    private fun getTagReplacement(tagName: String, parameters: String?) = when (tagName) {
        "br" -> "\n"
        "ff" -> ""
        "div" -> parameters?.let { params ->
            if (Regex("^([^\\]]+)").find(params)?.let { params.substring(it.range).split(" ").contains("hide") } == true)
                ""
            else Regex("\\].*\\[").find(params)?.let {
                params.substring(it.range).drop(1).dropLast(1)
            } ?: ""
        } ?: ""
        else -> null
    }
}
