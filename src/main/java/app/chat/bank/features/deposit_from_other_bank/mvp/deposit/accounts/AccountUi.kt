/*
 * Holds one account's display data (names, full and masked number, two drawable ids, balance text
 * and an optional debt hint) and flattens it into a Parcel. writeToParcel and createFromParcel
 * must keep the same field order, and only debtHint may be null.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts

import android.os.Parcel
import android.os.Parcelable

data class AccountUi(
    val name: String,
    val number: String,
    val maskedNumber: String,
    val typeLogo: Int,
    val paymentSystemLogo: Int,
    val balance: String,
    val debtHint: String?
) : Parcelable {

    /**
     * None of the fields is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the order createFromParcel reads them, so adding or moving one means
     * the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(maskedNumber)
        parcel.writeInt(typeLogo)
        parcel.writeInt(paymentSystemLogo)
        parcel.writeString(balance)
        parcel.writeString(debtHint)
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which the platform finds by reflection when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountUi> = AccountUiCreator()
    }

    class AccountUiCreator : Parcelable.Creator<AccountUi> {
        override fun createFromParcel(source: Parcel): AccountUi {
            // The !! reads throw NullPointerException if a non-null string comes back null or the
            // parcel is read out of step.
            return AccountUi(
                name = source.readString()!!,
                number = source.readString()!!,
                maskedNumber = source.readString()!!,
                typeLogo = source.readInt(),
                paymentSystemLogo = source.readInt(),
                balance = source.readString()!!,
                debtHint = source.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountUi?> {
            return arrayOfNulls(size)
        }
    }

}
