/*
 * Supplies a new ChatViewState whenever Moxy asks for the chat presenter's view state.
 */
package app.chat.bank.features.communication.chat.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChatViewState()
    }
}
