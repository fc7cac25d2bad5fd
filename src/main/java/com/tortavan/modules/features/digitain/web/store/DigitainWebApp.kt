/*
 * The web app to display, with its optional token and the user's locale.
 */
package com.tortavan.modules.features.digitain.web.store

import com.tortavan.modules.features.digitain.web.delegates.action.data.WebAppType

data class DigitainWebApp(
    val app: WebAppType,
    val token: String?,
    val userLocale: String,
)
