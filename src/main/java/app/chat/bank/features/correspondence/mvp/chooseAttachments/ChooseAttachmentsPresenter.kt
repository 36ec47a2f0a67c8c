/*
 * Supplies a fixed list of two attachment options to the view once, on the first attach, and
 * passes each tapped option straight back to the view as the chosen one.
 */
package app.chat.bank.features.correspondence.mvp.chooseAttachments

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.correspondence.enums.ChooseAttachmentItem

class ChooseAttachmentsPresenter : BasePresenter<ChooseAttachmentsView>() {

    /**
     * The order of this list is the order in which the rows are shown.
     */
    private val attachmentItems = listOf(
        ChooseAttachmentItem.TAKE_PICTURE,
        ChooseAttachmentItem.ATTACH_FILE,
    )

    fun onItemClicked(item: ChooseAttachmentItem) {
        viewState.onAttachmentChosen(item)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showAttachments(attachmentItems)
    }

}
