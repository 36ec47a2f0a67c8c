/*
 * Presenter for the help screen; adds no behaviour to BasePresenter.
 */
package app.chat.bank.features.auth.mvp.help

import app.chat.bank.abstracts.mvp.BasePresenter
import moxy.MvpView

class AuthHelpPresenter : BasePresenter<MvpView>()
