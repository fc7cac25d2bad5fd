/*
 * Implements AppDistributionInitializer with bodies that do nothing. Callers can call init and
 * clear in any order while no distribution or analytics service is set up.
 */
package com.norlenor.android.norlenor.base.utils.analitycs

import android.app.Application
import android.content.Context

import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase

/**
 * Пустая реализация интерфейса AppDistributionInitializer
 * */
class EmptyAppDistributionInitializer : AppDistributionInitializer {

    override fun clearDistributionSubscriptions() {
    }

    override fun initAFDistribution(
        appContext: Context,
        appItself: Application,
        observeCudUseCase: ObserveCudUseCase,
        defaultScopeFactory: DefaultCoroutineScopeFactory
    ) {
    }
}
