/*
 * Pairs a currency transaction type code with its description, shows them as the title and
 * subtitle of a dialog item, and parcels both strings by hand.
 */
package app.chat.bank.domain.global.model

import android.os.Parcel
import android.os.Parcelable
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.TitleSubtitleItem

data class CurrencyTransactionTypeCode(
    val code: String,
    val description: String
) : TitleSubtitleItem, Parcelable {

    override val title: String
        get() = code

    override val subtitle: String
        get() = description

    override fun describeContents(): Int = 0

    /**
     * Writes code then description; createFromParcel reads them back in that same order, so both
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    companion object {
        /**
         * CREATOR becomes a plain static field, as Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyTransactionTypeCode> =
            object : Parcelable.Creator<CurrencyTransactionTypeCode> {
                // A null string in the parcel makes !! throw NullPointerException.
                override fun createFromParcel(source: Parcel): CurrencyTransactionTypeCode {
                    return CurrencyTransactionTypeCode(
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CurrencyTransactionTypeCode?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
