/*
 * Provides the PromoCodesService network interface through the shared createService helper;
 * because the method is unscoped, createService runs on each injection request.
 */
package com.norlenor.android.norlenor.ui.promocodes.base

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.PromoCodesService
import dagger.Provides
import dagger.Module

@Module
class PromoCodesServiceModule {

    @Provides
    fun createPromoCodesService(): PromoCodesService {
        return createService(PromoCodesService::class.java, true)
    }
}
