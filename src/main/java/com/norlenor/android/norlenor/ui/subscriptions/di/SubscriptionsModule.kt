/*
 * Wires the subscriptions screen for Dagger. Each @Binds method maps an interface the screen asks
 * for to its concrete class: the presenter, model, push config, analytics and three mappers. The
 * companion object's @Provides methods build the two network services. A build flag switches the
 * user subscriptions service between a stub and a real service.
 */
package com.norlenor.android.norlenor.ui.subscriptions.di

import com.norlenor.android.norlenor.BuildConfig
import com.norlenor.android.norlenor.base.utils.push.config.IPushConfig
import com.norlenor.android.norlenor.base.utils.push.config.PushConfig
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.SubscriptionService
import com.norlenor.android.norlenor.network.services.UserSubscriptionsService
import com.norlenor.android.norlenor.ui.subscriptions.analytics.ISubscriptionsAnalytics
import com.norlenor.android.norlenor.ui.subscriptions.analytics.SubscriptionsAnalytics
import com.norlenor.android.norlenor.ui.subscriptions.mappers.GetUserSubscriptionsResponseMapper
import com.norlenor.android.norlenor.ui.subscriptions.mappers.IGetUserSubscriptionsResponseMapper
import com.norlenor.android.norlenor.ui.subscriptions.mappers.ISubscriptionTypeMapper
import com.norlenor.android.norlenor.ui.subscriptions.mappers.IUpdateUserSubscriptionResponseMapper
import com.norlenor.android.norlenor.ui.subscriptions.mappers.SubscriptionTypeMapper
import com.norlenor.android.norlenor.ui.subscriptions.mappers.UpdateUserSubscriptionResponseMapper
import com.norlenor.android.norlenor.ui.subscriptions.mvp.SubscriptionsModel
import com.norlenor.android.norlenor.ui.subscriptions.mvp.SubscriptionsPresenter
import com.norlenor.android.norlenor.ui.subscriptions.mvp.base.ISubscriptionsModel
import com.norlenor.android.norlenor.ui.subscriptions.mvp.base.ISubscriptionsPresenter
import com.norlenor.android.norlenor.ui.subscriptions.net.UserSubscriptionsServiceStub

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
interface SubscriptionsModule {

    @Binds
    fun bindPresenter(presenter: SubscriptionsPresenter): ISubscriptionsPresenter

    @Binds
    fun bindModel(model: SubscriptionsModel): ISubscriptionsModel

    @Binds
    fun bindsPushConfig(impl: PushConfig): IPushConfig

    @Binds
    fun bindAnalytics(analytics: SubscriptionsAnalytics): ISubscriptionsAnalytics

    companion object {

        /**
         * The stub comes in through dagger.Lazy, so it is only created when get() is called. That
         * happens only when BuildConfig.STUB_NETWORK_CALLS is true; with the flag off, the stub is
         * never constructed.
         */
        @Provides
        fun provideUserSubscriptionsService(
            stubService: Lazy<UserSubscriptionsServiceStub>
        ): UserSubscriptionsService {
            return if (BuildConfig.STUB_NETWORK_CALLS) {
                stubService.get()
            } else {
                createService(UserSubscriptionsService::class.java, true)
            }
        }

        /**
         * This service always uses the real implementation, with no stub switch. The method has no
         * scope annotation, so Dagger calls it again each time SubscriptionService is requested.
         */
        @Provides
        fun provideLegacySubscriptionService(): SubscriptionService {
            return createService(SubscriptionService::class.java, true)
        }
    }

    @Binds
    fun bindsSubscriptionTypeMapper(impl: SubscriptionTypeMapper): ISubscriptionTypeMapper

    @Binds
    fun bindsGetUserSubscriptionsResponseMapper(
        impl: GetUserSubscriptionsResponseMapper
    ): IGetUserSubscriptionsResponseMapper

    @Binds
    fun bindsUpdateUserSubscriptionResponseMapper(
        impl: UpdateUserSubscriptionResponseMapper
    ): IUpdateUserSubscriptionResponseMapper
}
