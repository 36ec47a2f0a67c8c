/*
 * Pairs a payer status code with its description and shows it as a title/subtitle item, with the
 * id as the title and the description as the subtitle, while also making it parcelable.
 */
package app.chat.bank.features.payment_missions.payments.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.TitleSubtitleItem

data class PayerStatus(
    val id: String,
    val description: String
) : TitleSubtitleItem, Parcelable {

    override val title: String
        get() = id
    override val subtitle: String
        get() = description

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<PayerStatus> {
        /**
         * Reads id, then description, in write order; both use !!, so a null in either field
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel) =
            PayerStatus(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<PayerStatus>(size)
    }
}
