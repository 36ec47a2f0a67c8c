/*
 * Priority code with its description, usable as a title/subtitle list item and parcelled as two
 * strings in a fixed order.
 */
package app.chat.bank.domain.global.model

import android.os.Parcel
import android.os.Parcelable
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.TitleSubtitleItem

data class PaymentPriority(val code: String, val description: String) : TitleSubtitleItem, Parcelable {
    /**
     * title is stored once from code at construction, and subtitle reads description on each
     * access. Both stay in step because code and description are vals.
     */
    override val title = code
    override val subtitle: String
        get() = description

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPriority> = PaymentPriorityCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters: createFromParcel reads code first, then description.
        parcel.writeString(code)
        parcel.writeString(description)
    }

    class PaymentPriorityCreator : Parcelable.Creator<PaymentPriority> {
        override fun createFromParcel(parcel: Parcel): PaymentPriority {
            return PaymentPriority(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out PaymentPriority?> {
            return arrayOfNulls(size)
        }
    }
}
