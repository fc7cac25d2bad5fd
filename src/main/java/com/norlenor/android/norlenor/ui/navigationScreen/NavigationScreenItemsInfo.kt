/*
 * Central lookup of navigation destination ids, drawer visibility settings and URLs for the
 * navigation drawer. Several getters read LoginController's user, token and uid on every access,
 * so their results follow the current login state and are not fixed at startup. A null id marks a
 * destination absent from this build, and fastGamesVisibility turns that null into a hidden item.
 * openShares is the only action here: it logs a menu tap to analytics and then opens the bonuses
 * list through the activity.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import android.os.Bundle
import android.view.View

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.singletones.LoginController
import com.pelrora.popular.impl.presentation.ui.SocialNetworkItem
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.kyc.ui.identification.selection.navigation.IdentSelectionRuNavigationEvent

object NavigationScreenItemsInfo {
    /**
     * Recomputed on each read. The user replenishment screen is chosen only when user, token and
     * uid are all non-null; if any of them is missing, the guest screen is chosen.
     */
    val accountReplenishmentScreen get() = if (LoginController.user != null && LoginController.token != null && LoginController.uid != null) {
        R.id.ACCOUNT_USER_REPLENISHMENT_SCREEN
    } else R.id.ACCOUNT_REPLENISHMENT_SCREEN


    /**
     * Builds a new list holding both replenishment ids on every read, so each caller gets its own
     * mutable copy.
     */
    val accountReplenishmentScreensList get() = arrayListOf(
        R.id.ACCOUNT_USER_REPLENISHMENT_SCREEN, R.id.ACCOUNT_REPLENISHMENT_SCREEN
    )

    val accountReplenishmentOutScreen get() = R.id.ACCOUNT_USER_OUT_CASH_SCREEN

    /**
     * These are the same ids that accountDataScreen returns for reg_step "3" and "4".
     */
    val identificationPageId: Int? get() = R.id.REGISTRATION_V3_SCREEN_STEP_3
    val docsUploadPageId: Int get() = R.id.REGISTRATION_V3_SCREEN_STEP_4

    /**
     * Chooses by the user's reg_step string: "3" opens step 3 and "4" opens step 4. Any other
     * value, or no logged-in user at all, opens the verification screen.
     */
    val accountDataScreen get() =
        when (LoginController.user?.reg_step) {
            "3" -> {
                R.id.REGISTRATION_V3_SCREEN_STEP_3
            }
            "4" -> {
                R.id.REGISTRATION_V3_SCREEN_STEP_4
            }
            else -> {
                R.id.ACCOUNT_VERIFICATION_SCREEN_NEW
            }
        }

    val CBListScreen: Int? get() = R.id.CASH_BOX_LIST_SCREEN

    /**
     * Opens the betting office (cash box) list through the router.
     */
    val cbListScreenNavigationEvent: NavigationEvent? get() = IdentSelectionRuNavigationEvent.Full.Pps

    fun currentAuthScreen() = R.id.AUTHORIZATION_SCREEN

    val accountPaymentHistoryScreen get() = R.id.ACCOUNT_PAYMENTS_SCREEN

    val infoPaymentsScreen: Int? get() = R.id.PAYMENTS_SCREEN

    val loyaltyPageId: Int? get() = R.id.LOYALTY_PROGRAM_MAIN_FRAGMENT

    val bonusesArchiveListScreen: Int? get() = R.id.BONUSES_ARCHIVE_LIST_FRAGMENT

    val promoCodesScreen: Int? get() = R.id.PROMO_CODES_SCREEN

    /**
     * No fast games screen in this build, so its menu item stays hidden and its links open nothing.
     */
    val fastGamesNavigationScreenID: Int? get() = null

    /**
     * True only when a fast games id exists; with the null id above, this is always false.
     */
    val fastGamesVisibility get() = fastGamesNavigationScreenID != null

    val liveHelpDrawerMenuScreenID get() = R.id.LIVE_HELP_SCREEN

    val liveHelpDrawerTitleResID get() = R.string.nav_drawer_live_help

    fun paymentWebViewScreenID() = R.id.PAYMENT_WEB_VIEW_SCREEN

    fun certificateCheckFragmentID() = R.id.CERTIFICATE_CHECK_SCREEN

    val registrationScreen get() = R.id.REGISTRATION_V3_SCREEN

    /**
     * True only for the popular screen id; a null id gives false without any comparison.
     */
    fun checkFragmentHasToolbarImage(currentDestinationFragment: Int?) =
        currentDestinationFragment != null &&
        currentDestinationFragment == R.id.POPULAR_SCREEN

    /**
     * Logs menu_tap with item=actions, then opens the bonuses list. If the shared analytics
     * instance is null, the log is skipped but the screen still opens.
     */
    fun openShares(
        activity: NavigationDrawerActivity
    ) {

        val bundle = Bundle().apply {
            putString("item", "actions")
        }

        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("menu_tap", bundle)

        activity.openScreen(R.id.BONUSES_LIST_FRAGMENT)
    }

    /**
     * Prefers a non-empty userName. A null or empty userName falls back to login, and with no user
     * at all the result is an empty string.
     */
    val userNameOrLogin get() = if (LoginController.user?.userName != null && LoginController.user?.userName.orEmpty().isNotEmpty()) {
        LoginController.user?.userName.orEmpty()
    } else {
        LoginController.user?.login.orEmpty()
    }

    val registrationFragmentToFirstNavigate: Int? get() = null

    val additionalPaymentsInfoScreen: Int? get() = null

    const val RULES_URL = ""

    const val PROMOTION_URL = "https://promo-site.example/"

    val promotionUrl: String get() = PROMOTION_URL

    const val TITLE_VISIBILITY = View.VISIBLE
    const val ACCOUNT_REPLENISHMENT_VISIBILITY = View.VISIBLE
    const val ACCOUNT_OPERATIONS_VISIBILITY = View.GONE
    const val ACCOUNT_HISTORY_BLOCK_VISIBILITY = View.GONE
    const val PAYMENTS_VISIBILITY = View.GONE
    /**
     * Written as a getter, not a const, so the feature flag is checked on every access rather than
     * once.
     */
    val TOT_VISIBILITY get() = if (FEATURE_FLAGS.FLAG_SUPER_SYSTEM.isEnabled()) View.VISIBLE else View.GONE
    const val CASH_BOX_LIST_VISIBILITY = View.VISIBLE
    const val INTERACTIVE_BETS_VISIBILITY = View.VISIBLE
    const val ACCOUNT_ORDERS_VISIBILITY = View.GONE
    const val SHARES_VISIBILITY = View.VISIBLE
    const val RESPONSIBLE_GAMING_VISIBILITY = View.GONE
    const val SOCIAL_NETWORK_VISIBILITY = View.VISIBLE
    const val MY_BETS_VISIBILITY = View.VISIBLE
    const val VIP_BET = View.VISIBLE
    const val IDENTIFICATION_STATUS_BLOCK_VISIBILITY = true
    const val NEED_NAVIGATE_TO_REGISTRATION_WHEN_FIRST_OPEN = false
    const val HAVE_VERIFICATION = true
    const val API_CHANGER_AVAILABLE = true
    val DEFAULT_LOCALE = ApplicationLocale.RU

    /**
     * Derived from SOCIAL_NETWORK_VISIBILITY. Because that constant is VISIBLE, this yields
     * SocialNetwork; any other value of the constant would yield Gone.
     */
    val socialNetworkItemConst: SocialNetworkItem
        get() = if (SOCIAL_NETWORK_VISIBILITY == View.VISIBLE) SocialNetworkItem.SocialNetwork else SocialNetworkItem.Gone
}
