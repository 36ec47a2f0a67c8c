/*
 * Lists the ways a payment can be identified, each with an id, a prefix (empty for
 * IDENTIFIER_DOCUMENT) and a description. Constants cross a parcel by their name.
 */
package app.chat.bank.domain.global.model

import android.os.Parcel
import android.os.Parcelable

enum class PaymentIdentificationType(val id: String, val prefix: String, val description: String) : Parcelable {
    IDENTIFIER_DOCUMENT("1", "", "Идентификатор документа, поле 22"),

    IDENTIFIER_SERVICE("2", "ЖКУ", "Идентификатор услуг + период оплаты"),

    SINGLE_ACCOUNT("3", "ЕЛС", "Единый лицевой счет + период оплаты"),

    DOCUMENT_NUMBER("4", "ПДИ", "Номер документа"),

    PERSONAL_ACCOUNT("5", "ЛСИ", "Лицевой счет + период оплаты");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentIdentificationType> = PaymentIdentificationTypeCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Renaming a constant changes what is written, and enumValueOf below must find the same
        // name.
        parcel.writeString(name)
    }

    class PaymentIdentificationTypeCreator : Parcelable.Creator<PaymentIdentificationType> {
        override fun createFromParcel(parcel: Parcel): PaymentIdentificationType {
            // Throws IllegalArgumentException for a name no constant has, and NullPointerException
            // via !! for a null string.
            return enumValueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out PaymentIdentificationType?> {
            return arrayOfNulls(size)
        }
    }
}
