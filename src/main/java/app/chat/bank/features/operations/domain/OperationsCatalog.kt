/*
 * Supplies the operations screen's three lists: saved templates loaded through TemplatesRepository
 * and mapped to TemplateModel, and the payment and transfer options offered to the client's group.
 * The group is read from preferences once, when the instance is built, so later changes to the
 * stored value reach only new instances. Payments and transfers are computed synchronously from
 * that group inside a one-item Observable, while templates arrive through the repository's Single.
 * Each subscription builds a fresh mutable list.
 */
package app.chat.bank.features.operations.domain

import app.chat.bank.features.auth.data.ClientGroup
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.operations.domain.model.TemplateModel
import app.chat.bank.models.payments2.PaymentListConfig
import app.chat.bank.templates.data.TemplatesRepository
import app.chat.bank.templates.data.mapper.TemplateTransactionMapper
import app.chat.bank.tools.utils.PreferencesStore
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

class OperationsCatalog(
        preferences: PreferencesStore,
        private val templates: TemplatesRepository
) {

    /**
     * Resolved once from the "CLIENT_GROUP" preference at construction and used by both
     * group-based lists.
     */
    private val clientGroup: ClientGroup = ClientGroup.findById(preferences.getInt("CLIENT_GROUP"))

    fun getTemplates(): Single<List<TemplateModel>> {
        // Repository errors pass through the Single unchanged, since the mapper only converts a
        // successful result.
        return templates.loadTemplates().map(TemplatesMapper)
    }

    fun getPayments(): Observable<List<Payment>> {
        // just() emits the stored group once and completes, so the mapper runs again for each
        // subscriber.
        return Observable.just(clientGroup).map(PaymentsByGroupMapper)
    }

    fun getTransfers(): Observable<List<Transfer>> {
        return Observable.just(clientGroup).map(TransfersByGroupMapper)
    }

    private object TemplatesMapper : Function<PaymentListConfig, List<TemplateModel>> {
        override fun apply(config: PaymentListConfig): List<TemplateModel> {
            // Conversion is left entirely to TemplateTransactionMapper.
            return TemplateTransactionMapper.toDomainList(config)
        }
    }

    private object PaymentsByGroupMapper : Function<ClientGroup, List<Payment>> {
        override fun apply(group: ClientGroup): List<Payment> {
            return when (group) {
                // Corporate clients get no payment options: the list is empty, never null.
                ClientGroup.CORPORATE -> mutableListOf()
                // Both business groups get all six payments in declaration order, for example SBP
                // first.
                ClientGroup.BUSINESS, ClientGroup.BUSINESS_ON_CORPORATE -> Payment.values().toMutableList()
            }
        }
    }

    private object TransfersByGroupMapper : Function<ClientGroup, List<Transfer>> {
        override fun apply(group: ClientGroup): List<Transfer> {
            val result = when (group) {
                // Corporate clients get only these four transfers, in this order rather than
                // declaration order.
                ClientGroup.CORPORATE ->
                    mutableListOf(
                            Transfer.TRANSFER_WITHIN_BANK,
                            Transfer.PAYMENT_ORDERS,
                            Transfer.SBP_BY_QR,
                            Transfer.CHAT_WITH_BANK
                    )
                // Both business groups get all six transfers in declaration order, so
                // PAYMENT_ORDERS comes first.
                ClientGroup.BUSINESS, ClientGroup.BUSINESS_ON_CORPORATE -> Transfer.values().toMutableList()
            }
            // QR payments are only offered while the feature flag is on
            if (!FeatureToggles.isEnabled(AppFeature.SBP_BY_QR)) {
                // The list must be mutable for this removal. With the flag off, corporate clients
                // get three transfers and business clients five.
                result.remove(Transfer.SBP_BY_QR)
            }
            return result
        }
    }
}
