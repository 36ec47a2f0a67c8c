/*
 * A parcelable pair of an account's short name and number, so it can travel in bundles.
 */
package app.chat.bank.features.sfm.mvp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeclinedPaymentsAccount(
    val accountShortName: String,
    val accountNumber: String,
) : Parcelable
