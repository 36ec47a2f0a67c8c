/*
 * Builds the drafts Retrofit service from the Retrofit instance it is given, which supplies the
 * base URL and converters.
 */
package app.chat.bank.paymentmissions.drafts.di

import app.chat.bank.features.payment_missions.drafts.data.DraftRetrofitService
import retrofit2.Retrofit

class DraftsDataModule{

    fun provideDraftsApi(retrofit: Retrofit): DraftRetrofitService{
        return retrofit.create(DraftRetrofitService::class.java)
    }
}
