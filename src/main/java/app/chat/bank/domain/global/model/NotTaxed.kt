/*
 * Stateless tax option with type code "20" and an empty value, parcelled as one int marker.
 */
package app.chat.bank.domain.global.model

import android.os.Parcel
import android.os.Parcelable

class NotTaxed : Nds("20", "") {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotTaxed> = NotTaxedCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stateless: only a presence marker is written
        parcel.writeInt(1)
    }

    class NotTaxedCreator : Parcelable.Creator<NotTaxed> {
        /**
         * A 0 marker yields null. writeToParcel always writes 1, so its own output reads back as a
         * new NotTaxed.
         */
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() == 0) null else NotTaxed()

        override fun newArray(size: Int) = arrayOfNulls<NotTaxed>(size)
    }
}
