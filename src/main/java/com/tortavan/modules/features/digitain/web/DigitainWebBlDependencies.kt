/*
 * Contract for obtaining the web feature's store, parameterised by web app type and user language.
 */
package com.tortavan.modules.features.digitain.web

import com.tortavan.modules.features.digitain.web.store.DigitainWebState
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent
import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.digitain.web.delegates.action.data.WebAppType

interface DigitainWebBlDependencies {

    /**
     * The returned store emits no labels, so callers consume only its state.
     */
    fun getDigitainWebStore(
        webAppType: WebAppType,
        userLanguage: String,
    ): Store<DigitainWebIntent, DigitainWebState, Nothing>
}
