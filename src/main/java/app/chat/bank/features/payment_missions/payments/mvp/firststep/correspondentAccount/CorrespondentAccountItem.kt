/*
 * Parcelable row model for the correspondent account list, holding an account number and whether
 * it is selected. writeToParcel and CREATOR must handle the fields in the same order, string first
 * and then the flag, or reading back mixes them up.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount

import android.os.Parcel
import android.os.Parcelable

data class CorrespondentAccountItem(
    val correspondentAccountNumber: String,
    val isSelected: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(correspondentAccountNumber)
        // The Boolean is written as an Int, 1 for true and 0 for false; createFromParcel treats
        // any nonzero value as true.
        writeInt(
            if (isSelected) 1 else 0
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorrespondentAccountItem> =
            object : Parcelable.Creator<CorrespondentAccountItem> {
                override fun createFromParcel(source: Parcel): CorrespondentAccountItem =
                    CorrespondentAccountItem(
                        source.readString()!!,
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<CorrespondentAccountItem?> =
                    arrayOfNulls(size)
            }
    }
}
