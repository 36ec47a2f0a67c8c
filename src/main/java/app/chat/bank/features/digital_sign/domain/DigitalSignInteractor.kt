/*
 * Passes each call straight to DigitalSignRepository and returns its result unchanged: waiting on
 * an fkey, checking Sf3 confirmation, reading the stored token and signing a key with a hash. It
 * keeps no state of its own.
 */
package app.chat.bank.features.digital_sign.domain

import app.chat.bank.di.digitalsign.domain.ActionResponse
import app.chat.bank.di.digitalsign.domain.DigitalSignRepository
import app.chat.bank.di.digitalsign.domain.Sf3Confirmed
import app.chat.bank.response.ApiResponse

import io.reactivex.Observable

class DigitalSignInteractor(private val digitalSignRepository: DigitalSignRepository) {

    fun loadByFkey(fkey: String): Observable<ApiResponse<Any>> {
        return digitalSignRepository.waitBack(fkey)
    }

    fun loadInfo(): Observable<Sf3Confirmed> {
        return digitalSignRepository.checkSf3()
    }

    /**
     * Returns the repository's token, which may be null.
     */
    fun getKey(): String? {
        return digitalSignRepository.getToken()
    }

    fun confirm(key: String, hash: String): Observable<ActionResponse> {
        return digitalSignRepository.sign(key, hash)
    }
}
