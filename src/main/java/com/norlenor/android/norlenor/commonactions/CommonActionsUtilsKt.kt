/*
 * Extension helpers that fragments and activities use for common UI actions: Navigation-component
 * moves, top snackbars and toasts, and replacing the whole activity with the blocking or update
 * screen. The fragment snackbar helpers all funnel into Activity.showTopSnackBar, which draws on
 * the window's root view. Most helpers call requireActivity, so they must run while the fragment
 * is attached. navigateToAuthScreen writes the pending bet and analytics into BasketController
 * before navigating, and showLimitDialog picks its dialog host from static activity references.
 */
@file:JvmName("CommonActionsUtilsKt")

package com.norlenor.android.norlenor.commonactions

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.bet.BetSnackbarTop
import com.norlenor.android.norlenor.ui.betslip.presentation.view.LimitDialogShower
import com.norlenor.android.norlenor.ui.blockingActivity.AppBlockingActivity
import com.norlenor.android.norlenor.ui.line2.analytics.toBetClickAnalyticsData
import com.norlenor.android.norlenor.ui.liveBet.LiveEventHelper
import com.norlenor.android.norlenor.ui.liveBet.LiveScoreboardDestinationData
import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.linever2.domain.cartStore.data.CartInputData

import redesign.extensions.toInt

fun Fragment.navigateOnSearchScreen() =
    findNavController().navigate(R.id.SEARCH_SCREEN)

fun Fragment.showLimitFavoritesToast() {
    NotificationToast.showToast(requireActivity().getTranslatableText(
        R.string.favorites_fragment_max_live))
}

fun Activity.showTopSnackBar(isError: Boolean, messageText: String?) {
    // A null message is dropped silently and no snackbar is shown.
    messageText?.let {
        BetSnackbarTop.show(window.decorView.rootView, it, isError)
    }
}

private fun Fragment.showTopSnackBar(isError: Boolean, messageText: String?){
    requireActivity().showTopSnackBar(isError, messageText)
}

fun Fragment.showTopSuccessSnackBar(messageText: String?) {
    showTopSnackBar(false, messageText)
}

fun Fragment.showTopErrorSnackBar(messageText: String?) {
    showTopSnackBar(true, messageText)
}

fun Fragment.showTopErrorSnackBar(@StringRes stringResId: Int) {
    // A resource id of 0 means there is no message, so nothing is looked up or shown.
    if (stringResId != 0) {
        val messageText = requireActivity().getTranslatableText(stringResId)
        showTopErrorSnackBar(messageText)
    }
}

fun Fragment.showRemoveFromCartSnackBar(outcomeName: String, outcomeKf: String) {
    // Built with plain getString rather than getTranslatableText, filling the template with
    // outcomeName and outcomeKf, and then shown as an error-style snackbar.
    val str = requireActivity().getString(
        R.string.betslip_remove,
        outcomeName,
        outcomeKf
    )
    showTopErrorSnackBar(str)
}

fun showLimitDialog() {
    val fullscreenActivity = FullscreenVideoActivity.activity?.get()
    // Prefers the fullscreen video activity when it implements LimitDialogShower, and otherwise
    // uses the navigation drawer's betslipUnifyingController. If neither reference yields a
    // shower, no dialog appears.
    val limitDialogShower = fullscreenActivity as? LimitDialogShower ?:
        NavigationDrawerActivity.activity?.get()?.betslipUnifyingController as? LimitDialogShower
    limitDialogShower?.showBetLimitDialog()
}

fun Fragment.navigateToBlockScreen() {
    val currentActivity = requireActivity()
    currentActivity.startActivity(Intent(currentActivity, AppBlockingActivity::class.java))
    // Finishing after the start removes the current activity, so Back does not return to it.
    currentActivity.finish()
}

fun Fragment.navigateToUpdaterScreen() {
    val currentActivity = requireActivity()
    currentActivity.startActivity(Intent(currentActivity, MajorUpdateActivity::class.java))
    currentActivity.finish()
}

fun Fragment.navigateToLiveEvent(mainEventId: EventId, depEventId: EventId?) {
    val sportId = mainEventId.championshipId.sportId.value
    // Example with main 10 and dependent 20: with the flag on, eventId is 10 and 20 is passed as
    // the dependent id. With the flag off, eventId is 20 and no dependent id is passed. A null
    // dependent falls back to main either way.
    val eventId = if(FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled()) {
        mainEventId.value
    } else {
        depEventId?.value ?: mainEventId.value
    }

    val depEventIdDependOnUnionEvents = if(FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled()) {
        depEventId?.value
    } else {
        null
    }

    val liveScoreboardMenuInfo : LiveScoreboardDestinationData = LiveEventHelper.createScoreboardDestinationData(
        eventId.toLong(),
        depEventIdDependOnUnionEvents?.toLong(),
        sportId.toLong(),
        null,
        null
    )

    findNavController().navigate(liveScoreboardMenuInfo.destinationID, liveScoreboardMenuInfo.bundle)
}

fun Fragment.navigateToAuthScreen(
    cartInputData: CartInputData,
    analyticsData: Line2BetClickAnalyticsData?
){
    // lvt falls back to lv as a string when lvt is null, and stays null when both are null.
    BasketController.betAfterAuthItem = ResultBet(
        kf = cartInputData.outcomeKf,
        ps = cartInputData.betId.ps,
        lvt = cartInputData.betId.lvt ?: cartInputData.betId.lv?.toString(),
        eventId = cartInputData.betId.idEvent.eventId.toLong()
    )
    BasketController.mIsLive = cartInputData.isLive.toInt()
    BasketController.betClickAnalyticsAfterAuthItem =
        analyticsData?.toBetClickAnalyticsData(
            Line2AnalyticsResources(
                liveEventEndedStringResource = context?.getTranslatableText(R.string.live_event_has_ended)
            )
        )
    findNavController().navigate(NavigationScreenItemsInfo.currentAuthScreen())
}
