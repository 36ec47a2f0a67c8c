/*
 * Holds six string filter values for the SBP-by-QR feature and flattens them into an Android
 * Parcel so they can pass between components; the CREATOR rebuilds an instance by reading them
 * back in the same order.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import android.os.Parcel
import android.os.Parcelable

data class SbpQrDataParams(
    val searchQuery: String = "",
    val statusOperation: String = "",
    val qrType: String = "",
    val tspId: String = "",
    val dateFrom: String = "",
    val dateTo: String = ""
) : Parcelable {

    /**
     * Writes the six strings in constructor order. createFromParcel reads them in exactly this
     * order, so reordering either side shifts values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchQuery)
        parcel.writeString(statusOperation)
        parcel.writeString(qrType)
        parcel.writeString(tspId)
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SbpQrDataParams> {
        /**
         * Each !! throws if the parcel yields a null string, but a parcel filled by writeToParcel
         * holds only non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): SbpQrDataParams {
            return SbpQrDataParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SbpQrDataParams?> {
            return arrayOfNulls(size)
        }
    }
}
