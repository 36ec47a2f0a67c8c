/*
 * Fetches bank details for a BIC through BicApi, unwraps the response with checkResultToSingle and
 * converts it to BicInfo with BicMapper. getBicInfo needs a BIC. findBicInfo accepts null and then
 * returns an empty Optional without calling the API.
 */
package app.chat.bank.data.global

import app.chat.bank.data.global.dto.BicApiModel
import app.chat.bank.data.global.dto.BicMapper
import app.chat.bank.domain.global.model.BicInfo
import app.chat.bank.response.checkResultToSingle
import io.reactivex.Single
import java.util.Optional

class BicRepository(private val api: BicApi) {

    fun getBicInfo(bic: String): Single<BicInfo> = api.getBic(bic).checkResultToSingle()
        .map(BicMapper::map)

    fun findBicInfo(bic: String?): Single<Optional<BicInfo>> {
        if (bic == null) {
            return Single.just(Optional.empty())
        }
        return api.getBic(bic).checkResultToSingle()
            .map(OptionalBicMapper)
    }

    /**
     * Wraps each mapped result in a present Optional, so here the Optional is empty only when the
     * BIC is null.
     */
    private object OptionalBicMapper : io.reactivex.functions.Function<BicApiModel, Optional<BicInfo>> {
        override fun apply(it: BicApiModel): Optional<BicInfo> {
            return Optional.of(BicMapper.map(it))
        }
    }

}
