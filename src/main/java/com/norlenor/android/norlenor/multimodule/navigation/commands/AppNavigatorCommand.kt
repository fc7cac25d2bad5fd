/*
 * Defines the closed set of navigation commands the app can issue, each of which is also a
 * NavigationEvent. Entries without arguments are singletons, and entries with arguments are data
 * classes carrying what the target screen or dialog needs. Because the interface is sealed, a
 * `when` over an AppNavigatorCommand can cover every case without an else branch.
 */
package com.norlenor.android.norlenor.multimodule.navigation.commands

import bc.modules.features.api.line.scoreboard.model.StatLinksFilterData
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.norlenor.android.norlenor.ui.fastbet.FastBetConfig
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.UploadDocType
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.linever2.domain.cartStore.data.CartInputData

//Команды для Навигации внутри приложения.
sealed interface AppNavigatorCommand : NavigatorCommand, NavigationEvent {
    /**
     * A plain object rather than a data object, so its toString gives the default class-name form
     * instead of just "OpenMenu".
     */
    object OpenMenu : AppNavigatorCommand
    data object OpenLogin : AppNavigatorCommand
    data object OpenPopular : AppNavigatorCommand
    data class OpenFastBetSettings(val config: FastBetConfig) : AppNavigatorCommand
    data object OpenSupport : AppNavigatorCommand
    data class OpenLiveScreen(val sportId: Long?) : AppNavigatorCommand
    data class OpenDeeplink(val deeplink: String, val isNeedToOpenPopularByDefault: Boolean) : AppNavigatorCommand
    data object OpenAppBlockActivity : AppNavigatorCommand
    data object OpenBlockingAppScreen : AppNavigatorCommand
    data class OpenDocumentsUpload(val docsType: UploadDocType) : AppNavigatorCommand
    data class OpenDepositAccount(val requiredAmount: Double?) : AppNavigatorCommand
    /**
     * Data-class equality compares all four fields, including depStatLinks element by element, so
     * two commands with equal lists are equal.
     */
    data class OpenStatisticScreen(
        val mainStatLink: String,
        val selectedDepFilterId: Long?,
        val depStatLinks: List<StatLinksFilterData>,
        val mainFilterTitle: String
    ) : AppNavigatorCommand
    data object ShowFavouriteLimitToast : AppNavigatorCommand
    data object OpenMajorUpdate : AppNavigatorCommand
    data object ShowAddToCartLimitDialog : AppNavigatorCommand
    /**
     * returnTo defaults to null, so callers can omit it; it accepts any NavigatorCommand, not only
     * AppNavigatorCommand entries.
     */
    data class OpenBrowserLink(val link: String, val returnTo: NavigatorCommand? = null) :
        AppNavigatorCommand

    /**
     * The analytics data and the string resource are nullable, so only cartInputData is always
     * present.
     */
    data class OpenNavigationWhenTryToAddToCart(
        val cartInputData: CartInputData,
        val analyticsData: Line2BetClickAnalyticsData?,
        val liveEventEndedStringResource: String?
    ) : AppNavigatorCommand

    data class ShowRemoveFromCartSnackBar(
        val outcomeName: String,
        val outcomeKf: String
    ) : AppNavigatorCommand

    data object OpenUpdateAppScreen : AppNavigatorCommand
    data class UpdateAppDialog(val alwaysShowDialog: Boolean) : AppNavigatorCommand
    data class ShowAddToCartFailedSnackBar(val message: String?) : AppNavigatorCommand

    data object OpenMyData : AppNavigatorCommand

    data object GoBack : AppNavigatorCommand
}
