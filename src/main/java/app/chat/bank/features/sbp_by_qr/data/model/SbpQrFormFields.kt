/*
 * Models an XML fields element: a required ab-type attribute plus its field children, each parsed
 * as an SbpQrFormField.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The inline list takes field elements placed directly inside fields, with no wrapper. A missing
 * ab-type attribute fails the parse.
 */
@Root(name = "fields")
data class SbpQrFormFields(
    @param:Attribute(name = "ab-type") @field:Attribute(name = "ab-type")                            val abType: String,
    @param:ElementList(name = "field", inline = true) @field:ElementList(name = "field", inline = true)             val fields: List<SbpQrFormField>
) {
    override fun toString(): String {
        return "Fields(abType=$abType, fields=$fields)"
    }
}
