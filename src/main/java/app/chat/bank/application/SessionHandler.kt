/*
 * Ends the session after a long stay in the background: going to the background stores
 * elapsedRealtime, coming back compares against it, and losing the session clears SessionData and
 * opens the auth screen.
 */
package app.chat.bank.application

import android.content.Context
import android.os.SystemClock
import app.chat.bank.features.auth.flow.AuthActivity
import app.chat.bank.models.session.SessionData

class SessionHandler(
    private val context: Context,
    private val sessionData: SessionData
) {

    private var backgroundTime: Long = -1L

    val isSessionEmpty: () -> Boolean = { sessionData.isLoggedOut() }

    val onSessionLost = {
        sessionData.clear()
        startAuthActivity()
    }

    val onAppComesBackground = {
        backgroundTime = SystemClock.elapsedRealtime()
    }

    // The session is dropped once the app has been in the background for more than a minute
    val onAppComesForeground = {
        if (backgroundTime != -1L && SystemClock.elapsedRealtime() - backgroundTime > 1 * 60 * 1000) {
            // Example: backgrounded at 10000 ms and back at 75000 ms gives 65000 > 60000, so this
            // runs; a stored -1 skips the check.
            onSessionLost()
        }
    }

    private fun startAuthActivity() {
        context.startActivity(AuthActivity.createIntent(context))
    }

    companion object

}
