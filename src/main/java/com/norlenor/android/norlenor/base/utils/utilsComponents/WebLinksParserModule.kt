/*
 * Dagger module that provides the live bet web links model under its interface and builds the AES
 * deep link cipher. Neither method is scoped, so each injection gets a new result.
 */
package com.norlenor.android.norlenor.base.utils.utilsComponents

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetWebLinksParserModel
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetWebLinksParserModel
import com.norlenor.android.norlenor.ui.updater.cipher.deepLinkCipher.AESDeepLinkCipher
import com.norlenor.android.norlenor.ui.updater.cipher.deepLinkCipher.DeepLinkCipher
import dagger.Module
import dagger.Provides

@Module
class WebLinksParserModule {

    /**
     * Forwards the injected LiveBetWebLinksParserModel as ILiveBetWebLinksParserModel.
     */
    @Provides
    fun provideShortModel(shortModel: LiveBetWebLinksParserModel): ILiveBetWebLinksParserModel = shortModel

    /**
     * Creates a new AESDeepLinkCipher on each request, using the fixed key and vector strings
     * below.
     */
    @Provides
    fun provideDeepLinkCipher(): DeepLinkCipher {
        val key = "AES_KEY_PLACEHOLDER"
        val vector = "AES_IV_PLACEHOLDER"
        return AESDeepLinkCipher(key, vector)
    }
}
