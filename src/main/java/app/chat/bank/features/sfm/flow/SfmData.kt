/*
 * Holds the organization lists, declined-payment accounts, alerts, dates and flags that
 * SfmFlowActivity receives through its intent, and makes them Parcelable by hand. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores values without field names.
 */
package app.chat.bank.features.sfm.flow

import android.os.Parcel
import android.os.Parcelable
import app.chat.bank.features.auth.domain.Organization
import app.chat.bank.features.auth.domain.UserAlert
import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount

data class SfmData(
    val isNeedShowTariffs: Boolean,
    val countOrganizations: Int,
    val restrictedOrganizations: List<Organization>,
    val nepOrganizations: List<Organization>,
    val declinedPaymentsAccounts: List<DeclinedPaymentsAccount>,
    val declinedPaymentsSignDate: String?,
    val alerts: List<UserAlert>,
    val isUserAction: Boolean,
    val sfmBlockDate: String?,
    val hasUnblockAccounts: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isNeedShowTariffs) 1 else 0)
        parcel.writeInt(countOrganizations)
        // Each list is written as its size followed by its items, so the reader can rebuild it
        // with List(size). An empty list writes only 0.
        parcel.writeInt(restrictedOrganizations.size)
        restrictedOrganizations.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(nepOrganizations.size)
        nepOrganizations.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(declinedPaymentsAccounts.size)
        declinedPaymentsAccounts.forEach { it.writeToParcel(parcel, 0) }
        // writeString accepts null, so a missing date comes back as null.
        parcel.writeString(declinedPaymentsSignDate)
        parcel.writeInt(alerts.size)
        alerts.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(if (isUserAction) 1 else 0)
        parcel.writeString(sfmBlockDate)
        parcel.writeInt(if (hasUnblockAccounts) 1 else 0)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<SfmData> {
        override fun createFromParcel(parcel: Parcel): SfmData {
            // Reads must match writeToParcel one to one, since a single mismatch shifts every
            // later field. Each declined-payments account is rebuilt from two strings, and !!
            // throws if either string reads as null.
            return SfmData(
                isNeedShowTariffs = parcel.readInt() != 0,
                countOrganizations = parcel.readInt(),
                restrictedOrganizations = List(parcel.readInt()) { Organization.CREATOR.createFromParcel(parcel) as Organization },
                nepOrganizations = List(parcel.readInt()) { Organization.CREATOR.createFromParcel(parcel) as Organization },
                declinedPaymentsAccounts = List(parcel.readInt()) { DeclinedPaymentsAccount(parcel.readString()!!, parcel.readString()!!) },
                declinedPaymentsSignDate = parcel.readString(),
                alerts = List(parcel.readInt()) { UserAlert.CREATOR.createFromParcel(parcel) },
                isUserAction = parcel.readInt() != 0,
                sfmBlockDate = parcel.readString(),
                hasUnblockAccounts = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<SfmData?> {
            return arrayOfNulls(size)
        }
    }
}
