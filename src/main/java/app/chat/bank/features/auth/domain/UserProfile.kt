/*
 * Holds the profile returned after sign-in, including the organizations and alerts that
 * AuthInteractor copies into the session store. equals, hashCode and toString are written by hand
 * over all nine fields. Adding a field therefore means updating all three, so that equal profiles
 * keep equal hashes.
 */
package app.chat.bank.features.auth.domain

import app.chat.bank.features.auth.data.ClientGroup
import app.chat.bank.features.auth.data.RestrictionStatus

class UserProfile(
    val uid: Long,
    val isBusiness: Boolean,
    val restrictionStatus: RestrictionStatus?,
    val clientGroup: ClientGroup?,
    val isChangeLoginPwd: Boolean,
    val organizations: List<Organization>,
    val userAlerts: List<UserAlert>,
    val hasCfmUnblock: Boolean,
    val cfmUnblockAccounts: List<String>
) {
    /**
     * Lists are compared element by element, so two profiles are equal only when their
     * organizations, alerts and account lists match in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is UserProfile) false
        else uid == other.uid && isBusiness == other.isBusiness && restrictionStatus == other.restrictionStatus && clientGroup == other.clientGroup && isChangeLoginPwd == other.isChangeLoginPwd && organizations == other.organizations && userAlerts == other.userAlerts && hasCfmUnblock == other.hasCfmUnblock && cfmUnblockAccounts == other.cfmUnblockAccounts
    }

    /**
     * Folds each field in with the usual 31 multiplier, counting booleans as 1 or 0 and nulls as
     * 0. Example: uid 1 with isBusiness true gives 31*1+1 = 32 after the first two steps.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + (if (isBusiness) 1 else 0)
        result = 31 * result + (restrictionStatus?.hashCode() ?: 0)
        result = 31 * result + (clientGroup?.hashCode() ?: 0)
        result = 31 * result + (if (isChangeLoginPwd) 1 else 0)
        result = 31 * result + organizations.hashCode()
        result = 31 * result + userAlerts.hashCode()
        result = 31 * result + (if (hasCfmUnblock) 1 else 0)
        result = 31 * result + cfmUnblockAccounts.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserProfile(uid=" + uid + ", isBusiness=" + isBusiness + ", restrictionStatus=" + restrictionStatus + ", clientGroup=" + clientGroup + ", isChangeLoginPwd=" + isChangeLoginPwd + ", organizations=" + organizations + ", userAlerts=" + userAlerts + ", hasCfmUnblock=" + hasCfmUnblock + ", cfmUnblockAccounts=" + cfmUnblockAccounts + ")"
    }

}
