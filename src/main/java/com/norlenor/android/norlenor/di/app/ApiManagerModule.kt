/*
 * Dagger module that exposes LiveBetRestApiManager through its ILiveBetRestApiManager interface.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetRestApiManager

import dagger.Module
import dagger.Provides

@Module
class ApiManagerModule {
    /**
     * Dagger builds LiveBetRestApiManager first, then this returns it unchanged.
     */
    @Provides
    fun getRestApiManager(liveBetRestApiManager: LiveBetRestApiManager): ILiveBetRestApiManager = liveBetRestApiManager
}
