/*
 * Declares the hook that fills in the dependencies of a DebugMenuActivity.
 */
package app.chat.bank.debug.di

import app.chat.bank.features.debug.mvp.DebugMenuActivity

interface DebugMenuInjector {
    fun injectDebugMenuActivity(activity: DebugMenuActivity)
}
