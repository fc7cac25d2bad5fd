/*
 * Turns a VIP bet link into navigation, or into a betslip action, depending on login state and the
 * "s" status parameter. The query values b, vr, s and bn are copied into a VipSocketResponse.
 * Cancel, approve and sent open bet history with that response. Partial approval adds the VIP
 * request to the betslip and then fails with NoNeedNavigateAfterLinkParsingThrowable to suppress
 * navigation. Every other case fails with UserNotAuthorizedDeepLinkThrowable.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.NoNeedNavigateAfterLinkParsingThrowable
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.UserNotAuthorizedDeepLinkThrowable
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketStatus
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2Fragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class VipBetDeepLinkParser : DeepLinkParser {
    override val deepLinkPath: String = "/vipd"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create { emitter ->
            val url = webLink.toHttpUrlOrNull()
            val bet = url?.queryParameter("b")
            val vr = url?.queryParameter("vr")
            val s = url?.queryParameter("s")
            val bn = url?.queryParameter("bn")
            val vipSocketResponse = VipSocketResponse(
                idBet = bet,
                idVipRequest = vr,
                bNum = bn,
                status = s
            )
            if (LoginController.isAuthorized()) {
                when (vipSocketResponse.status) {
                    VipSocketStatus.CANCEL.status, VipSocketStatus.APPROVE.status, VipSocketStatus.SENT.status -> {
                        emitter.onSuccess(
                            DeepLinkNavigationModel(
                                R.id.BET_HISTORY_SCREEN,
                                CurrentBet2Fragment.putDataToFragment(vipSocketResponse)
                            )
                        )
                    }
                    VipSocketStatus.PARTIAL_APPROVAL.status -> {
                        // The bet is added only when vr is a valid Long and the activity, its
                        // controller and its presenter are all still available; otherwise it is
                        // silently skipped.
                        vipSocketResponse
                            .idVipRequest?.toLongOrNull()?.let { vipId ->
                                NavigationDrawerActivity.activity?.get()?.betslipUnifyingController?.presenter?.addVipBetToBetslip(
                                    vipId,
                                    false
                                )
                            }
                        // Emitted even when the bet was not added, so callers never navigate for
                        // partial approval.
                        emitter.onError(NoNeedNavigateAfterLinkParsingThrowable())
                    }
                    else -> {
                        // An unknown or missing status reuses the not-authorized error, even for a
                        // logged-in user.
                        emitter.onError(UserNotAuthorizedDeepLinkThrowable())
                    }
                }
            } else {
                emitter.onError(UserNotAuthorizedDeepLinkThrowable())
            }
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if (!checkPath(webLink)) return false
        // Because this awaits parseDeepLink, a partial-approval link adds the bet to the betslip
        // during the check itself, yet the check still returns false.
        return runCatching {
            parseDeepLink(webLink).await()
        }.fold({ true }, { false })
    }
}
