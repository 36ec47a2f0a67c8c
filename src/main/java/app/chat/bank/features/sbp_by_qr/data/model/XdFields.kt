/*
 * Simple XML wrapper that puts SbpQrFormFields under a fields element inside the xdfields element
 * of FreeForm.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "xdfields")
internal data class XdFields(
    @param:Element(name = "fields") @field:Element(name = "fields") val fields: SbpQrFormFields
) {
    override fun toString(): String = "XDFields(fields=$fields)"
}
