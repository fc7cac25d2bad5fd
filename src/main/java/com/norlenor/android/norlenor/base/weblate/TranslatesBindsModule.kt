/*
 * Maps the translation interfaces to their concrete implementations for injection.
 */
package com.norlenor.android.norlenor.base.weblate

import com.norlenor.android.norlenor.di.app.AppScope
import com.norlenor.android.norlenor.translates_api.Translator
import com.norlenor.android.norlenor.translates_impl.StringsManager
import dagger.Binds
import dagger.Module

@Module
internal interface TranslatesBindsModule{

    /**
     * Unscoped, so each injection point receives its own TranslatesManagerImpl.
     */
    @Binds
    fun bindTranslatesManager(translatesManagerImpl: TranslatesManagerImpl): TranslatesManager


    /**
     * AppScope makes the StringsManager-backed Translator one shared instance within the
     * app-scoped component.
     */
    @Binds
    @AppScope
    fun bindsTranslator(stringsManager: StringsManager): Translator
}
