package com.norlenor.android.norlenor.base.utils.analitycs

import android.app.Application
import android.content.Context

import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase

/**
 *Интерфейс для абстракции инициализации сторонних сервисов аналитики, трекинга и дистрибьюции
 * */
interface AppDistributionInitializer {
    /**
     * Метод для подписок различных видов аналитики и дистрибьюции
     *@param appContext контекст приложения
     *@param appItself непосредственно класс Application
     * */
    fun initAFDistribution(
        appContext: Context,
        appItself: Application,
        observeCudUseCase: ObserveCudUseCase,
        defaultScopeFactory: DefaultCoroutineScopeFactory
    )

    /**
     * Метод для очистки подписок
     * */
    fun clearDistributionSubscriptions()
}
