package app.chat.bank.features.communication.chat.mvp.messages

/**
 * Day heading row whose label text also serves as its stable id.
 */
data class DateSeparator(val stringRepresentation: String) : ChatItem(stringRepresentation)
