package app.chat.bank.analytics

import app.chat.bank.analytics_common.AnalyticsEvent

object AnalyticsLogger {
    // Events are accepted but not forwarded anywhere.
    @JvmStatic
    fun logEvent(event: AnalyticsEvent) {
    }
}
