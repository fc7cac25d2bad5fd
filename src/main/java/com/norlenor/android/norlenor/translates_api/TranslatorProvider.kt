/*
 * Supplies a Translator instance together with a boolean feature flag.
 */
package com.norlenor.android.norlenor.translates_api

interface TranslatorProvider {
    fun provideTranslator(): Translator
    fun provideTranslateFeatureFlag(): Boolean
}
