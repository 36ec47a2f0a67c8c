/*
 * Reads and writes session data for the signed-in client through a key-value preferences store. It
 * holds flags, ids, the VIP BIN and user rights, plus two lists (organizations and user alerts)
 * kept as Gson JSON strings. Every organization query parses the stored JSON again, so callers
 * always see the last saved list. Organization selection uses -1 as the no-selection marker and
 * falls back to the first saved organization. Client group, finances visibility and rights are
 * decoded from stored ints and string sets on each read.
 */
package app.chat.bank.di.client

import app.chat.bank.features.auth.data.ClientGroup
import app.chat.bank.features.auth.domain.Organization
import app.chat.bank.features.auth.domain.UserAlert
import app.chat.bank.tools.utils.PreferencesStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Comparator

class SessionStore(
    private val gson: Gson,
    private val sharedPreferences: PreferencesStore,
) {

    companion object {
        private const val IS_AUTH_KEY = "IS_AUTH"
        private const val VIP_BIN_KEY = "VIP_BIN"
        private const val CLIENT_GROUP_KEY = "CLIENT_GROUP"
        private const val MY_FINANCES_IS_VISIBLE_KEY = "MY_FINANCES_IS_VISIBLE"
        private const val IS_SOFT_RESTRICTED_USER_KEY = "IS_SOFT_RESTRICTED_USER"
        private const val ORGANIZATIONS_KEY = "ORGANIZATIONS"
        private const val USER_ID_KEY = "USER_ID"
        private const val USER_RIGHTS_KEY = "USER_RIGHTS"
        private const val USER_RIGHT_SBP_ORG_QR = "sbp_org_qr"
        private const val SELECTED_ORGANIZATION_KEY = "SELECTED_ORGANIZATION"
        private const val SFM_UNBLOCK_ACCOUNTS_KEY = "SFM_UNBLOCK_ACCOUNTS"
        private const val USER_ALERTS_KEY = "USER_ALERTS"
    }

    fun isAuthorized() = sharedPreferences.getBoolean(IS_AUTH_KEY)

    fun setAuthorized(value: Boolean) = sharedPreferences.putBoolean(IS_AUTH_KEY, value)

    val isMyFinancesVisible: Boolean
        get() = decodeMyFinancesVisibility(
            sharedPreferences.getInt(MY_FINANCES_IS_VISIBLE_KEY),
        )

    fun setMyFinancesVisible(value: Boolean) = sharedPreferences.putInt(
        MY_FINANCES_IS_VISIBLE_KEY,
        encodeMyFinancesVisibility(value),
    )

    fun getVipBin(): String = sharedPreferences.getString(VIP_BIN_KEY)

    /**
     * The TypeToken keeps the List<Organization> element type for Gson. A null parse result
     * becomes an empty list, so callers never receive null.
     */
    fun getOrganizations(): List<Organization> {
        val organizations: List<Organization>? =
            gson.fromJson(sharedPreferences.getString(ORGANIZATIONS_KEY), OrganizationListType().type)
        return organizations ?: emptyList()
    }

    fun getOrganizationCount(): Int = getOrganizations().size

    fun getActiveOrganizations(): List<Organization> = getOrganizations().filter { it.isActive }

    /**
     * Organizations with a null restrictDboType are dropped, and the rest are ordered ascending by
     * that value. sortedWith is stable, so organizations with equal types keep their stored order.
     */
    fun getSortedOrganizations(): List<Organization> =
        getOrganizations()
            .filter { it.restrictDboType != null }
            .sortedWith(OrganizationComparator())

    /**
     * Linear search over a freshly parsed list. It returns null when no saved organization has
     * that id, including after saveOrganizations has replaced the list.
     */
    fun findOrganizationById(organizationId: Long): Organization? =
        getOrganizations().find { it.organizationId == organizationId }

    fun getUserId(): String = sharedPreferences.getString(USER_ID_KEY)

    /**
     * A stored -1 means nothing was chosen explicitly. The first saved organization's id is then
     * used, or -1 again if none are saved. hasSelectedOrganization checks only the explicit value,
     * so it can be false while this returns a real id.
     */
    val selectedOrganizationId: Long
        get() {
            val selectedId = sharedPreferences.getLong(SELECTED_ORGANIZATION_KEY)
            if (selectedId != -1L) return selectedId
            return getOrganizations().firstOrNull()?.organizationId ?: -1L
        }

    /**
     * Overwrites the whole stored list and leaves the selected id untouched, so that id may point
     * to an organization that is no longer saved.
     */
    fun saveOrganizations(organizations: List<Organization>) {
        sharedPreferences.putString(ORGANIZATIONS_KEY, gson.toJson(organizations))
    }

    fun setSelectedOrganizationId(organizationId: Long) =
        sharedPreferences.putLong(SELECTED_ORGANIZATION_KEY, organizationId)

    fun hasSelectedOrganization(): Boolean =
        sharedPreferences.getLong(SELECTED_ORGANIZATION_KEY) != -1L

    /**
     * True only for CORPORATE. Every other value from ClientGroup.findById gives false.
     */
    val isCorporate: Boolean
        get() = when (ClientGroup.findById(sharedPreferences.getInt(CLIENT_GROUP_KEY))) {
            ClientGroup.CORPORATE -> true
            else -> false
        }

    /**
     * Reads the same stored client group as isCorporate but matches only BUSINESS_ON_CORPORATE, so
     * the two properties are never both true.
     */
    val isBusinessOnCorporate: Boolean
        get() = when (ClientGroup.findById(sharedPreferences.getInt(CLIENT_GROUP_KEY))) {
            ClientGroup.BUSINESS_ON_CORPORATE -> true
            else -> false
        }

    fun hasSbpOrgQrRight(): Boolean = sharedPreferences.getStringSet(USER_RIGHTS_KEY)
        .contains(USER_RIGHT_SBP_ORG_QR)

    fun saveVipBin(bin: String) = sharedPreferences.putString(VIP_BIN_KEY, bin)

    val isSoftRestrictedUser: Boolean
        get() = sharedPreferences.getBoolean(IS_SOFT_RESTRICTED_USER_KEY)

    val sfmUnblockAccounts: Set<String>
        get() = sharedPreferences.getStringSet(SFM_UNBLOCK_ACCOUNTS_KEY)

    /**
     * Same decode path as getOrganizations: parse the stored JSON with a type token and map a null
     * result to an empty list.
     */
    fun getUserAlerts(): List<UserAlert> {
        val alerts: List<UserAlert>? =
            gson.fromJson(sharedPreferences.getString(USER_ALERTS_KEY), UserAlertListType().type)
        return alerts ?: emptyList()
    }

    fun saveUserAlerts(alerts: List<UserAlert>) {
        sharedPreferences.putString(USER_ALERTS_KEY, gson.toJson(alerts))
    }

    /**
     * Only 1 or 0 is ever written here. On reading, any stored value other than 1 or -1 (for
     * example 0 or 2) decodes as hidden.
     */
    private fun encodeMyFinancesVisibility(isVisible: Boolean): Int =
        if (isVisible) 1 else 0

    // -1 is treated as visible as well as 1
    private fun decodeMyFinancesVisibility(state: Int): Boolean =
        state == 1 || state == -1

    /**
     * compareValues orders null before any non-null value, but getSortedOrganizations removes
     * nulls before sorting.
     */
    private class OrganizationComparator : Comparator<Organization> {
        override fun compare(a: Organization, b: Organization): Int =
            compareValues(a.restrictDboType, b.restrictDboType)
    }

    /**
     * This TypeToken subclass captures the generic list type, which Gson needs because the type
     * argument is erased at runtime.
     */
    private class OrganizationListType : TypeToken<List<Organization>>()

    private class UserAlertListType : TypeToken<List<UserAlert>>()
}
