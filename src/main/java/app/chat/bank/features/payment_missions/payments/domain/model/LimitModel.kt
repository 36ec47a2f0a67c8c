/*
 * Holds day and month limits, which of them is marked as exceeded, and the excess sum, and makes
 * them parcelable.
 */
package app.chat.bank.features.payment_missions.payments.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LimitModel(
    val dayLimit: Long,
    val monthLimit: Long,
    val excessLimit: ExcessLimit,
    val excessSum: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(dayLimit)
            writeLong(monthLimit)
            // The enum is written as its name, so renaming DAY or MONTH makes valueOf throw on
            // parcels written under the old name.
            writeString(excessLimit.name)
            writeLong(excessSum)
        }
    }

    enum class ExcessLimit {
        DAY,
        MONTH
    }

    companion object CREATOR : Parcelable.Creator<LimitModel> {
        /**
         * Must read in exactly the written order: long, long, enum name, long.
         */
        override fun createFromParcel(source: Parcel): LimitModel {
            return LimitModel(
                source.readLong(),
                source.readLong(),
                ExcessLimit.valueOf(source.readString()!!),
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<LimitModel?> {
            return arrayOfNulls(size)
        }
    }
}
