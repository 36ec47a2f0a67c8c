/*
 * Declares the Retrofit endpoints for the three notification feeds. Each call returns an RxJava
 * Single that wraps ApiResponse. Both viewNotif calls hit the same action and differ only by table
 * parameter, yet their bodies are parsed into different models.
 */
package app.chat.bank.features.communication.notifications

import app.chat.bank.features.communication.notifications.model.BankNotificationsApiModel
import app.chat.bank.features.communication.notifications.model.ImportantNotificationsApiModel
import app.chat.bank.features.communication.notifications.model.OptionsResponse
import app.chat.bank.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface NotificationsApi {
    @GET("ib.php?do=tapeNotifications")
    fun getTapeNotifications(): Single<ApiResponse<List<BankNotificationsApiModel>>>

    @GET("ib.php?do=viewNotif&table=ib_chat_view")
    fun getImportantNotifications(): Single<ApiResponse<ImportantNotificationsApiModel>>

    @GET("ib.php?do=viewNotif&table=ib_notif_view")
    fun getNotifications(): Single<ApiResponse<OptionsResponse>>
}
