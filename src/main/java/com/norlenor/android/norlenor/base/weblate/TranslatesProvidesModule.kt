/*
 * Supplies the translation remote source and the two network services behind it. The source
 * returned is chosen by a feature flag each time it is provided.
 */
package com.norlenor.android.norlenor.base.weblate

import com.norlenor.android.norlenor.base.weblate.services.ServerTranslateService
import com.norlenor.android.norlenor.base.weblate.services.WeblateTranslateService
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.network.createService
import dagger.Module
import dagger.Provides

@Module
class TranslatesProvidesModule {

    /**
     * Dagger builds both implementations for every call, including the one not returned.
     */
    @Provides
    fun provideTranslatesRemoteSource(
        serverTranslatesRemoteSource: ServerTranslatesRemoteSource,
        weblateTranslatesRemoteSource: WeblateTranslatesRemoteSource,
    ): TranslatesRemoteSource {
        // The flag is read per provision. TranslatesManagerImpl holds the result through Lazy, so
        // it reads the flag once per manager.
        return if(FEATURE_FLAGS.FLAG_WEBLATE.isEnabled()){
            weblateTranslatesRemoteSource
        }else{
            serverTranslatesRemoteSource
        }
    }

    @Provides
    fun provideWeblateTranslateService() : WeblateTranslateService {
        // Unscoped, so each injection creates a new service instance.
        return createService(WeblateTranslateService::class.java)
    }


    @Provides
    fun provideServerTranslateService(): ServerTranslateService {
        return createService(ServerTranslateService::class.java)
    }
}
