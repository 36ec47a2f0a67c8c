package app.chat.bank.features.payment_missions.drafts.mvp.recipient

import app.chat.bank.domain.global.model.BicInfo
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * With AddToEndSingle, Moxy keeps only each command's latest call and replays it to a recreated
 * view.
 */
@AddToEndSingle
interface PaymentOrderRecipientView : MvpView {
  fun showBicInfo(bicInfo: BicInfo)
  fun setContractorName(contractorName: String)
  fun setInn(innNumber: String)
  fun setKpp(kppNumber: String)
  fun setAccountNumber(accountNumber: String)
}
