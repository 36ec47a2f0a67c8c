/*
 * Maps an Account onto ImportantInfoWidget: balance entries drive the limitations section, the two
 * card lists drive the documents section, and the extra card status drives the block. Each section
 * setter runs before its row setters, because the widget's section setter resets every row in that
 * section.
 */
package app.chat.bank.ui.includes.important

import app.chat.bank.models.account2.Account
import app.chat.bank.models.account2.BalanceEntry

object ImportantInfoBinder {

    fun bind(account: Account, widget: ImportantInfoWidget) {
        bindLimitations(account.balances, widget)
        bindDocuments(account, widget)
        widget.setBlockVisibility(account.extra?.cardStat == "LCK")
    }

    /**
     * A null list hides the section, while an empty list shows it with every type row gone. For
     * example, sumTypes ["B", "B"] leaves only row B visible.
     */
    private fun bindLimitations(list: List<BalanceEntry>?, widget: ImportantInfoWidget) = widget.run {
        setLimitationsVisibility(list != null)
        list?.let {
            it.map { it.sumType }.run {
                setLimitationTypeAVisibility(contains("\u0410"))
                setLimitationTypeBVisibility(contains("B"))
                setLimitationTypeZVisibility(contains("З"))
            }
        }
    }

    /**
     * Null and empty lists count alike. For example, no cards plus one secondary card shows the
     * documents section with only row K2.
     */
    private fun bindDocuments(account: Account, widget: ImportantInfoWidget) = widget.run {
        val cards = account.cards
        val cards2 = account.secondaryCards
        val isCardsNull = cards.isNullOrEmpty()
        val isCards2Null = cards2.isNullOrEmpty()
        setDocumentsVisibility(!isCardsNull || !isCards2Null)
        setDocumentsTypeK1Visibility(!isCardsNull)
        setDocumentsTypeK2Visibility(!isCards2Null)
    }
}
