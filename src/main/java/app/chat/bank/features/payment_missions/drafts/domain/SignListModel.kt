/*
 * Parcelable holder for a list of signatures with a count, author and creation time. writeToParcel
 * and the private parcel constructor must agree on field order: int, string, serialized date, then
 * the list as a length followed by each SignModel's own record.
 */
package app.chat.bank.features.payment_missions.drafts.domain

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

/**
 * Models a list of signs with its author and creation date
 */
data class SignListModel(
    val rest: Int,
    val author: String,
    val create: ZonedDateTime,
    val signList: List<SignModel>
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; any mismatch shifts every
     * later read. A null author makes the !! throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as ZonedDateTime,
        mutableListOf<SignModel>().apply {
            with(parcel) {
                // Length prefix written by writeInt(signList.size); for example, 2 means two
                // consecutive SignModel records follow.
                readInt().also { size ->
                    for (i in 0 until size) {
                        add(SignModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(rest)
        writeString(author)
        writeSerializable(create)
        writeInt(signList.size)
        for (i in signList.indices) {
            signList[i].writeToParcel(parcel, 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignListModel> {
            override fun createFromParcel(parcel: Parcel): SignListModel {
                return SignListModel(parcel)
            }

            override fun newArray(size: Int): Array<SignListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
