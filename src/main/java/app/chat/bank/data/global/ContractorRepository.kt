/*
 * Checks a contractor's statement status. It calls ContractorApi with the current time, unwraps
 * the two-level response into ContractorStatementsApiModel with ContractorResultMapper, then turns
 * that into ContractorStatus with ContractorStatusMapper. A failure at either level is thrown as a
 * Throwable, so the Single ends in an error instead of emitting a status.
 */
package app.chat.bank.data.global

import app.chat.bank.data.global.dto.ContractorStatementsApiModel
import app.chat.bank.data.global.dto.ContractorStatusMapper
import app.chat.bank.data.global.dto.DataResponse
import app.chat.bank.domain.global.model.ContractorStatus
import app.chat.bank.response.ApiResponse
import io.reactivex.Single

class ContractorRepository(private val api: ContractorApi) {

    private fun mapContractorResponse(
        single: Single<ApiResponse<DataResponse<ContractorStatementsApiModel>>>
    ): Single<ContractorStatementsApiModel> {
        return single.map(ContractorResultMapper)
    }

    fun checkContractor(contractorInn: String): Single<ContractorStatus> {
        // The current time in milliseconds makes the query string differ between calls made in
        // different milliseconds.
        return mapContractorResponse(api.checkContractor(contractorInn, System.currentTimeMillis()))
            .map(ContractorStatusConverter)
    }

    private object ContractorResultMapper :
        io.reactivex.functions.Function<ApiResponse<DataResponse<ContractorStatementsApiModel>>, ContractorStatementsApiModel> {
            override fun apply(it: ApiResponse<DataResponse<ContractorStatementsApiModel>>): ContractorStatementsApiModel {
            //Ошибка ответа или нет данных
            if (!it.isOk || it.data == null) {
                // The Throwable carries the server's message, which may be null.
                throw Throwable(it.message)
            }
            //result не равен 1 или отсутствуют данные
            if (!it.data.isSuccess || it.data.data == null) {
                // A fixed message is used because the inner DataResponse has no message field.
                throw Throwable("Не удалось проверить контрагента")
            }
            return it.data.data
        }
    }

    private object ContractorStatusConverter:  io.reactivex.functions.Function<ContractorStatementsApiModel, ContractorStatus> {
        override fun apply(it: ContractorStatementsApiModel): ContractorStatus {
            return ContractorStatusMapper.map(it)
        }
    }
}
