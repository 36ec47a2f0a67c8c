/*
 * Supplies the SFM flow object, built with the resource provider, and the SfmApi. Retrofit
 * generates the SfmApi implementation from that interface's annotations.
 */
package app.chat.bank.sfm.di

import app.chat.bank.features.sfm.domain.SfmInteractor
import app.chat.bank.features.sfm.flow.SfmFlow
import app.chat.bank.sfm.data.SfmApi
import app.chat.bank.tools.ResourceProvider
import retrofit2.Retrofit

class SfmModule {

    fun provideSfmFlowRouter(
        sfmInteractor: SfmInteractor,
        resourceManager: ResourceProvider
    ) =
        SfmFlow(resourceManager)

    fun provideSfmApi(retrofit: Retrofit): SfmApi =
        retrofit.create(SfmApi::class.java)
}
