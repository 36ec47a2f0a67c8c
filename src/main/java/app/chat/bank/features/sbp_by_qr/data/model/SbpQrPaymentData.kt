/*
 * Maps a payment record in an XML data element to ten strings, one per child element, and prints
 * them under their XML names.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Element defaults to required, so if any of the ten children is missing, Simple XML rejects the
 * whole record. Amount and created_at stay as unparsed text.
 */
@Root(name = "data")
data class SbpQrPaymentData(
    @field:Element(name = "sbp_id") @param:Element(name = "sbp_id")                   val sbpId: String,
    @field:Element(name = "payer") @param:Element(name = "payer")                     val payer: String,
    @field:Element(name = "ibFreeAccount") @param:Element(name = "ibFreeAccount")     val ibFreeAccount: String,
    @field:Element(name = "inn") @param:Element(name = "inn")                         val inn: String,
    @field:Element(name = "created_at") @param:Element(name = "created_at")           val createdAt: String,
    @field:Element(name = "amount") @param:Element(name = "amount")                   val amount: String,
    @field:Element(name = "comment") @param:Element(name = "comment")                 val comment: String,
    @field:Element(name = "ibFreeDep") @param:Element(name = "ibFreeDep")             val ibFreeDep: String,
    @field:Element(name = "ibFreeParent") @param:Element(name = "ibFreeParent")       val ibFreeParent: String,
    @field:Element(name = "ibFreeBody") @param:Element(name = "ibFreeBody")           val ibFreeBody: String
) {
    /**
     * Labels sbpId and createdAt by their XML names sbp_id and created_at, unlike the other
     * properties, whose names already match. The output is prefixed Data rather than the class
     * name.
     */
    override fun toString(): String {
        return "Data(sbp_id=$sbpId, payer=$payer, ibFreeAccount=$ibFreeAccount, inn=$inn, created_at=$createdAt" +
            ", amount=$amount, comment=$comment, ibFreeDep=$ibFreeDep, ibFreeParent=$ibFreeParent" +
            ", ibFreeBody=$ibFreeBody)"
    }
}
