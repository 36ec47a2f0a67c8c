/*
 * These are the commands the presenter sends to the sheet. AddToEndSingle keeps only the latest
 * call of each command, which is replayed to a recreated view.
 */
package app.chat.bank.features.transactions.mvp.choose_for_download

import app.chat.bank.features.transactions.enums.TypeAction
import app.chat.bank.features.transactions.enums.TypeFile
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ChooseForDownloadView : MvpView {

    fun showItems(items: List<ChooseTypeItem>)

    fun setButtonsEnabled(enabled: Boolean)

    fun onTypeAndActionChosen(typeFile: TypeFile, typeAction: TypeAction)

    fun showTitle()
}
