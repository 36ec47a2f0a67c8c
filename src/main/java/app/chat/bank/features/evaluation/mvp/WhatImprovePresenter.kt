/*
 * Checks the user's text, fills it into a string resource template, and sends it through
 * ChatInteractor, showing progress until the result arrives on the main thread. On success it
 * hides progress, shows a toast, goes to the main screen and saves the fixed version string. On
 * failure, handleSendError hides progress and shows the error text if there is any.
 * bindUntilDestroy ties the subscription to the presenter's lifetime.
 */
package app.chat.bank.features.evaluation.mvp

import android.content.res.Resources
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.di.holders.EvaluationStorage
import app.chat.bank.features.communication.domain2.ChatInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

class WhatImprovePresenter(
    private val chatInteractor: ChatInteractor,
    private val resources: Resources,
    private val appEvaluationInteractor: EvaluationStorage
) : BasePresenter<WhatImproveView>() {
    companion object

    fun onBackClick() {
        viewState.navigateBack()
    }
    fun onSuccess() {
        viewState.navigateToSuccess()
    }

    fun sendMessage(text: String) {
        if (text.isNotBlank()) {
            viewState.showProgress(true)

            // The user text fills the placeholder of what_improve_chat_text, so the chat receives
            // the formatted message rather than the raw input.
            val message = resources.getString(R.string.what_improve_chat_text, text)

            chatInteractor.sendMessage(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        viewState.showProgress(false)
                        viewState.showMessage("Сообщение отправлено успешно")
                        viewState.navigateToMain()
                        // The version is saved only after a successful send; a failed send leaves
                        // the stored value unchanged.
                        appEvaluationInteractor.saveAppVersion("2.26.11")
                            }, { handleSendError(it) })
                .bindUntilDestroy()
        } else {
            // Blank input such as "   " ends here, without showing progress or calling the
            // interactor.
            viewState.showMessage("Пустое сообщение")
        }
    }

    /**
     * The error's message is shown when it has one. Otherwise, or for a null throwable, the
     * progress is just hidden.
     */
    private fun handleSendError(t: Throwable?) {
        viewState.showProgress(false)
        if (t != null) {
            val message = t.message
            if (!message.isNullOrEmpty()) {
                viewState.showMessage(message)
            }
        }
    }

    fun onChatClick() {
        viewState.navigateToChat()
    }
}
