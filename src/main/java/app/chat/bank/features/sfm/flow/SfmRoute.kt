/*
 * Closed set of destinations for the SFM flow. The data routes carry screen content plus the tag
 * that comes back to the presenter, and the objects are bare signals.
 */
package app.chat.bank.features.sfm.flow

import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount

sealed class SfmRoute {
    data class Attention(
        val subtitle: String?,
        val message: String,
        val buttonText: String,
        val tag: String?,
        val isNeedBlueStyleButton: Boolean,
    ) : SfmRoute()

    data class Error(
        val message: String,
        val buttonText: String,
        val tag: String?,
    ) : SfmRoute()

    /**
     * The defaults let the two call sites in SfmFlow pass either the dates or the unblock flag.
     */
    data class DeclinedPayments(
        val accounts: List<DeclinedPaymentsAccount>,
        val signDate: String? = null,
        val blockDate: String? = null,
        val hasUnblockAccounts: Boolean = false,
    ) : SfmRoute()

    object Skip : SfmRoute()
    object Pending : SfmRoute()
    object Finish : SfmRoute()
    object Completed : SfmRoute()
}
