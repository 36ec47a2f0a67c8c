/*
 * Holds the userProfile payload, nesting the organization, restriction, alert and unblock models
 * parsed from the same JSON object.
 */
package app.chat.bank.features.auth.data

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from the JSON keys, e.g. blockStatus fills restrictionStatus;
 * changeLoginPwd parses as a Double, so a JSON 1 reads as 1.0.
 */
data class UserProfileApiModel(
    @SerializedName("uid")
    val uid: Long,
    @SerializedName("isBusiness")
    val isBusiness: Boolean,
    @SerializedName("blockStatus")
    val restrictionStatus: RestrictionStatus?,
    @SerializedName("invClientGroup")
    val clientGroup: ClientGroup?,
    @SerializedName("changeLoginPwd")
    val isChangeLoginPwd: Double,
    @SerializedName("inverse_orgs")
    val inverseOrgs: List<InverseOrganization>?,
    @SerializedName("restrictDbo")
    val restrictDbo: List<RestrictDbo>?,
    @SerializedName("alerts")
    val alerts: List<UserAlert>?,
    @SerializedName("cfmunblock")
    val cfmUnblock: Int?,
    @SerializedName("cfmunblock_details")
    val cfmUnblockDetails: CfmUnblockDetails?
)
