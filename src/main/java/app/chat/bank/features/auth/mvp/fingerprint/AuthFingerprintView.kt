/*
 * Joins visibility and loader-status commands into one Moxy view contract, adding nothing else.
 */
package app.chat.bank.features.auth.mvp.fingerprint

import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView

interface AuthFingerprintView : MvpView,
    VisibilityView,
    LoaderStatusView
