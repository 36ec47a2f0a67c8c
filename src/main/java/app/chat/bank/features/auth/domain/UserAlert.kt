/*
 * Describes one alert for the user and carries it through Android Parcels. Fields are written and
 * read in one fixed order, with alertType passed as its enum constant name and isActive as 1 or 0.
 */
package app.chat.bank.features.auth.domain

import android.os.Parcel
import android.os.Parcelable

data class UserAlert(
    val id: Long,
    val absId: Long,
    val alertType: AlertType,
    val isActive: Boolean,
    val title: String,
    val body: String,
    val createdAt: String,
    val showedAfter: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(absId)
        // Writes the constant name rather than alertName, so createFromParcel can rebuild the
        // value with valueOf.
        dest.writeString(alertType.name)
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(createdAt)
        dest.writeString(showedAfter)
    }

    companion object CREATOR : Parcelable.Creator<UserAlert> {
        /**
         * Any change to the field order in writeToParcel must be mirrored here. An unknown type
         * name makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): UserAlert {
            return UserAlert(
                parcel.readLong(),
                parcel.readLong(),
                AlertType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserAlert?> = arrayOfNulls(size)
    }

    /**
     * alertName is a separate string for each type and is independent of the constant name used
     * for parceling.
     */
    enum class AlertType(val alertName: String) {
        COMMISSION("comission"),
        AML("aml_docs"),
        UNKNOWN("")
    }
}
