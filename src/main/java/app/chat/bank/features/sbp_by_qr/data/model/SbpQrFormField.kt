/*
 * Models one form field parsed from XML by Simple XML, keeping every attribute as an optional raw
 * string, and prints a readable dump of all of them.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Each attribute is annotated on both the constructor parameter and the backing field, so Simple
 * XML can match it for constructor injection and for field access. Because required=false, an
 * absent attribute stays null instead of failing the parse.
 */
@Root(name = "field")
data class SbpQrFormField
/**
 * Every parameter has a default, so JvmOverloads lets Java callers leave out trailing arguments,
 * down to an empty constructor.
 */
@JvmOverloads
constructor(
    @param:Attribute(name = "trClass", required = false) @field:Attribute(name = "trClass", required = false)            val trClass: String? = null,
    @param:Attribute(name = "label", required = false) @field:Attribute(name = "label", required = false)              val label: String? = null,
    @param:Attribute(name = "type", required = false) @field:Attribute(name = "type", required = false)               val type: String? = null,
    @param:Attribute(name = "options", required = false) @field:Attribute(name = "options", required = false)            val options: String? = null,
    @param:Attribute(name = "req", required = false) @field:Attribute(name = "req", required = false)                val req: String? = null,
    @param:Attribute(name = "value", required = false) @field:Attribute(name = "value", required = false)              val value: String? = null,
    @param:Attribute(name = "disabled", required = false) @field:Attribute(name = "disabled", required = false)           val disabled: String? = null,
    @param:Attribute(name = "id", required = false) @field:Attribute(name = "id", required = false)                 val id: String? = null,
    @param:Attribute(name = "myClass", required = false) @field:Attribute(name = "myClass", required = false)            val myClass: String? = null,
    @param:Attribute(name = "inputClass", required = false) @field:Attribute(name = "inputClass", required = false)         val inputClass: String? = null,
    @param:Attribute(name = "readOnly", required = false) @field:Attribute(name = "readOnly", required = false)           val readOnly: String? = null,
    @param:Attribute(name = "moneyCurrencyCode", required = false) @field:Attribute(name = "moneyCurrencyCode", required = false)        val moneyCurrencyCode: String? = null,
    @param:Attribute(name = "moneyDigitsAfterComma", required = false) @field:Attribute(name = "moneyDigitsAfterComma", required = false)    val moneyDigitsAfterComma: String? = null,
    @param:Attribute(name = "moneyShowCurrencyIcon", required = false) @field:Attribute(name = "moneyShowCurrencyIcon", required = false)    val moneyShowCurrencyIcon: String? = null,
    @param:Attribute(name = "myStyle", required = false) @field:Attribute(name = "myStyle", required = false)            val myStyle: String? = null
) {
    // Replaces the data-class toString with one prefixed Field that lists all fifteen attributes
    // in constructor order. Flags such as req, disabled and readOnly and numbers such as
    // moneyDigitsAfterComma print as raw strings, or null when missing, because nothing here
    // parses them.
    override fun toString(): String {
        return "Field(trClass=$trClass, label=$label, type=$type, options=$options, req=$req, value=$value" +
            ", disabled=$disabled, id=$id, myClass=$myClass, inputClass=$inputClass, readOnly=$readOnly" +
            ", moneyCurrencyCode=$moneyCurrencyCode, moneyDigitsAfterComma=$moneyDigitsAfterComma" +
            ", moneyShowCurrencyIcon=$moneyShowCurrencyIcon, myStyle=$myStyle)"
    }
}
