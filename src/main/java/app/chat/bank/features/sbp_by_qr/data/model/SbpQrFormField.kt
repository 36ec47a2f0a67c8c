package app.chat.bank.features.sbp_by_qr.data.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Every attribute is optional, and an absent one leaves its property null. Flags and numbers like
 * req, disabled and moneyDigitsAfterComma stay raw strings, never parsed here.
 */
@Root(name = "field")
data class SbpQrFormField
@JvmOverloads
constructor(
    @Attribute(name = "trClass", required = false)            val trClass: String? = null,
    @Attribute(name = "label", required = false)              val label: String? = null,
    @Attribute(name = "type", required = false)               val type: String? = null,
    @Attribute(name = "options", required = false)            val options: String? = null,
    @Attribute(name = "req", required = false)                val req: String? = null,
    @Attribute(name = "value", required = false)              val value: String? = null,
    @Attribute(name = "disabled", required = false)           val disabled: String? = null,
    @Attribute(name = "id", required = false)                 val id: String? = null,
    @Attribute(name = "myClass", required = false)            val myClass: String? = null,
    @Attribute(name = "inputClass", required = false)         val inputClass: String? = null,
    @Attribute(name = "readOnly", required = false)           val readOnly: String? = null,
    @Attribute(name = "moneyCurrencyCode", required = false)        val moneyCurrencyCode: String? = null,
    @Attribute(name = "moneyDigitsAfterComma", required = false)    val moneyDigitsAfterComma: String? = null,
    @Attribute(name = "moneyShowCurrencyIcon", required = false)    val moneyShowCurrencyIcon: String? = null,
    @Attribute(name = "myStyle", required = false)            val myStyle: String? = null
) {
    // The labels match the XML attribute names.
    override fun toString(): String {
        return "Field(trClass=$trClass, label=$label, type=$type, options=$options, req=$req, value=$value" +
            ", disabled=$disabled, id=$id, myClass=$myClass, inputClass=$inputClass, readOnly=$readOnly" +
            ", moneyCurrencyCode=$moneyCurrencyCode, moneyDigitsAfterComma=$moneyDigitsAfterComma" +
            ", moneyShowCurrencyIcon=$moneyShowCurrencyIcon, myStyle=$myStyle)"
    }
}
