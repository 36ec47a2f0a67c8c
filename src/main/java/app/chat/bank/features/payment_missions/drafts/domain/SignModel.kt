/*
 * Parcelable record of one signature with the signer's name, time and SignStatus, read back in the
 * same order it is written.
 */
package app.chat.bank.features.payment_missions.drafts.domain

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

/**
 * Model for sign data
 */
data class SignModel(
    val fullName: String,
    val date: ZonedDateTime,
    val status: SignStatus
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as ZonedDateTime,
        SignStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(fullName)
        // ZonedDateTime is Serializable, so it goes through Java serialization.
        writeSerializable(date)
        writeString(status.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignModel> {
            override fun createFromParcel(parcel: Parcel): SignModel {
                return SignModel(parcel)
            }

            override fun newArray(size: Int): Array<SignModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
