/*
 * Tax option with a caller-given value under the fixed type code "10". Parcelling writes only that
 * value, and the constructor restores the code.
 */
package app.chat.bank.domain.global.model

import android.os.Parcel
import android.os.Parcelable

class Custom(private val customNdsValue: String) : Nds("10", customNdsValue) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Custom> = CustomCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customNdsValue)
    }

    class CustomCreator : Parcelable.Creator<Custom> {
        /**
         * The !! throws if the string read back is null.
         */
        override fun createFromParcel(parcel: Parcel) = Custom(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Custom>(size)
    }
}
