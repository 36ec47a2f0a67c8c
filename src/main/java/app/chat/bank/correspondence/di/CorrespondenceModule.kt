/*
 * Supplies Dagger with a Retrofit-built CorrespondenceApi proxy and a CorrespondenceFlow; neither
 * method carries a scope annotation, so Dagger calls them again for every request and each
 * receiver gets a new object.
 */
package app.chat.bank.correspondence.di

import app.chat.bank.correspondence.data.CorrespondenceApi
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class CorrespondenceModule {

    @Provides
    fun provideFlowApi(retrofit: Retrofit): CorrespondenceApi {
        return retrofit.create<CorrespondenceApi>(CorrespondenceApi::class.java)
    }

    @Provides
    fun provideFlow(): CorrespondenceFlow {
        return CorrespondenceFlow()
    }
}
