/*
 * Persists a deadline timestamp and an app version string in a preferences store and reports
 * whether each has lapsed. saveTimestamp writes a deadline 31 days ahead, which isExpired compares
 * with the current server-zone time; isOutdatedVersion compares the saved version with a fixed one
 * and clears it when it is older.
 */
package app.chat.bank.di.holders

import app.chat.bank.tools.extensions.getServerZoneId
import app.chat.bank.tools.utils.PreferencesStore
import java.time.LocalDateTime

class EvaluationStorage(
    private val sharedPreferences: PreferencesStore
) {

    companion object {
        private const val EVALUATION_TIMESTAMP = "EVALUATION_TIMESTAMP"
        private const val EVALUATION_APP_VERSION = "EVALUATION_APP_VERSION"
    }

    private val savedAppVersion: String?
        get() = sharedPreferences.getString(EVALUATION_APP_VERSION)

    private val savedTimestamp: Long
        get() = sharedPreferences.getLong(EVALUATION_TIMESTAMP)

    private fun parseVersion(appVersion: String): List<Int> {
        return appVersion.split(".").map(String::toInt)
    }

    /**
     * @return true - если сегодняшняя дата больше чем сохранённая.
     */
    fun isExpired(): Boolean {
        val savedTime = savedTimestamp

        // A stored value of -1 counts as expired without checking the clock.
        if (savedTime == -1L) return true

        val currentTimestamp = LocalDateTime.now().atZone(getServerZoneId()).toInstant().toEpochMilli()

        return currentTimestamp > savedTime
    }

    /**
     * @return true - если версия не сохранена или текущая версия приложения больше чем сохранённая.
     */
    fun isOutdatedVersion(): Boolean {
        val appVersion = savedAppVersion ?: return true

        val parsedAppVersion = parseVersion(appVersion)
        val parsedCurrentVersion = parseVersion("2.26.11")

        // Parts are compared in order, first difference wins: saved 2.25.40 against 2.26.11 is
        // outdated by the second part, while a saved 2.26.11 gives false.
        val isOutdatedOneNumber = parsedCurrentVersion[0] > parsedAppVersion[0]
        val isOutdatedTwoNumber = parsedCurrentVersion[0] == parsedAppVersion[0] && parsedCurrentVersion[1] > parsedAppVersion[1]
        val isOutdatedThreeNumber = parsedCurrentVersion[0] == parsedAppVersion[0] && parsedCurrentVersion[1] == parsedAppVersion[1] && parsedCurrentVersion[2] > parsedAppVersion[2]

        val result = isOutdatedOneNumber || isOutdatedTwoNumber || isOutdatedThreeNumber

        // Removing the saved version makes later calls return true through the null check until
        // saveAppVersion stores a new one.
        if (result) {
            clearAppVersion()
        }

        return result
    }

    fun clearAppVersion() {
        sharedPreferences.remove(EVALUATION_APP_VERSION)
    }

    fun saveAppVersion(appVersion: String) {
        sharedPreferences.putString(EVALUATION_APP_VERSION, appVersion)
    }

    fun saveTimestamp() {
        // The deadline is now plus 31 days in the server zone, stored as epoch milliseconds.
        val timestamp = LocalDateTime.now().plusDays(31).atZone(getServerZoneId()).toInstant().toEpochMilli()

        sharedPreferences.putLong(EVALUATION_TIMESTAMP, timestamp)
    }
}
