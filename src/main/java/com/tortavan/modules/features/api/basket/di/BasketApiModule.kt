/*
 * Provides the BasketRepository binding and shares one repository across every component built,
 * for as long as some caller holds it strongly.
 */
package com.tortavan.modules.features.api.basket.di

import com.tortavan.modules.features.api.basket.data.BasketRepository
import com.tortavan.modules.features.api.basket.data.BasketRepositoryImpl

import dagger.Module
import dagger.Provides

import java.lang.ref.WeakReference

@Module
internal interface BasketApiModule {

    companion object {

        // один общий экземпляр репозитория, пока на него есть ссылки
        private var basketRepository: WeakReference<BasketRepository> = WeakReference(null)

        @Provides
        fun providerRepository(impl: BasketRepositoryImpl): BasketRepository {
            // Double-checked, so the lock is taken only when the cached reference is empty or
            // collected; Dagger still constructs a fresh impl for each call, and that impl is
            // discarded whenever the cached one survives.
            return basketRepository.get() ?: synchronized(this) {
                basketRepository.get() ?: impl.also {
                    basketRepository = WeakReference(it)
                }
            }
        }
    }
}
