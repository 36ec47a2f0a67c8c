/*
 * Purpose code with its description, shown as a title/subtitle list item and parcelled as two
 * strings in a fixed order.
 */
package app.chat.bank.domain.global.model

import android.os.Parcel
import android.os.Parcelable
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.TitleSubtitleItem

data class PaymentPurposeCode(val code: String, val description: String) : TitleSubtitleItem, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPurposeCode> = PaymentPurposeCodeCreator()
    }

    /**
     * The code doubles as the item title shown in title/subtitle lists, the description as its
     * subtitle.
     */
    override val title = code
    /**
     * subtitle is read on each access, unlike title, which is stored at construction. Both stay in
     * step because code and description are vals.
     */
    override val subtitle: String
        get() = description

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    class PaymentPurposeCodeCreator : Parcelable.Creator<PaymentPurposeCode> {
        override fun createFromParcel(parcel: Parcel): PaymentPurposeCode {
            // Reads code then description, matching writeToParcel. Either !! throws if a string
            // comes back null.
            return PaymentPurposeCode(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out PaymentPurposeCode?> {
            return arrayOfNulls(size)
        }
    }
}
