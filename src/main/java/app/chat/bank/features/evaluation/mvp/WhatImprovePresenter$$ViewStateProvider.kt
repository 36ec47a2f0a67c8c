package app.chat.bank.features.evaluation.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"; every call
 * returns a new WhatImproveViewState for WhatImprovePresenter.
 */
open class `WhatImprovePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return WhatImproveViewState()
    }
}
