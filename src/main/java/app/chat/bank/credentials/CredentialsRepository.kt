/*
 * Manages the user's PIN, the fingerprint sign-in value, credential changes and the session keys
 * kept on the device. PIN calls use BankApiService's namespace endpoints with a value that
 * encryptPin derives from the PIN, the stored user id and the device id; the namespace in use is
 * kept in preferences, so checkPin reads what savePin last wrote. The WithConfirm variants call
 * CredentialsApi and map the checked response to ActionConfirmDomain, while the Remote variants
 * return BankApiService's FormStateResponse unchanged.
 */
package app.chat.bank.credentials

import app.chat.bank.api.BankApiService
import app.chat.bank.di.digitalsign.domain.toDomain
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.response.ApiResponse
import app.chat.bank.response.ExistsResponse
import app.chat.bank.response.checkResultToObservable
import app.chat.bank.tools.DeviceInfo
import app.chat.bank.tools.utils.CryptoUtils
import app.chat.bank.tools.utils.FingerprintUtils
import app.chat.bank.tools.utils.PreferencesStore
import app.chat.bank.tools.utils.RequestHeaders

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import io.reactivex.Observable

import java.util.UUID

class CredentialsRepository(
        private val restApi: BankApiService,
        private val credentialsApi: app.chat.bank.credentials.CredentialsApi,
        private val preferenceUtils: PreferencesStore,
        private val deviceManager: DeviceInfo,
        private val networkUtils: RequestHeaders
) {

    /**
     * Looks up the derived value in the saved namespace and falls back to "pincode" when the
     * stored namespace is null, as after clearUserData; PinCheckMapper turns the reply into
     * completion or an error.
     */
    fun checkPin(pin: String): Completable {
        return restApi
                .checkNsValue(
                        encryptPin(pin),
                        preferenceUtils.getString("PINCODE_NAMESPACE") ?: "pincode"
                )
                .flatMapCompletable(PinCheckMapper)
    }

    fun savePin(pin: String): Completable {
        // Each save picks a fresh random namespace, "pincode_" followed by a UUID, so once the
        // preference below is updated checkPin no longer reads earlier namespaces.
        val nameSpace = "pincode_" + UUID.randomUUID()
        return restApi
                .writeNsValue(encryptPin(pin), nameSpace)
                .flatMapCompletable(PinSaveMapper)
                .doOnComplete {
                    preferenceUtils.putBoolean("HAS_PIN", true)
                    preferenceUtils.putString("PINCODE_NAMESPACE", nameSpace)
                    // The fingerprint sign-in sends the stored value, so it follows the new PIN.
                    if (isFingerprintEnabled()) enableFingerprint(pin)
                }
    }

    /**
     * The request always carries oper "changeLogin"; operParameter is used only when building the
     * domain object.
     */
    fun changeLoginWithConfirm(
        loginOld: String,
        loginNew: String,
        loginConfirm: String,
        operParameter : String
    ): Observable<ActionConfirmDomain> {
        return credentialsApi.changeLoginOnly("1", loginOld, loginNew, loginConfirm, "changeLogin")
            .checkResultToObservable()
            .map { it.toDomain(networkUtils, operParameter) }

    }


    /**
     * Sends the same fields as changeLoginWithConfirm but returns the unchecked FormStateResponse
     * as it is.
     */
    fun changeLoginRemote(loginOld: String, loginNew: String, loginConfirm: String): Observable<FormStateResponse> {
        return restApi.changeLoginConfirm("1", loginOld, loginNew, loginConfirm, "changeLogin")
    }

    fun changeLoginAndPasswordWithConfirm(loginOld: String, loginNew: String, loginConfirm: String, pwdNew: String, pwdConfirm: String, operParameter: String): Observable<ActionConfirmDomain> {
        return credentialsApi.changeLoginAndPassword(loginOld, loginNew, loginConfirm, pwdNew, pwdConfirm, "changePwdLogin")
            .checkResultToObservable()
            .map { it.toDomain(networkUtils, operParameter) }

    }

    fun changeLoginAndPasswordRemote(loginOld: String, loginNew: String, loginConfirm: String, pwdNew: String, pwdConfirm: String): Observable<FormStateResponse> {
        return restApi.changeLogin(loginOld, loginNew, loginConfirm, pwdNew, pwdConfirm, "changePwdLogin")
    }

    fun changePayPasswordWithConfirm(payPassword: String, payPasswordConfirm: String, operParameter: String): Observable<ActionConfirmDomain> {
        return credentialsApi.changeSecretWord(payPassword, payPasswordConfirm, "changePayPassword")
            .checkResultToObservable()
            .map { it.toDomain(networkUtils, operParameter) }
    }

    fun changePayPasswordRemote(payPassword: String, payPasswordConfirm: String): Observable<FormStateResponse> {
        return restApi.changeSecretWord(payPassword, payPasswordConfirm, "changePayPassword")
    }

    fun changeEnterPasswordWithConfirm(enterPassword: String, operParameter: String): Observable<ActionConfirmDomain> {
        return credentialsApi.changeEnterPassword(enterPassword, "changeEnterPwd")
            .checkResultToObservable()
            .map { it.toDomain(networkUtils, operParameter) }
    }

    fun changeEnterPasswordRemote(enterPassword: String):Observable<FormStateResponse> {
        return restApi.confirmPassword(enterPassword,"changeEnterPwd")
    }


    /**
     * Stores the PIN-derived value after a second pass through FingerprintUtils;
     * isFingerprintEnabled tests whether this FINGER_PIN entry is present.
     */
    fun enableFingerprint(pin: String) {
        preferenceUtils.putString("FINGER_PIN", FingerprintUtils.encrypt(encryptPin(pin)))
    }

    /**
     * Also resets the AUTH_TRY counter to 0 when it removes the stored value.
     */
    fun disableFingerprint() {
        preferenceUtils.remove("FINGER_PIN")
        setAuthTryCount(0)
    }

    fun isFingerprintEnabled(): Boolean = preferenceUtils.contains("FINGER_PIN")

    fun getAuthTryCount(): Int = preferenceUtils.getInt("AUTH_TRY")

    fun setAuthTryCount(value: Int) = preferenceUtils.putInt("AUTH_TRY", value)

    /**
     * The removed keys include PINCODE_NAMESPACE and FINGER_PIN, so afterwards checkPin uses the
     * default namespace and isFingerprintEnabled checks a removed key.
     */
    fun clearUserData() {
        preferenceUtils.remove("USER_ID")
        preferenceUtils.remove("TOKEN")
        preferenceUtils.remove("HAS_PIN")
        preferenceUtils.remove("FINGER_PIN")
        preferenceUtils.remove("AUTH_TRY")
        preferenceUtils.remove("DEVICE_ID")
        preferenceUtils.remove("DEVICE_UID")
        preferenceUtils.remove("PINCODE_NAMESPACE")
        preferenceUtils.remove("IS_HARD_RESTRICTED_USER")
        preferenceUtils.remove("IS_SOFT_RESTRICTED_USER")
        preferenceUtils.remove("ORGANIZATIONS")
        preferenceUtils.remove("USER_RIGHTS")
        preferenceUtils.remove("IS_AUTH")
        preferenceUtils.remove("REGION")
    }

    /**
     * Concatenates the PIN, the stored user id and the device id (taken from preferences, else
     * from DeviceInfo) and passes the result through CryptoUtils. Because save and check both go
     * through this, a change to USER_ID or DEVICE_ID between them changes the value sent for the
     * same PIN.
     */
    private fun encryptPin(pin: String): String {
        val userId = preferenceUtils.getString("USER_ID")
        val deviceId = preferenceUtils.getString("DEVICE_ID") ?: deviceManager.getDeviceId()
        val encrypted = pin + userId + deviceId
        return CryptoUtils.decryptDefault(encrypted)
    }

    private object PinCheckMapper : Function<ApiResponse<ExistsResponse>, CompletableSource> {
        override fun apply(it: ApiResponse<ExistsResponse>): CompletableSource {
            return when {
                // Exceptions thrown in this mapper reach subscribers as onError: a missing data
                // object carries the server's message, and exists false gives the fixed
                // incorrect-PIN message.
                it.data == null -> throw Throwable(it.message)
                it.data!!.exists -> Completable.complete()
                else -> throw Throwable("Неправильный пин-код")
            }
        }
    }

    private object PinSaveMapper : Function<ApiResponse<Void>, CompletableSource> {
        override fun apply(it: ApiResponse<Void>): CompletableSource {
            return when {
                // Any response not marked ok fails with the server's message.
                it.isOk -> Completable.complete()
                else -> throw Throwable(it.message)
            }
        }
    }

    companion object
}
