/*
 * Converts between the user-facing dd.MM.yyyy form, the server's date-time text and ISO dates,
 * treating server times as local time in the Europe/Moscow zone.
 */
package app.chat.bank.tools.extensions

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

fun getUserDatePattern(): String {
    return "dd.MM.yyyy"
}

fun String.fromUserString(pattern: String = getUserDatePattern()): LocalDate {
    return LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))
}

fun getServerZoneId(): ZoneId = ZoneId.of("Europe/Moscow")

/**
 * The text is read as wall-clock time and tagged with the server zone without any shift; text not
 * matching the pattern throws DateTimeParseException.
 */
fun String.getServerZonedDateTime(dateTimePattern: String = "yyyy-MM-dd HH:mm:ss"): ZonedDateTime {
    return ZonedDateTime.of(
        LocalDateTime.parse(this, DateTimeFormatter.ofPattern(dateTimePattern)),
        getServerZoneId()
    )
}

/**
 * Only parse failures become null; any other exception still propagates.
 */
fun String.getServerZonedDateTimeOrNull(dateTimePattern: String = "yyyy-MM-dd HH:mm:ss"): ZonedDateTime? {
    try {
        return getServerZonedDateTime(dateTimePattern)
    } catch (e: DateTimeParseException) {
        return null
    }
}

fun ZonedDateTime.toDateString(pattern: String = getUserDatePattern()): String {
    return this.format(DateTimeFormatter.ofPattern(pattern))
}

/**
 * Formats in the value's own zone; nothing converts it to the server zone first.
 */
fun ZonedDateTime.toDateTimeString(): String {
    return this.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
}

/**
 * The default yields yyyy-MM-dd.
 */
fun LocalDate.toServerString(dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE): String {
    return this.format(dateTimeFormatter)
}

fun ZonedDateTime.toTimeString(withSeconds: Boolean = false): String {
    return this.format(DateTimeFormatter.ofPattern("HH:mm${if (withSeconds) ":ss" else ""}"))
}

fun LocalDate.toUserString(pattern: String = getUserDatePattern()): String {
    return this.format(DateTimeFormatter.ofPattern(pattern))
}
