package com.norlenor.android.norlenor.di.app

import android.content.Context
import com.norlenor.android.norlenor.di.FavoritesModule
import com.norlenor.android.norlenor.di.app.modules.SchedulersModule
import com.norlenor.android.norlenor.ui.TortaVanApp
import dagger.Module
import dagger.Provides

/**
 * The application-wide modules of AppComponent, and the application context.
 */
@Module(
    includes = [
        AnalyticsModule::class,
        ApiManagerModule::class,
        BaseRxUtilsModule::class,
        BaseServiceModule::class,
        BasketUtilsModule::class,
        DBModule::class,
        ErrorLoggerProvideModule::class,
        FavoritesModule::class,
        GibModule::class,
        GlobalLoggerModule::class,
        JsonUtilModule::class,
        LiveServiceModule::class,
        SchedulersModule::class,
        SocketModule::class,
        TemplatesModule::class,
        UnionLiveServiceModule::class,
        UserIdentificationModule::class,
    ]
)
class AppModule {
    @Provides
    fun provideApplicationContext(application: TortaVanApp): Context = application.applicationContext
}
