/*
 * Looks up a contractor's status by forwarding contractorInn to the repository's checkContractor
 * and returning that Single unchanged.
 */
package app.chat.bank.contractorstatus

import app.chat.bank.data.global.ContractorRepository
import app.chat.bank.domain.global.model.ContractorStatus
import io.reactivex.Single

class ContractorStatusInteractor(private val contractorRepository: ContractorRepository) {

    fun getContractorStatus(contractorInn: String): Single<ContractorStatus> {
        return contractorRepository.checkContractor(contractorInn)
    }
}
