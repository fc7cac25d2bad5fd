/*
 * Closed set of payload-free navigation events for this web feature, built on the shared
 * NavigationEvent type.
 */
package com.tortavan.modules.features.digitain.web.navigation

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

internal sealed interface DigitainWebCommonNavigationEvent : NavigationEvent {
    data object GoBack : DigitainWebCommonNavigationEvent

    data object LoginUser : DigitainWebCommonNavigationEvent
}
