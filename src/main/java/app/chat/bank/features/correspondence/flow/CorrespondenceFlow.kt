/*
 * Holds one correspondence draft and drives its navigation. Screens store the department, account,
 * attachments, file name and message here. Each method pushes one CorrespondenceFlowState into a
 * BehaviorSubject that the presenter subscribes to. Because the subject replays its latest value,
 * a subscriber that attaches after start still receives the current screen.
 */
package app.chat.bank.features.correspondence.flow

import app.chat.bank.features.correspondence.flow.CorrespondenceFlowState as Route
import android.net.Uri
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.correspondence.data.Department
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.ui.includes.accounts.AccountUiModel
import io.reactivex.subjects.BehaviorSubject
import kotlin.properties.Delegates

class CorrespondenceFlow {

    private val navigationSubject = BehaviorSubject.create<Route>()

    // Every change of the department emits Cancelled
    var department: Department? by Delegates.observable(null) { _, _, _ -> navigationSubject.onNext(Route.Cancelled) }
    var account: AccountDomain? = null
    /**
     * Callers add and remove Uris on this list directly.
     */
    val attachments = mutableListOf<Uri>()
    var fileName: String? = null
        /**
         * Only selectFile writes it.
         */
        private set
    var message: String? = null

    /**
     * Only emits Cleared; every stored field keeps its value.
     */
    fun clear() {
        navigationSubject.onNext(Route.Cleared)
    }

    fun showLoading() {
        navigationSubject.onNext(Route.Loading)
    }

    /**
     * LIST begins at the list through Idle. CREATE flags CreateCorrespondence as the start
     * destination, so the activity resets the graph instead of pushing a screen over the list.
     */
    fun start(startScreen: StartScreen) {
        when (startScreen) {
            StartScreen.LIST -> navigationSubject.onNext(Route.Idle)
            StartScreen.CREATE -> navigationSubject.onNext(Route.CreateCorrespondence(isStartDestination = true))
        }
    }

    fun showCreateCorrespondence() {
        navigationSubject.onNext(Route.CreateCorrespondence())
    }

    fun showDigitalSign(actionConfirm: ActionConfirmDomain) {
        navigationSubject.onNext(Route.DigitalSign(actionConfirm))
    }

    fun complete() {
        navigationSubject.onNext(Route.Completed)
    }

    fun navigation(): BehaviorSubject<Route> = navigationSubject

    fun showAttention(message: String, isAutoClose: Boolean = true) {
        navigationSubject.onNext(Route.Attention(message, isAutoClose))
    }

    fun showError(tag: String, message: String) {
        navigationSubject.onNext(Route.Error(tag, message))
    }

    fun selectAccount(accounts: List<AccountUiModel>) {
        navigationSubject.onNext(Route.SelectAccount(accounts))
    }

    /**
     * Stores the name before emitting Empty, which the activity maps to the error action, so that
     * screen can already read fileName.
     */
    fun selectFile(name: String?) {
        fileName = name
        navigationSubject.onNext(Route.Empty)
    }

    fun showSuccess(message: String,
                    isShowAppEvaluation: Boolean = false,
                    isAutoClose: Boolean = true) {
        navigationSubject.onNext(Route.Success(message, isShowAppEvaluation, isAutoClose))
    }

    fun submit() {
        navigationSubject.onNext(Route.Submitted)
    }

    fun back() {
        navigationSubject.onNext(Route.Cancelled)
    }

    fun selectDepartment() {
        // Closed is what the activity turns into opening the department picker.
        navigationSubject.onNext(Route.Closed)
    }

    fun dismiss() {
        navigationSubject.onNext(Route.Dismissed)
    }
}
