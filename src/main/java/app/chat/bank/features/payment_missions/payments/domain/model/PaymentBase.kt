/*
 * Pairs a payment basis code with its description, exposed as a title/subtitle item and parcelable
 * like PayerStatus. As a plain class rather than a data class, it has no generated equals,
 * hashCode or copy.
 */
package app.chat.bank.features.payment_missions.payments.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.TitleSubtitleItem

class PaymentBase(
    val id: String,
    val description: String
) : TitleSubtitleItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
    }

    override val title: String
        get() = id
    override val subtitle: String
        get() = description

    companion object CREATOR : Parcelable.Creator<PaymentBase> {
        /**
         * Reads id, then description, matching writeToParcel; a null in either field throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            PaymentBase(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<PaymentBase>(size)
    }
}
