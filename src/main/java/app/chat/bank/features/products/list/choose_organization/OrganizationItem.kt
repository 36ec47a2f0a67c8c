/*
 * Parcelable value that carries an organization's id, short name and selection flag between
 * screens. writeToParcel and CREATOR.createFromParcel must keep the same field order (long, then
 * string, then int), or reading a parcel yields shifted fields.
 */
package app.chat.bank.features.products.list.choose_organization

import android.os.Parcel
import android.os.Parcelable

class OrganizationItem(
    val id: Long,
    val shortName: String,
    val isSelected: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationItem> {
            override fun createFromParcel(parcel: Parcel): OrganizationItem {
                return OrganizationItem(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OrganizationItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrganizationItem) return false

        if (id != other.id) return false
        if (shortName != other.shortName) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + shortName.hashCode()
        // The Boolean maps to 1 or 0 both here and in the parcel. For id 5, the hash starts at 5,
        // becomes 31*5 plus the name's hash, and then 31 times that plus 1 when the item is
        // selected.
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "OrganizationItem(id=$id, shortName=$shortName, isSelected=$isSelected)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(shortName)
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
