/*
 * Dagger module that binds the translation interfaces to local implementations, so requests for
 * LanguageLocalSource or TranslatesLocalSource receive LanguageLocalSourceImpl or
 * TranslatesLocalSourceImpl.
 */
package com.norlenor.android.norlenor.base.utils.translate

import com.norlenor.android.norlenor.translates_api.LanguageLocalSource
import com.norlenor.android.norlenor.translates_api.TranslatesLocalSource
import dagger.Binds
import dagger.Module

@Module
internal interface TranslateDependenciesModule {

    @Binds
    fun bindsLanguageLocalSource(languageLocalSourceImpl: LanguageLocalSourceImpl): LanguageLocalSource

    @Binds
    fun bindsTranslatesLocalSource(translatesLocalSourceImpl: TranslatesLocalSourceImpl): TranslatesLocalSource
}
