package app.chat.bank.credentials

import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.response.ApiResponse

import io.reactivex.Observable

import retrofit2.w.c_2
import retrofit2.w.e_2
import retrofit2.w.o

/**
 * All four calls post form-encoded fields to the same ib.php?do=conf endpoint. They differ only in
 * the field set, including oper. Fields ending in 2 carry the repeated entry for confirmation.
 */
interface CredentialsApi {
    @e_2
    @o("ib.php?do=conf")
    fun changeLoginAndPassword(
        @c_2("conf_login_old") loginOld: String,
        @c_2("conf_login_my") loginMy: String,
        @c_2("conf_login_my2") loginCopy: String,
        @c_2("conf_pwd_new") pwdNew: String,
        @c_2("conf_pwd_new2") pwdCopy: String,
        @c_2("oper") operParameter: String
    ): Observable<ApiResponse<SignConfirmData>>

    @e_2
    @o("ib.php?do=conf")
    fun changeEnterPassword(
        @c_2("password") password: String,
        @c_2("oper") operParameter: String
    ): Observable<ApiResponse<SignConfirmData>>

    @e_2
    @o("ib.php?do=conf")
    fun changeSecretWord(
        @c_2("conf_word_new") wordNew: String,
        @c_2("conf_word_new2") wordCopy: String,
        @c_2("oper") operParameter: String
    ): Observable<ApiResponse<SignConfirmData>>

    /**
     * confLoginDoMy is its own form field. The repository always sends "1".
     */
    @e_2
    @o("ib.php?do=conf")
    fun changeLoginOnly(
        @c_2("conf_login_do_my") confLoginDoMy: String,
        @c_2("conf_login_old") loginOld: String,
        @c_2("conf_login_my") loginMy: String,
        @c_2("conf_login_my2") loginCopy: String,
        @c_2("oper") operParameter: String
    ): Observable<ApiResponse<SignConfirmData>>


}
