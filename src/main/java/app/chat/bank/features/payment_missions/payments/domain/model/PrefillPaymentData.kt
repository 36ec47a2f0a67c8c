/*
 * Holds optional values used to prefill a payment form and passes them between Android components
 * through a hand-written Parcelable. writeToParcel writes every field in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so both
 * must change together. isComplete reports whether the seven tax-payment fields are all set.
 */
package app.chat.bank.features.payment_missions.payments.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.chat.bank.domain.global.model.Nds

/**
 * Every field except ppMyInn is nullable and defaults to null, so callers pass only what they know
 * by name; ppMyInn defaults to "0".
 */
data class PrefillPaymentData(
    val amount: Double? = null,
    val recipientInn: String? = null,
    val recipientName: String? = null,
    val recipientAccount: String? = null,
    val recipientKpp: String? = null,
    val bic: String? = null,
    val orderId: String? = null,
    val paymentPurpose: String? = null,
    val paymentPurposeCode: String? = null,
    
    val ndsCustom: String? = null,
    val nds: Nds? = null,
    val currencyTransactionTypeCode: String? = null,
    val paymentPriority: String? = null,
    
    private val ppC0: String? = null,
    private val f110: String? = null,
    
    val uin: String? = null,
    val payerStatus: String? = null,
    val kbk: String? = null,
    val oktmo: String? = null,
    val paymentBase: String? = null,
    val documentNumber: String? = null,
    val documentDate: String? = null,
    val taxPeriod: String? = null,
    val ppMyInn: String = "0",
    val ppMyKpp: String? = null,
    val ppMyName: String? = null
) : Parcelable {

    /**
     * Reads fields by position, so each read must match the write at the same position in
     * writeToParcel. The `!!` holds because ppMyInn is non-null and so is always written as a real
     * string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PrefillPaymentData::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Double has no null form in a Parcel, so a flag comes first: 150.0 writes 1 then 150.0,
        // while null writes only 0.
        amount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(recipientInn)
        parcel.writeString(recipientName)
        parcel.writeString(recipientAccount)
        parcel.writeString(recipientKpp)
        parcel.writeString(bic)
        parcel.writeString(orderId)
        parcel.writeString(paymentPurpose)
        parcel.writeString(paymentPurposeCode)
        parcel.writeString(ndsCustom)
        // A null nds is written as a null marker and read back as null.
        parcel.writeParcelable(nds, flags)
        parcel.writeString(currencyTransactionTypeCode)
        parcel.writeString(paymentPriority)
        // The private ppC0 and f110 are written here too, so they survive a round trip.
        parcel.writeString(ppC0)
        parcel.writeString(f110)
        parcel.writeString(uin)
        parcel.writeString(payerStatus)
        parcel.writeString(kbk)
        parcel.writeString(oktmo)
        parcel.writeString(paymentBase)
        parcel.writeString(documentNumber)
        parcel.writeString(documentDate)
        parcel.writeString(taxPeriod)
        parcel.writeString(ppMyInn)
        parcel.writeString(ppMyKpp)
        parcel.writeString(ppMyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<PrefillPaymentData> {
        override fun createFromParcel(parcel: Parcel): PrefillPaymentData {
            return PrefillPaymentData(parcel)
        }

        override fun newArray(size: Int): Array<PrefillPaymentData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only these seven are checked, so taxPeriod may be null; an empty string counts as present.
     */
    val isComplete: Boolean
        get() = listOf(
            uin,
            payerStatus,
            kbk,
            oktmo,
            paymentBase,
            documentNumber,
            documentDate
        ).all { it != null }
}
