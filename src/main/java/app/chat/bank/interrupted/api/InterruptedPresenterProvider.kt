/*
 * Gives callers access to an InterruptedLoaderPresenter without naming where it comes from.
 */
package app.chat.bank.interrupted.api

import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoaderPresenter

interface InterruptedPresenterProvider {
    fun presenter(): InterruptedLoaderPresenter
}
