/*
 * Wraps RegistrationApi for the self-restore flow, turning each ApiResponse into a Single of a
 * domain value or a Completable and passing raw payloads through the mapper objects. Callers first
 * obtain a KeyValue from getRegistrationSessionKey and pass it to every later call. The final step
 * encrypts its fields with a key derived from that session key and the SMS code.
 */
package app.chat.bank.data.registration.remote

import app.chat.bank.data.registration.remote.mapper.UriMapper
import app.chat.bank.data.registration.remote.mapper.PhoneMaskMapper
import app.chat.bank.data.registration.remote.mapper.KeyMapper
import app.chat.bank.data.registration.repository.model.KeyValue
import app.chat.bank.data.registration.repository.model.PhoneMaskValue
import app.chat.bank.data.registration.repository.model.UriValue
import app.chat.bank.response.ApiResponse
import app.chat.bank.tools.utils.EncryptUtils
import io.reactivex.Completable
import io.reactivex.Single

class RegistrationRepository(private val apiService: RegistrationApi) {

    /**
     * Unwraps data without looking at isOk: a response whose data is null fails the Single with
     * the server message, while any non-null data passes through even if an error flag is set.
     */
    private fun <T> Single<ApiResponse<T>>.mapResponse(): Single<T> =
        map { response ->
            response.data ?: throw Throwable(response.message)
        }

    /**
     * For calls with no payload the isOk flag decides; a throw inside flatMapCompletable reaches
     * subscribers as onError carrying the server message.
     */
    private fun Single<ApiResponse<Any>>.checkResponseCompletable(): Completable =
        flatMapCompletable { response ->
            if (response.isOk) {
                Completable.complete()
            } else {
                throw Throwable(response.message)
            }
        }

    /**
     * Получение ключа для сессии самовосстановления
     */
    fun getRegistrationSessionKey(): Single<KeyValue> {
        return apiService.getGetRegistrationSession()
            .mapResponse()
            .map {
                KeyMapper.map(it) }
    }
    fun getIFrameUri(registrationSessionKey: KeyValue, passportNumber: String): Single<UriValue> {
        return apiService.getIFrameUri(registrationSessionKey.value, passportNumber)
            .mapResponse()
            .map { UriMapper.map(it) }
    }

    fun confirmSelfRest(registrationSessionKey: KeyValue, selfRestEnc: String): Completable {
        return apiService.confirmSelfRest(registrationSessionKey.value, selfRestEnc).checkResponseCompletable()
    }

    fun checkSmsCode(registrationSessionKey: KeyValue, smsCode: String): Single<PhoneMaskValue> {
        return apiService.checkSmsCode(registrationSessionKey.value, smsCode)
            .mapResponse()
            .map { PhoneMaskMapper.map(it) }
    }

    /**
     * Подтверждение завершения самовосстановления
     */
    fun finishSelfRestore(
        registrationSessionKey: KeyValue,
        login: String?,
        password: String,
        smsCode: String
    ): Completable {
        // The hash is SHA-512 of the SMS code's SHA-512 concatenated with the session key, so the
        // same code entered in another session yields a different hash and key.
        val sessionHash = buildSessionHash(smsCode, registrationSessionKey.value)

        // A null login sends an encrypted empty login with phoneAsLogin "1", and otherwise the
        // login is sent with "0"; all three values are encrypted from the same session hash.
        return apiService.restorePassword(
            key = registrationSessionKey.value,
            login = (login ?: "").encryptPassword(sessionHash),
            phoneAsLogin = if (login == null) "1".encryptPassword(sessionHash) else "0".encryptPassword(sessionHash),
            password = password.encryptPassword(sessionHash)
        ).checkResponseCompletable()
    }

    /**
     * Takes the SHA-512 of the session hash and keeps the first 64 characters of that digest
     * string. These are split into two 32-character halves, each turned into bytes by hexToBytes:
     * the first becomes the key and the second the init vector for encryptAES_256.
     */
    private fun String.encryptPassword(hash: String): String {
        val firstDecrypt = EncryptUtils.encryptSHA_512(hash)
        val first = firstDecrypt.substring(0, 64)
        val key = EncryptUtils.hexToBytes(first.substring(0, 32))
        val init = EncryptUtils.hexToBytes(first.substring(32, 64))

        return EncryptUtils.encryptAES_256(this, key, init)
    }

    private fun buildSessionHash(smsCode: String, sessionKey: String): String =
        EncryptUtils.encryptSHA_512(EncryptUtils.encryptSHA_512(smsCode) + sessionKey)
}
