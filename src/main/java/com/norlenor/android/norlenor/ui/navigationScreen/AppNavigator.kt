/*
 * Routes navigation commands for the app. navigate first offers every command to
 * SegmentedAppNavigator and handles AppNavigatorCommand subtypes itself only when that navigator
 * declines. Most handled cases become one call on INavigationOpenScreenController, which owns the
 * NavController, screen opening, activities, toasts, snackbars and dialogs. Deep links go to
 * WebLinksParser instead. Adding to the cart while signed out also writes the pending bet and its
 * analytics into BasketController. Factory builds both navigators around the same controller and
 * activity Context, and gives each AppNavigator a new WebLinksParser.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.tortavan.modules.features.api.navigation.Navigator
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.WebLinksParser
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.createLiveEventsListScreenNavigationData
import com.norlenor.android.norlenor.ui.blockingActivity.AppBlockingActivity
import com.norlenor.android.norlenor.ui.fastbet.mapToScreenArguments
import com.norlenor.android.norlenor.ui.line2.analytics.toBetClickAnalyticsData
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationOpenScreenController
import com.norlenor.android.norlenor.ui.registration.documents.upload.DocumentsUploadV2Fragment
import com.norlenor.android.norlenor.ui.statistics.LineScoreboardArgumentsMapper
import com.norlenor.android.norlenor.ui.support.supportScreenId
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.linever2.domain.cartStore.data.CartInputData

import javax.inject.Inject

import redesign.extensions.toInt

/**
 * Общий навигатор для всех экранов.
 * Использует другие навигаторы для частных случаев.
 */
class AppNavigator(
    private val openScreenController: INavigationOpenScreenController,
    private val segmentedAppNavigator: SegmentedAppNavigator,
    val lineScoreboardArgumentsMapper: LineScoreboardArgumentsMapper,
    private val webLinksParser: WebLinksParser,
) : Navigator {

    /**
     * Returns true when the command was consumed, either by SegmentedAppNavigator or by a when
     * branch. It returns false only for commands that are neither handled there nor
     * AppNavigatorCommand instances. Branches that call navController?. do nothing when the
     * controller has no NavController, yet still report true.
     */
    override fun navigate(command: NavigatorCommand): Boolean {
        // Order matters: the segmented navigator gets first claim, so a command it handles never
        // reaches the branches below, even if it is also an AppNavigatorCommand.
        if (segmentedAppNavigator.navigate(command)) return true
        // The type check smart-casts command, so each branch can read its subtype's fields.
        if (command !is AppNavigatorCommand) return false

        when (command) {
            is AppNavigatorCommand.OpenLiveScreen -> {
                // Builds the live list navigation data with no championship filter; the pair's
                // first and second are passed as the destination and its arguments.
                val data = createLiveEventsListScreenNavigationData(
                    sportId = command.sportId,
                    champId = null,
                )
                openScreenController.navController?.navigate(
                    data.first,
                    data.second,
                    navOptions {
                        // popUpTo pops entries above the popular screen, keeping it because
                        // inclusive defaults to false, before pushing live, so repeated opens
                        // don't pile live screens on top of each other.
                        popUpTo(R.id.POPULAR_SCREEN)
                    }
                )
            }
            is AppNavigatorCommand.OpenNavigationWhenTryToAddToCart -> {
                openAuthScreenWhenUserTryToAddBet(
                    cartInputData = command.cartInputData,
                    analyticsData = command.analyticsData,
                    liveEventEndedStringResource = command.liveEventEndedStringResource
                )
            }
            is AppNavigatorCommand.OpenPopular -> {
                // Clears any saved back stack for the popular destination first, so opening it
                // starts fresh instead of restoring saved state.
                openScreenController.navController?.clearBackStack(
                    R.id.POPULAR_SCREEN
                )
                openScreenController.openScreen(R.id.POPULAR_SCREEN)
            }
            is AppNavigatorCommand.OpenLogin -> {
                // Unlike the auth screen opened on add-to-cart, this passes clearBackStack = true;
                // currentAuthScreen() is evaluated on each call, so the target is chosen at
                // navigation time.
                openScreenController.openScreen(
                    screenID = NavigationScreenItemsInfo.currentAuthScreen(),
                    clearBackStack = true,
                )
            }

            is AppNavigatorCommand.OpenMenu -> {
                openScreenController.openScreen(R.id.NAVIGATION_MENU_SCREEN)
            }
            is AppNavigatorCommand.OpenDepositAccount -> {
                openDepositScreen(command.requiredAmount)
            }
            is AppNavigatorCommand.OpenMyData -> {
                openScreenController.openScreen(NavigationScreenItemsInfo.accountDataScreen)
            }
            is AppNavigatorCommand.OpenDeeplink -> {
                // Deep links bypass the screen controller; WebLinksParser picks the target and
                // receives isNeedToOpenPopularByDefault unchanged.
                webLinksParser.parseWebLink(command.deeplink, command.isNeedToOpenPopularByDefault)
            }
            is AppNavigatorCommand.ShowFavouriteLimitToast -> {
                openScreenController.showToast(R.string.favorites_fragment_max_live)
            }
            is AppNavigatorCommand.ShowAddToCartLimitDialog -> {
                openScreenController.showLimitDialog()
            }
            is AppNavigatorCommand.ShowAddToCartFailedSnackBar -> {
                // A null message becomes an empty string, so the controller always receives
                // non-null text.
                openScreenController.showAddToCartFailedError(command.message.orEmpty())
            }

            is AppNavigatorCommand.ShowRemoveFromCartSnackBar -> {
                openScreenController.showRemoveFromCartSnackBar(
                    command.outcomeName,
                    command.outcomeKf
                )
            }
            is AppNavigatorCommand.OpenBlockingAppScreen -> {
                openScreenController.openActivity(AppBlockingActivity::class.java, true)
            }
            is AppNavigatorCommand.OpenUpdateAppScreen -> {
                openScreenController.openActivity(MajorUpdateActivity::class.java, true)
            }

            is AppNavigatorCommand.OpenMajorUpdate -> {
                // Same activity as OpenUpdateAppScreen, but with FLAG_ACTIVITY_SINGLE_TOP, so an
                // instance already on top of the task is reused rather than launched again.
                openScreenController.openActivity(
                    MajorUpdateActivity::class.java, Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    true
                )
            }
            is AppNavigatorCommand.OpenAppBlockActivity -> {
                // Like OpenBlockingAppScreen plus SINGLE_TOP, but the trailing boolean is false,
                // the only openActivity call here that passes false.
                openScreenController.openActivity(
                    AppBlockingActivity::class.java,
                    Intent.FLAG_ACTIVITY_SINGLE_TOP, false
                )
            }
            is AppNavigatorCommand.OpenStatisticScreen -> {
                openScreenController.openScreen(
                    screenID = R.id.LINE_STATISTICS_SCREEN,
                    additionalData = lineScoreboardArgumentsMapper.map(command),
                )
            }
            is AppNavigatorCommand.OpenFastBetSettings -> {
                // The config is converted with mapToScreenArguments and stored under the
                // fastBetSettingsArguments key, which the receiving screen must read with that
                // same key.
                openScreenController.openBottomNavigationScreen(
                    screenID = R.id.NAVIGATION_FAST_BET_SETTINGS,
                    additionalData = bundleOf(
                        "fastBetSettingsArguments" to command.config.mapToScreenArguments()
                    )
                )
            }
            is AppNavigatorCommand.GoBack -> {
                // Pops one entry; popBackStack just returns false when nothing can be popped.
                openScreenController.navController?.popBackStack()
            }
            is AppNavigatorCommand.OpenBrowserLink -> {
                // Read into a local val so the null check smart-casts.
                val safeReturnTo = command.returnTo
                if (safeReturnTo != null) {
                    // The return target goes through navigate first, so the app already shows it
                    // when the user comes back from the browser; its boolean result is ignored and
                    // the link opens either way.
                    navigate(safeReturnTo)
                }
                openScreenController.openExternalLink(command.link)
            }
            is AppNavigatorCommand.OpenSupport -> {
                openScreenController.openScreen(screenID = supportScreenId)
            }
            is AppNavigatorCommand.UpdateAppDialog -> {
                openScreenController.showUpdateDialog(command.alwaysShowDialog)
            }
            is AppNavigatorCommand.OpenDocumentsUpload -> {
                openScreenController.openScreen(
                    screenID = R.id.UPLOAD_KYC_DOCUMENTS,
                    additionalData = DocumentsUploadV2Fragment.buildParamsBundle(command.docsType)
                )
            }
        }

        // Reached after any branch, so every AppNavigatorCommand counts as handled.
        return true
    }

    /**
     * Opens the replenishment screen with ACCOUNT_PAYMENTS_TAB_KEY always set to 0 and
     * REQUESTED_AMOUNT_KEY only for a non-null amount. For example, null gives a one-entry bundle,
     * while 250.0 gives two entries with the amount at 250.0.
     */
    private fun openDepositScreen(requiredAmount: Double?) {
        val bundle = Bundle()
        bundle.putInt("ACCOUNT_PAYMENTS_TAB_KEY", 0)
        requiredAmount?.let {
            bundle.putDouble("REQUESTED_AMOUNT_KEY", it)
            bundle.putDouble("REQUESTED_AMOUNT_KEY", it)
        }
        openScreenController.openScreen(
            screenID = NavigationScreenItemsInfo.accountReplenishmentScreen,
            additionalData = bundle,
        )
    }

    /**
     * Stores the attempted bet and its analytics in BasketController's after-auth fields, then
     * opens the auth screen. The fields are written before openScreen, so they are already set
     * when that screen opens.
     */
    private fun openAuthScreenWhenUserTryToAddBet(
        cartInputData: CartInputData,
        analyticsData: Line2BetClickAnalyticsData?,
        liveEventEndedStringResource: String?,
    ) {
        // kf comes from outcomeKf and eventId is converted to Long; lvt falls back to lv's String
        // form when lvt is null, and stays null if both are null.
        val resultBet = ResultBet(
            kf = cartInputData.outcomeKf,
            ps = cartInputData.betId.ps,
            lvt = cartInputData.betId.lvt ?: cartInputData.betId.lv?.toString(),
            eventId = cartInputData.betId.idEvent.eventId.toLong(),
        )

        BasketController.betAfterAuthItem = resultBet
        // isLive is converted with the toInt extension before it is stored.
        BasketController.mIsLive = cartInputData.isLive.toInt()
        // A null analyticsData stores null, replacing any earlier value.
        BasketController.betClickAnalyticsAfterAuthItem =
            analyticsData?.toBetClickAnalyticsData(
                Line2AnalyticsResources(liveEventEndedStringResource)
            )

        // No clearBackStack argument is passed here, unlike OpenLogin, so the controller's default
        // applies.
        openScreenController.openScreen(
            screenID = NavigationScreenItemsInfo.currentAuthScreen()
        )
    }

    /**
     * Injected factory, needed because the screen controller and activity Context are supplied
     * only when build is called.
     */
    class Factory @Inject constructor(
        private val segmentedAppNavigatorFactory: SegmentedAppNavigator.Factory,
        private val lineScoreboardArgumentsMapper: LineScoreboardArgumentsMapper,
    ) {

        /**
         * The segmented navigator is built around the same controller and Context, so both
         * navigators act on one screen host; each call creates a fresh WebLinksParser.
         */
        fun build(
            openScreenController: INavigationOpenScreenController,
            @ActivityContext uiContext: Context,
        ) = AppNavigator(
            openScreenController = openScreenController,
            segmentedAppNavigator = segmentedAppNavigatorFactory.build(
                openScreenController = openScreenController,
                uiContext = uiContext,
            ),
            lineScoreboardArgumentsMapper = lineScoreboardArgumentsMapper,
            webLinksParser = WebLinksParser(),
        )
    }
}
