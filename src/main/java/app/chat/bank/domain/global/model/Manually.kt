/*
 * Stateless tax option with type code "90" and an empty value, parcelled as one int marker.
 */
package app.chat.bank.domain.global.model

import android.os.Parcel
import android.os.Parcelable

class Manually : Nds("90", "") {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Manually> = ManuallyCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stateless: only a presence marker is written
        parcel.writeInt(1)
    }

    class ManuallyCreator : Parcelable.Creator<Manually> {
        /**
         * A 0 marker yields null. writeToParcel always writes 1, so its own output reads back as a
         * new Manually.
         */
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() == 0) null else Manually()

        override fun newArray(size: Int) = arrayOfNulls<Manually>(size)
    }
}
