/*
 * Gives the registration screens one entry point to RegistrationRepository. Every method hands its
 * arguments straight to one repository call and returns that Single or Completable unchanged,
 * adding no scheduling, caching or mapping. The KeyValue that fetchSessionKey emits is the session
 * key that each other method takes.
 */
package app.chat.bank.data.registration.repository

import app.chat.bank.data.registration.remote.RegistrationRepository
import app.chat.bank.data.registration.repository.model.KeyValue
import app.chat.bank.data.registration.repository.model.PhoneMaskValue
import app.chat.bank.data.registration.repository.model.UriValue

import io.reactivex.Single

class RegistrationInteractor(
    private val repository: RegistrationRepository
) {
    fun fetchSessionKey(): Single<KeyValue> {
        return repository.getRegistrationSessionKey()
    }

    /**
     * Forwards to repository.confirmSelfRest and signals success only by completing.
     */
    fun submitCardCheck(registrationSessionKey: KeyValue, selfRestEnc: String): io.reactivex.Completable {
        return repository.confirmSelfRest(registrationSessionKey, selfRestEnc)
    }

    fun confirmSmsCode(
        registrationSessionKey: KeyValue,
        smsCode: String
    ): Single<PhoneMaskValue> {
        return repository.checkSmsCode(registrationSessionKey, smsCode)
    }

    /**
     * selfRestEnc may be null here, unlike in submitCardCheck, and it is forwarded as is.
     */
    fun createCredentials(
        registrationSessionKey: KeyValue,
        selfRestEnc: String?,
        password: String,
        smsCode: String
    ): io.reactivex.Completable {
        return repository.finishSelfRestore(registrationSessionKey, selfRestEnc, password, smsCode)
    }

    fun checkPassport(
        registrationSessionKey: KeyValue,
        passportNumber: String
    ): Single<UriValue> {
        return repository.getIFrameUri(registrationSessionKey, passportNumber)
    }
}
