/*
 * Turns mini banner navigation events into app commands that open a deeplink, an external browser
 * link or the app update dialog. Other event types give null.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features

import bc.modules.features.presentation.minibanners.navigation.MiniBannersNavigationEvent
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand
import javax.inject.Inject

class MiniBannersFeatureEventMapper @Inject constructor() : EventToCommandMapper {
    override fun map(event: NavigationEvent): NavigatorCommand? {

        if (event !is MiniBannersNavigationEvent) {
            return null
        }

        val command = when (event) {
            is MiniBannersNavigationEvent.OpenDeeplink -> {
                // The event's isNeedToOpenPopularByDefault flag is forwarded unchanged along with
                // the deeplink.
                AppNavigatorCommand.OpenDeeplink(event.deeplink, event.isNeedToOpenPopularByDefault)
            }
            is MiniBannersNavigationEvent.OpenBrowserLink -> {
                // Only the external link is passed here, whereas the KYC mapper also passes a
                // second argument to this command.
                AppNavigatorCommand.OpenBrowserLink(event.externalLink)
            }
            MiniBannersNavigationEvent.UpdateApp -> {
                // UpdateApp carries no data, so the dialog is always built with true.
                AppNavigatorCommand.UpdateAppDialog(true)
            }
        }

        return command
    }
}
