/*
 * Joins credential changes with account-state cleanup: two methods forward a login and password
 * change to CredentialsRepository, and a third rewrites the account state held in
 * AccountsRepository.
 */
package app.chat.bank.changelogin.domain

import app.chat.bank.di.client.SessionStore
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.credentials.CredentialsRepository
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.models.action.FormStateResponse
import io.reactivex.Observable

class LoginChangeUseCase(
    private val userInfoInteractor: SessionStore,
    private val accountRepository: AccountsRepository,
    private val credentialsRepository: CredentialsRepository
) {

    /**
     * Unlike confirmLoginChange, this variant adds the user id read from SessionStore at call
     * time, and it yields ActionConfirmDomain.
     */
    fun changeLoginAndPassword(
        loginOld: String,
        loginNew: String,
        loginConfirm: String,
        pwdNew: String,
        pwdConfirm: String
    ): Observable<ActionConfirmDomain> = credentialsRepository.changeLoginAndPasswordWithConfirm(
        loginOld,
        loginNew,
        loginConfirm,
        pwdNew,
        pwdConfirm,
        userInfoInteractor.getUserId()
    )

    /**
     * Sends the same five fields without the user id to the repository's remote call, yielding
     * FormStateResponse.
     */
    fun confirmLoginChange(
        loginOld: String,
        loginNew: String,
        loginConfirm: String,
        pwdNew: String,
        pwdConfirm: String
    ): Observable<FormStateResponse> = credentialsRepository.changeLoginAndPasswordRemote(
        loginOld,
        loginNew,
        loginConfirm,
        pwdNew,
        pwdConfirm
    )

    fun clearAccountDomain() {
        // Copies the subject's current value with the pay, create and owner flags cleared; every
        // other field is kept.
        val domain = accountRepository.accountsSubject.value
            ?.copy(isCanPay = false, isCanCreate = false, isOwner = false)
        // When the subject holds no value yet, nothing is emitted and subscribers see no change.
        if (domain != null) {
            accountRepository.accountsSubject.onNext(domain)
        }
    }

}
