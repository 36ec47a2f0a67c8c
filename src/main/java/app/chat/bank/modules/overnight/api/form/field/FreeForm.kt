/*
 * Simple XML mapping of a freeForm element: a formId attribute, a data element holding the deposit
 * request and an xdfields element. Annotations on both field and param let the immutable class be
 * read through its constructor.
 */
package app.chat.bank.modules.overnight.api.form.field

import app.chat.bank.form.field.OvernightDepositRequest
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "freeForm")
data class FreeForm(
    @field:Attribute(name = "formId")
    @param:Attribute(name = "formId")
    val formId: String,

    @field:Element(name = "data")
    @param:Element(name = "data")
    val data: OvernightDepositRequest,

    @field:Element(name = "xdfields")
    @param:Element(name = "xdfields")
    val xdFields: XDFields
)
