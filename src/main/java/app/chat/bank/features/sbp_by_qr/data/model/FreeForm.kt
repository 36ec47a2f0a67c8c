/*
 * Root element freeForm with a formId attribute and data and xdfields children; annotating both
 * parameter and field lets Simple XML write this immutable class and build it through its
 * constructor.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "freeForm")
internal data class FreeForm(
    @param:Attribute(name = "formId") @field:Attribute(name = "formId") val formId: String,
    @param:Element(name = "data") @field:Element(name = "data") val data: SbpQrPaymentData,
    @param:Element(name = "xdfields") @field:Element(name = "xdfields") val xdFields: XdFields
)
