/*
 * Wraps a single fields element inside xdfields, nesting Fields one level deeper.
 */
package app.chat.bank.modules.overnight.api.form.field

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "xdfields")
data class XDFields(
    @field:Element(name = "fields")
    @param:Element(name = "fields")
    val fields: Fields
)
