/*
 * Holds the comment screen logic. It shows the starting comment, enables the save button only for
 * real edits, and saves through the draft repository. On success it closes with the new comment;
 * on failure it shows the error message.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.comment

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.payment_missions.drafts.domain.DraftRepository
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers

class PaymentOrdersCommentPresenter @AssistedInject constructor(
    @Assisted
    private val commentText: String,

    @Assisted
    private val accountNumber: String,
    @Assisted
    private val orderId: String,
    @Assisted
    private val id: String,
    @Assisted
    private val amount: Double,
    @Assisted
    private val bankDoc: Boolean,
    @Assisted
    private val signDoc: Boolean,

    private val interactor: DraftRepository
) : BasePresenter<PaymentOrdersCommentView>() {

    @AssistedInject.Factory
    interface Factory {
        fun create(
            commentText: String,
            accountNumber: String,
            orderId: String,
            id: String,
            amount: Double,
            bankDoc: Boolean,
            signDoc: Boolean
        ): PaymentOrdersCommentPresenter
    }

    /**
     * Moxy calls this once per presenter, so the initial text is not pushed again when a view is
     * recreated.
     */
    override fun onFirstViewAttach() {
        viewState.showComment(commentText)
    }

    fun onCloseClick() {
        viewState.closeScreen()
    }

    /**
     * Save is enabled only for a non-empty text that differs from the original: with commentText
     * "rent", typing "rent" or clearing the field disables it, while "rent 2" enables it.
     */
    fun onCommentChanged(comment: String) {
        viewState.setSaveEnabled(comment != commentText && comment.isNotEmpty())
    }

    fun onSaveClick(comment: String) {
        bindUntilDestroy(
            interactor.saveComment(
                accountNumber,
                id,
                orderId,
                amount,
                comment,
                bankDoc,
                signDoc,
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        viewState.closeScreen(comment)
                    },
                    {
                        // Failures are reported before the message is shown, and the screen stays
                        // open so the user can try again.
                        CrashReporter.reportThrowable(it)
                        viewState.showError(it.message)
                    }
                )
        )
    }
}
