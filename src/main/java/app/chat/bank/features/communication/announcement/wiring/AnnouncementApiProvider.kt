/*
 * Creates the NotificationsApi Retrofit service from the given Retrofit instance for announcement
 * code.
 */
package app.chat.bank.features.communication.announcement.wiring

import app.chat.bank.features.communication.notifications.NotificationsApi
import retrofit2.Retrofit

class AnnouncementApiProvider {

    fun provideApi(retrofit: Retrofit): NotificationsApi {
        return retrofit.create(NotificationsApi::class.java)
    }

}
