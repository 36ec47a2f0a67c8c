/*
 * Defines the commands the presenter sends to the attachment sheet, and how Moxy replays each
 * command when the view is recreated.
 */
package app.chat.bank.features.correspondence.mvp.chooseAttachments

import app.chat.bank.features.correspondence.enums.ChooseAttachmentItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * By default, only the most recent call of each command is kept and replayed to a recreated view.
 */
@AddToEndSingle
interface ChooseAttachmentsView : MvpView {
    fun showAttachments(list: List<ChooseAttachmentItem>)

    /**
     * This command is delivered once and never replayed, so a recreated sheet does not publish the
     * result again and dismiss itself.
     */
    @OneExecution
    fun onAttachmentChosen(item: ChooseAttachmentItem)

}
