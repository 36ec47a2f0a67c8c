/*
 * Holds one saved card's display data (key, bank logo and name, optional payment system name and
 * logo, and masked number) and writes it to a Parcel. CardUiCreator reads the fields back in the
 * same order writeToParcel writes them, and only paymentSystemName may be null.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards

import android.os.Parcel
import android.os.Parcelable

data class CardUi(
    val key: String,
    val bankLogo: Int,
    val bankName: String,
    val paymentSystemName: String?,
    val paymentSystemLogo: Int,
    val number: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Changing the field order here requires the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(bankLogo)
        parcel.writeString(bankName)
        parcel.writeString(paymentSystemName)
        parcel.writeInt(paymentSystemLogo)
        parcel.writeString(number)
    }

    companion object {
        /**
         * The platform finds this static CREATOR by reflection when it unparcels a CardUi.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardUi> = CardUiCreator()
    }

    class CardUiCreator : Parcelable.Creator<CardUi> {
        override fun createFromParcel(source: Parcel): CardUi {
            // The non-null strings use !!, so a parcel read out of order or missing a value fails
            // with NullPointerException.
            return CardUi(
                key = source.readString()!!,
                bankLogo = source.readInt(),
                bankName = source.readString()!!,
                paymentSystemName = source.readString(),
                paymentSystemLogo = source.readInt(),
                number = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CardUi?> {
            return arrayOfNulls(size)
        }
    }
}
