/*
 * Describes a TSP item that carries a selection flag, for passing through a Parcel and for showing
 * in a RecyclerView list. The companion object plays two roles: it holds the Parcelable CREATOR,
 * and it is the DiffUtil item callback for these items.
 */
package app.chat.bank.features.sbp_by_qr.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class TspModel(val id: String, val name: String, private var selected: Boolean) :
    Parcelable {

    /**
     * Exposes the private selected flag as read-only.
     */
    val isSelected: Boolean
        get() = selected

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TspModel(id=$id, name=$name, isSelected=$selected)"
    }

    /**
     * Writes id, then name, then selected as 1 or 0. createFromParcel must read the fields back in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(if (selected) 1 else 0)
    }

    // The companion doubles as the list diff callback for TSP items
    companion object : DiffUtil.ItemCallback<TspModel>() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TspModel> {
            override fun createFromParcel(parcel: Parcel): TspModel {
                // Reads in writeToParcel's order and treats any non-zero int as selected. The !!
                // throws if a string comes back null.
                return TspModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TspModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Identity compares the whole data class, selected included. A toggled item therefore
         * counts as a different item to DiffUtil, not as a changed one.
         */
        override fun areItemsTheSame(oldItem: TspModel, newItem: TspModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TspModel, newItem: TspModel): Boolean {
            return oldItem == newItem
        }

    }
}
