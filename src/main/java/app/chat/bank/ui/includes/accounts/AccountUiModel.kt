/*
 * Holds the display data for one account row and implements Parcelable by hand so arrays of rows
 * can travel in navigation arguments. writeToParcel and createFromParcel must handle the fields in
 * the same order. Each nullable logo is stored as a presence flag followed by the value only when
 * present.
 */
package app.chat.bank.ui.includes.accounts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AccountUiModel(
    val accountNumber: String,
    val name: String,
    @DrawableRes val typeLogo: Int?,
    @DrawableRes val paymentSystemLogo: Int?,
    @StringRes val typeNameRes: Int,
    val balance: Double,
    val currencyCharacter: String,
    val maskedCardOrAccount: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(name)
        // Example: a null typeLogo writes a single 0, while a logo id 42 writes 1 and then 42.
        typeLogo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        paymentSystemLogo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(typeNameRes)
        parcel.writeDouble(balance)
        parcel.writeString(currencyCharacter)
        parcel.writeString(maskedCardOrAccount)
    }

    companion object CREATOR : Parcelable.Creator<AccountUiModel> {
        override fun createFromParcel(parcel: Parcel): AccountUiModel {
            // Reads fields in exactly the order they were written. The non-null assertions throw
            // if a string slot was written as null.
            return AccountUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readNullableInt(),
                parcel.readNullableInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountUiModel?> {
            return arrayOfNulls(size)
        }

        private fun Parcel.readNullableInt(): Int? {
            // Reads the flag and then reads a value only when the flag is non-zero, mirroring the
            // 1/0 scheme in writeToParcel.
            return if (readInt() != 0) readInt() else null
        }
    }
}
