/*
 * Sits between the settings presenters and the credentials, limits and session stores, and mostly
 * passes calls straight through. Each credential change comes in two forms: a WithConfirm variant
 * that also passes the current user id from the session store, and a Remote variant without it.
 * The PIN try counter lives in the credentials repository. incrementPinTryCounter raises it, and
 * it goes back to zero only after a PIN is saved.
 */
package app.chat.bank.settings.domain

import app.chat.bank.credentials.CredentialsRepository
import app.chat.bank.di.client.SessionStore
import app.chat.bank.limits.data.LimitsRepository
import io.reactivex.Completable

class SettingsInteractor(
    private val credentialsRepository: CredentialsRepository,
    private val settingsRepository: LimitsRepository,
    private val userInfoInteractor: SessionStore
) {

    companion object {
        private const val MAX_PIN_TRY_COUNT = 3
    }

    fun getLimits(absId: Long) = settingsRepository.getLimits(absId)

    fun confirmEnterPassword(enterPassword: String) = credentialsRepository.changeEnterPasswordWithConfirm(enterPassword, userInfoInteractor.getUserId())
    fun changeEnterPassword(enterPassword: String) = credentialsRepository.changeEnterPasswordRemote(enterPassword)

    fun confirmLoginChange(loginOld: String, loginNew: String, loginConfirm: String) = credentialsRepository.changeLoginWithConfirm(loginOld, loginNew, loginConfirm, userInfoInteractor.getUserId())
    fun changeLogin(loginOld: String, loginNew: String, loginConfirm: String) = credentialsRepository.changeLoginRemote(loginOld, loginNew, loginConfirm)

    fun confirmPayPasswordChange(payPassword: String, payPasswordConfirm: String) = credentialsRepository.changePayPasswordWithConfirm(payPassword, payPasswordConfirm, userInfoInteractor.getUserId())
    fun changePayPassword(payPassword: String, payPasswordConfirm: String) = credentialsRepository.changePayPasswordRemote(payPassword, payPasswordConfirm)

    fun isAuthorized() = userInfoInteractor.isCorporate

    fun isNotAuthorized() = !userInfoInteractor.isCorporate

    /** Получает либо значение счетчика неудачных попыток ввода пинкода, либо номер попытки */
    fun incrementPinTryCounter(): Int {
        // Writes the raised count back and then reads it again, so the returned value is whatever
        // the repository stored. For example, a stored 2 becomes 3.
        credentialsRepository.setAuthTryCount(credentialsRepository.getAuthTryCount() + 1)
        val tryCount = credentialsRepository.getAuthTryCount()
        // Fires only on an exact match with MAX_PIN_TRY_COUNT. A stored count of 3 disables the
        // fingerprint, while 2 or 4 leaves it untouched.
        if (tryCount == MAX_PIN_TRY_COUNT) clearCredentials()
        return tryCount
    }

    /**
     * The counter resets only when savePin completes. If savePin fails, the count keeps its value.
     */
    fun confirmPinCode(pin: String): Completable = credentialsRepository
        .savePin(pin)
        .doOnComplete { credentialsRepository.setAuthTryCount(0) }

    fun getOrganizations() = userInfoInteractor.getOrganizations()

    fun hasPinCode() = credentialsRepository.isFingerprintEnabled()

    fun setPinCode(pin: String) = credentialsRepository.checkPin(pin)

    /**
     * The fingerprint is enabled with this PIN only after checkPin completes without error.
     */
    fun setPinWithFingerprint(pin: String) =
        credentialsRepository.checkPin(pin)
            .doOnComplete { credentialsRepository.enableFingerprint(pin) }

    fun lockCredentials() = credentialsRepository.clearUserData()

    fun clearCredentials() = credentialsRepository.disableFingerprint()
}
