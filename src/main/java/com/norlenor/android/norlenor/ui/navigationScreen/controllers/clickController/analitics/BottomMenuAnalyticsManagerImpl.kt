/*
 * Logs a click on a bottom-navigation item. The injected mapper first turns the current
 * destination id into a screen type, and an event goes to the analytics logger only if that screen
 * is known and differs from the tapped item. The parameter map always carries the item and screen
 * values, and it adds the user's analytics id when the mapper returns one.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.const_.BottomMenuAnalytics
import javax.inject.Inject

class BottomMenuAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager : AnalyticsEventsLogger,
    private val analyticsMapper: IBottomMenuAnalyticsMapper,
) : IBottomMenuAnalyticsManager {

    override fun logItemClicked(bottomMenuButton: BottomMenuAnalytics.Item, currentDestination: Int?) {
        // Nothing is logged when the screen is UNKNOWN, which the shown mapper returns only for a
        // null id. Nothing is logged either when the tapped item's value equals the current
        // screen's value.
        analyticsMapper.destinationToScreenType(currentDestination)
            .takeIf { it != BottomMenuAnalytics.Screen.UNKNOWN && bottomMenuButton.value != it.value }
            ?.let { screenType ->
                hashMapOf<String, Any>().also { params ->
                    params[BottomMenuAnalytics.Params.ITEM.value] = bottomMenuButton.value
                    params[BottomMenuAnalytics.Params.SCREEN.value] = screenType.value

                    // This key is left out entirely, not set to null, when there is no signed-in
                    // user.
                    analyticsMapper.getUserAnalyticsId()?.let { userAnalyticsId ->
                        params[BottomMenuAnalytics.Params.USER_GOOGLE_ANALYTICS_ID.value] = userAnalyticsId
                    }
                }.let {
                    analyticsManager.logAnalyticsEvent(
                        params = it,
                        eventName = BottomMenuAnalytics.Events.BOTTOM_NAV_MENU_CLICKED.value
                    )
                }
            }
    }
}
