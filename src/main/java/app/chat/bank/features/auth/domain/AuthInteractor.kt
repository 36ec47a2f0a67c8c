/*
 * Runs the sign-in flows by passing each call to AuthRepository and returning its Rx streams.
 * Along the way it keeps a failed-attempt counter and copies profile data into SessionStore. After
 * SMS confirmation, or an explicit profile load, the profile's organizations and alerts are saved
 * to the store on success. authStatus combines the repository's login state, the stored PIN data
 * and the counter to pick which sign-in method to offer.
 */
package app.chat.bank.features.auth.domain

import app.chat.bank.di.client.SessionStore
import app.chat.bank.features.auth.data.AuthRepository
import app.chat.bank.models.response.token.TokenResponse
import app.chat.bank.models.rebreg.RebregResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable
import javax.crypto.Cipher

class AuthInteractor(
        private val userInfoInteractor: SessionStore,
        private val authRepository: AuthRepository
) {

    /**
     * Returns the count after adding one. When it reaches HELD_MANY_AUTH_TRYS it calls
     * resetAuthTries but still returns the reached value. Example: a count of 2 becomes 3,
     * clearSession runs, and 3 is returned, so the caller can tell the limit was hit.
     */
    fun incrementAuthTries(): Int {
        authRepository.authTryCount += 1
        val hm = authRepository.authTryCount
        if (hm == HELD_MANY_AUTH_TRYS) {
            resetAuthTries()
        }
        return hm
    }

    fun resetAuthTries() {
        authRepository.clearSession()
    }

    fun loginWithPassword(login: String, password: String): Completable {
        return authRepository.authenticate(login, password)
    }

    fun fetchLoginInfo(login: String): Observable<RebregResponse> {
        return authRepository.logIn(login, null)
    }

    fun fetchLoginInfoWithPassword(login: String, password: String, uniqueId: String?): Observable<RebregResponse> {
        return authRepository.logInEncrypted(login, password, uniqueId)
    }

    fun fetchPhoneLoginInfo(phoneLogin: String, password: String): Observable<RebregResponse> {
        return authRepository.logInWithPhone(phoneLogin, password, null)
    }

    fun fetchLoginStatus(login: String): Observable<RebregResponse> {
        return authRepository.signInTest(login)
    }

    fun fetchSettings(): Observable<TokenResponse> {
        return authRepository.quickLogIn()
    }
    fun loginWithCipher(cipher: Cipher): Completable {
        return authRepository.verifyFingerprint(cipher)
    }

    fun loginWithPin(pin: String): Completable {
        return authRepository.checkPinCode(pin)
    }

    /**
     * The profile is loaded only after the SMS code is confirmed. Its organizations and alerts are
     * stored before subscribers receive it, and an error in either request skips the save.
     */
    fun confirmSmsCode(smsCode: String): Single<UserProfile> {
        return authRepository.confirmSmsCode(smsCode)
                .flatMap { authRepository.loadUserProfile() }
                .doOnSuccess(this::saveOrganizationsInfo)
    }

    private fun saveOrganizationsInfo(profile: UserProfile) {
        userInfoInteractor.saveOrganizations(profile.organizations)
        userInfoInteractor.saveUserAlerts(profile.userAlerts)
    }

    fun savePin(pin: String): Completable {
        return authRepository.savePin(pin)
                .doOnComplete {
                    authRepository.saveToken()
                    authRepository.resetAuthTry()
                }
    }

    fun storePin(pin: String) {
        authRepository.saveFingerprintPin(pin)
    }

    /**
     * Does the same load-and-save as the end of confirmSmsCode, but drops the profile and reports
     * only completion or error.
     */
    fun getAndSaveUserProfile(): Completable {
        return authRepository.loadUserProfile()
                .doOnSuccess(this::saveOrganizationsInfo)
                .ignoreElement()
    }

    fun setUserInfoFlag(isAuthorized: Boolean) {
        userInfoInteractor.setAuthorized(isAuthorized)
    }

    val authStatus: AuthStatus
        get() {
            // Falls back to SIMPLE when not logged in or when the counter equals exactly 3.
            // Otherwise a fingerprint PIN takes priority over a plain PIN.
            return if (authRepository.isLoggedIn() && authRepository.authTryCount != HELD_MANY_AUTH_TRYS) {
                when {
                    authRepository.hasFingerprintPin() -> AuthStatus.FINGERPRINT
                    authRepository.hasPin() -> AuthStatus.PIN
                    else -> AuthStatus.SIMPLE
                }
            } else AuthStatus.SIMPLE
        }

    companion object {
        /**
         * The try count at which incrementAuthTries resets and authStatus offers only SIMPLE.
         */
        private const val HELD_MANY_AUTH_TRYS = 3
    }
}
