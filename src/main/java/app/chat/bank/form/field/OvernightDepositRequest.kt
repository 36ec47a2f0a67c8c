/*
 * Simple XML model for an overnight deposit form: eleven string values, each bound to a named
 * child element under a root element called data. Every property carries the same element name
 * twice, once for the backing field and once for the constructor parameter. This lets Simple write
 * the fields out and also rebuild the immutable object through its constructor when reading.
 */
package app.chat.bank.form.field

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "data")
data class OvernightDepositRequest(
    @field:Element(name = "ibFreeDep")
    @param:Element(name = "ibFreeDep")
    val freeDeposit: String,
    @field:Element(name = "ibFreeAccount")
    @param:Element(name = "ibFreeAccount")
    val freeAccount: String,
    @field:Element(name = "ibZayavkaDep_toINN")
    @param:Element(name = "ibZayavkaDep_toINN")
    val depositToInn: String,
    @field:Element(name = "ibZayavkaDep_Sum")
    @param:Element(name = "ibZayavkaDep_Sum")
    val depositSum: String,
    @field:Element(name = "ibZayavkaDep_End")
    @param:Element(name = "ibZayavkaDep_End")
    val depositEnd: String,
    @field:Element(name = "ibZayavkaDep_Day")
    @param:Element(name = "ibZayavkaDep_Day")
    val depositDay: String,
    @field:Element(name = "ibZayavkaDep_Cond")
    @param:Element(name = "ibZayavkaDep_Cond")
    val depositCond: String,
    @field:Element(name = "ibZayavkaDep_rate")
    @param:Element(name = "ibZayavkaDep_rate")
    val depositRate: String,
    @field:Element(name = "ibZayavkaDep_Bank")
    @param:Element(name = "ibZayavkaDep_Bank")
    val depositBank: String,
    @field:Element(name = "ibZayavkaDep_toRS")
    @param:Element(name = "ibZayavkaDep_toRS")
    val depositToRs: String,
    @field:Element(name = "absId")
    @param:Element(name = "absId")
    val absId: String,
) {
    /**
     * Prints each value under its XML element name rather than its Kotlin property name, and
     * labels the object Data after the root element instead of the class name.
     */
    override fun toString(): String =
        "Data(ibFreeDep=$freeDeposit, ibFreeAccount=$freeAccount, ibZayavkaDep_toINN=$depositToInn, " +
            "ibZayavkaDep_Sum=$depositSum, ibZayavkaDep_End=$depositEnd, ibZayavkaDep_Day=$depositDay, " +
            "ibZayavkaDep_Cond=$depositCond, ibZayavkaDep_rate=$depositRate, ibZayavkaDep_Bank=$depositBank, " +
            "ibZayavkaDep_toRS=$depositToRs, absId=$absId)"
}
