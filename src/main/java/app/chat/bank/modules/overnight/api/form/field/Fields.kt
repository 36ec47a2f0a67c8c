package app.chat.bank.modules.overnight.api.form.field

import app.chat.bank.form.field.Field
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Тег `fields` с атрибутом `ab-type` и списком `field`.
 */
@Root(name = "fields")
data class Fields(
    @field:Attribute(name = "ab-type")
    @param:Attribute(name = "ab-type")
    val abType: String,

    @field:ElementList(inline = true, name = "field")
    @param:ElementList(inline = true, name = "field")
    val fields: List<Field>
)
