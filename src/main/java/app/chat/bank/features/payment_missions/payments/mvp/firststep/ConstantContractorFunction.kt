package app.chat.bank.features.payment_missions.payments.mvp.firststep

import app.chat.bank.features.payment_missions.payments.data.model.ContractorsResponse
import io.reactivex.functions.Function

/**
 * Ignores its input and always returns contractor, so every refresh maps to it.
 */
class ConstantContractorFunction(
    private val contractor: ContractorsResponse.ContractorsData.ContractorInfo
) : Function<Any, ContractorsResponse.ContractorsData.ContractorInfo> {

    override fun apply(it: Any) = contractor
}
