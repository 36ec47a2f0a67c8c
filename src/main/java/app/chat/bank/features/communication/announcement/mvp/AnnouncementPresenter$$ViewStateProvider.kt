package app.chat.bank.features.communication.announcement.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"; every call
 * returns a new AnnouncementViewState for AnnouncementPresenter.
 */
open class `AnnouncementPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AnnouncementViewState()
    }
}
