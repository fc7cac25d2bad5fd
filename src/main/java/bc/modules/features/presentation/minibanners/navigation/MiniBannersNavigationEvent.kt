/*
 * Navigation requests the mini-banners feature can emit: open an external browser link, open a
 * deeplink, or start an app update.
 */
package bc.modules.features.presentation.minibanners.navigation

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

/**
 * Being internal, these events are visible only inside this module.
 */
internal sealed interface MiniBannersNavigationEvent : NavigationEvent {
    data class OpenBrowserLink(val externalLink: String) : MiniBannersNavigationEvent
    data class OpenDeeplink(val deeplink: String, val isNeedToOpenPopularByDefault: Boolean) :
        MiniBannersNavigationEvent

    /**
     * It carries no data, so a single object instance serves every emission.
     */
    data object UpdateApp : MiniBannersNavigationEvent
}
