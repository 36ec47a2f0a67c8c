/*
 * Creates the TemplatesApi implementation from the given Retrofit instance, which sets its base
 * URL and converters.
 */
package app.chat.bank.templates.di

import app.chat.bank.templates.data.TemplatesApi
import retrofit2.Retrofit

class TemplatesApiModule {

    fun provideTemplatesApi(retrofit: Retrofit): TemplatesApi {
        return retrofit.create(TemplatesApi::class.java)
    }
}
