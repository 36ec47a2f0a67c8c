package app.chat.bank.features.sbp_by_qr.data.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "data")
data class SbpQrPaymentData(
    @Element(name = "sbp_id")             val sbpId: String,
    @Element(name = "payer")              val payer: String,
    @Element(name = "ibFreeAccount")      val ibFreeAccount: String,
    @Element(name = "inn")                val inn: String,
    @Element(name = "created_at")         val createdAt: String,
    @Element(name = "amount")             val amount: String,
    @Element(name = "comment")            val comment: String,
    @Element(name = "ibFreeDep")          val ibFreeDep: String,
    @Element(name = "ibFreeParent")       val ibFreeParent: String,
    @Element(name = "ibFreeBody")          val ibFreeBody: String
) {
    /**
     * The labels use the XML element names, such as sbp_id and created_at.
     */
    override fun toString(): String {
        return "Data(sbp_id=$sbpId, payer=$payer, ibFreeAccount=$ibFreeAccount, inn=$inn, created_at=$createdAt" +
            ", amount=$amount, comment=$comment, ibFreeDep=$ibFreeDep, ibFreeParent=$ibFreeParent" +
            ", ibFreeBody=$ibFreeBody)"
    }
}
