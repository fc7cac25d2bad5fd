/*
 * Turns store labels into navigation events on the router. Deep links carry their
 * popular-by-default flag along, an app update maps to a fixed event, and browser links pass their
 * external link through unchanged.
 */
package bc.modules.features.presentation.minibanners

import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Label
import bc.modules.features.presentation.minibanners.navigation.MiniBannersNavigationEvent

import com.tortavan.modules.celebrity.mvi.presentation.LabelHandler
import com.tortavan.modules.features.api.navigation.data.Router

class MiniBannersLabelHandler(
    private val router: Router,
) : LabelHandler<Label> {

    override fun handle(label: Label) {
        // Each branch sends exactly one event to the router and does nothing else, so every
        // navigation side effect happens through it.
        when (label) {
            is Label.OpenDeepLink -> {
                router.navigate(
                    MiniBannersNavigationEvent.OpenDeeplink(
                        deeplink = label.deepLink,
                        isNeedToOpenPopularByDefault = label.isNeedToOpenPopularByDefault
                    )
                )
            }

            Label.UpdateApp -> router.navigate(MiniBannersNavigationEvent.UpdateApp)

            is Label.OpenBrowserLink -> router.navigate(
                MiniBannersNavigationEvent.OpenBrowserLink(label.externalLink)
            )

        }
    }

}
