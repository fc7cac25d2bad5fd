/*
 * Supplies the graph's Context by reading applicationContext from the bound application object.
 */
package com.norlenor.android.norlenor.di.app

import android.content.Context

import com.norlenor.android.norlenor.ui.TortaVanApp

import dagger.Module
import dagger.Provides

/**
 * Hands the application context to the graph; the application itself is bound by the component
 * builder.
 */
@Module
class AppModule {
    /**
     * Any Context injected through this graph is the application context, not one tied to an
     * activity.
     */
    @Provides
    fun provideApplicationContext(application: TortaVanApp): Context = application.applicationContext
}
