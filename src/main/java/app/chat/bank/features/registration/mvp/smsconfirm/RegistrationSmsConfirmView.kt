/*
 * Combines the Moxy view contract with the visibility, confirm and loader status calls the
 * presenter makes on this screen.
 */
package app.chat.bank.features.registration.mvp.smsconfirm

import moxy.MvpView
import app.chat.bank.abstracts.mvp.base.ConfirmView
import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.interrupted.view.LoaderStatusView

interface RegistrationSmsConfirmView : MvpView, VisibilityView, ConfirmView, LoaderStatusView
