/*
 * Store action that says which web app type to load and carries the user's language string.
 */
package com.tortavan.modules.features.digitain.web.store

import com.tortavan.modules.features.digitain.web.delegates.action.data.WebAppType

sealed interface DigitainWebAction {
    data class LoadWebApp(
        val webAppType: WebAppType,
        val userLanguage: String,
    ) : DigitainWebAction
}
