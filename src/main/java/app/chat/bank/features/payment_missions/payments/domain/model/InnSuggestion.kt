/*
 * Carries an INN suggestion, a number with an optional name, so that it can travel in an Android
 * Parcel.
 */
package app.chat.bank.features.payment_missions.payments.domain.model

import android.os.Parcel
import android.os.Parcelable

data class InnSuggestion(
    val number: String,
    val name: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<InnSuggestion> {
        /**
         * Reads the fields in the order they were written. A null number makes the !! throw, while
         * a null name comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            InnSuggestion(
                parcel.readString()!!,
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<InnSuggestion>(size)
    }
}
