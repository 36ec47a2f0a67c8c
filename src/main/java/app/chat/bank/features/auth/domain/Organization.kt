/*
 * Holds one organization's identity and restriction data and carries it through Android Parcels.
 * writeToParcel and createFromParcel must handle fields in the same order. The optional
 * restriction type travels as a 0/1 flag, followed by its enum name when the flag is 1.
 */
package app.chat.bank.features.auth.domain

import android.os.Parcel
import android.os.Parcelable

data class Organization(
    val organizationId: Long,
    val name: String,
    val shortName: String,
    val inn: String,
    val isActive: Boolean,
    val restrictDboType: RestrictDboType?
) : Parcelable {

    /**
     * Any conversion to text, such as a string template, yields only shortName.
     */
    override fun toString(): String {
        return shortName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(organizationId)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(inn)
        dest.writeInt(if (isActive) 1 else 0)
        restrictDboType?.let {
            dest.writeInt(1)
            dest.writeString(restrictDboType.name)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Organization> {
        /**
         * Reads fields in write order. Each !! throws if a string slot is null, and valueOf throws
         * on a name not found in RestrictDboType.
         */
        override fun createFromParcel(parcel: Parcel): Organization? {
            return Organization(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) RestrictDboType.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<Organization?> {
            return arrayOfNulls(size)
        }
    }
}
