/*
 * Holds the data for confirming one action: a key, an optional parameter, amount and commission, a
 * captcha URL and flags for which confirmation steps are needed. It implements Parcelable so
 * instances can pass between Android components, and the parcel constructor must read the fields
 * in the same order that writeToParcel writes them.
 */
package app.chat.bank.features.digital_sign.domain

import android.os.Parcel
import android.os.Parcelable

data class ActionConfirmDomain(
    val key: String,
    val parameter: String?,
    val amount: Double?,
    val commission: String?,
    val isCommonCommission: Boolean,
    val captchaUrl: String?,
    val isNeedSf3: Boolean,
    val isNeedPayPassword: Boolean,
    val isNeedSmsCode: Boolean,
    val isNeedNep: Boolean
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so any mismatch shifts every
     * later value; key is asserted non-null, so a parcel holding null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(parameter)
        // An int marker comes first so that null can be told apart from a real amount: 0 means
        // null and no double follows, while 1 means a double follows.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(commission)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isCommonCommission) 1 else 0)
        parcel.writeString(captchaUrl)
        parcel.writeInt(if (isNeedSf3) 1 else 0)
        parcel.writeInt(if (isNeedPayPassword) 1 else 0)
        parcel.writeInt(if (isNeedSmsCode) 1 else 0)
        parcel.writeInt(if (isNeedNep) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActionConfirmDomain> {
        override fun createFromParcel(parcel: Parcel): ActionConfirmDomain {
            return ActionConfirmDomain(parcel)
        }

        override fun newArray(size: Int): Array<ActionConfirmDomain?> {
            return arrayOfNulls(size)
        }
    }
}
