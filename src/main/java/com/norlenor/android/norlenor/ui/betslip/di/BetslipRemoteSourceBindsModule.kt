/*
 * Creates the betslip and live-events service objects via createService, passing true for
 * BetslipService and false for LiveEventsService as the second argument.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services.BetslipService
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services.LiveEventsService
import dagger.Module
import dagger.Provides

@Module
object BetslipRemoteSourceBindsModule {

    /**
     * Unscoped, so createService runs again on every injection of BetslipService.
     */
    @Provides
    fun provideBetslipService(): BetslipService = createService(
        BetslipService::class.java,
        true
    )

    @Provides
    fun provideLiveEventsService(): LiveEventsService = createService(
        LiveEventsService::class.java,
        false,
    )
}
