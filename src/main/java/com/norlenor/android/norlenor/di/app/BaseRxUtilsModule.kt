/*
 * Hands out a new, empty CompositeDisposable every time one is injected.
 */
package com.norlenor.android.norlenor.di.app

import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

/**
 * Each presenter gets its own CompositeDisposable, so clearing one screen's subscriptions leaves the
 * others running.
 */
@Module
class BaseRxUtilsModule {
    /**
     * The method is unscoped, so two injection points never share a container.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()
}
