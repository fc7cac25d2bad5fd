/*
 * Routes an incoming web link to an app screen by matching substrings of the link, in a fixed
 * order, against known paths. parseWebLink first applies side effects that do not stop routing,
 * such as a registration promo code or a promo campaign. It then handles VIP bet links directly
 * and walks a when chain in which the first case-insensitive match wins. Path segments after the
 * matched word are split out by hand to pick a sport, championship, event or news item, and event
 * links are checked against a server lookup before their screen opens. Every screen change goes
 * through navigateToScreen; when nothing can be opened, the link is handed to AppsFlayerLinkHelper
 * as a transfer link, and the link field and the shared wasNavigated flag carry state between
 * these steps.
 */
package com.norlenor.android.norlenor.base.utils

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkParserManager
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.sportsName
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.VipNavigator
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.emailConformation.EmailConformationFragment
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsFragment
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemFragment
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragment
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsModel
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsModel
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity.Companion.activity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.PromoCampaignManager
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment

import java.util.HashSet

import javax.inject.Inject

import okhttp3.HttpUrl

/** The paths parseWebLink routes to a screen of their own. */
private val SCREEN_PATHS = listOf(
    "/reg", "/activate", "/liveresults", "/results", "/live", "/news", "/verify_email", "/supers", "/line"
)

class WebLinksParser {

    // Holds the link given to the latest parseWebLink call; navigateToScreen and the fallback
    // branches read it. The asynchronous event lookups read it only when their response arrives,
    // so a newer parseWebLink call made before then changes what they store.
    var link: String? = null

    @Inject
    lateinit var deepLinkParserManager: DeepLinkParserManager

    @Inject
    lateinit var errorLogger: IErrorLogger

    /**
     * Whether parseWebLink opens a screen for the link, rather than only keeping it for transfer.
     */
    fun checkLinkCanBeUsed(webLink: String): Boolean =
        webLink.contains("/vipd", true) || webLink.contains("login", true) ||
            SCREEN_PATHS.any { webLink.contains(it, true) }

    // isNeedToOpenPopularByDefault only matters for links that match no known path; every other
    // branch returns after its single action.
    fun parseWebLink(webLink: String, isNeedToOpenPopularByDefault: Boolean = false) {
        link = webLink

        // Handled before routing and without returning, so one link can both set the registration
        // promo code and open a screen. The substring test is case-sensitive and looks anywhere in
        // the link.
        if (webLink.contains("prmreg")) {//промокод регистрации
            // Any throw from Uri parsing leaves the code null, and only a non-empty value is
            // stored on LoginController.
            val code = try {
                Uri.parse(webLink)?.getQueryParameter("prmreg")
            } catch (e: Throwable) {
                null
            }
            if (code != null && code.isNotEmpty()) {
                LoginController.promoCodeRegistration = code
            }
        }

        // Any link holding "promo" but not "onelink" is stored on PromoCampaignManager before
        // onCreate and handleCode are called; routing below still runs afterwards.
        if (webLink.contains("promo") && webLink.contains("onelink").not()) {//промокампания
            PromoCampaignManager.promoLink = webLink
            PromoCampaignManager.onCreate()
            PromoCampaignManager.handleCode()
        }

        // VIP links skip the when chain and navigateToScreen, so wasNavigated and
        // AppsFlayerLinkHelper are left as they were.
        if (webLink.contains("/vipd", true)) {
            val parsed = webLink.toHttpUrlOrNull()
            val betId =  parsed?.queryParameter("b")
            val sign =  parsed?.queryParameter("s")
            val vr =  parsed?.queryParameter("vr")
            val number =  parsed?.queryParameter("bn")
            val response = VipSocketResponse(betId, vr, number, status = sign)
            VipNavigator(
                response,
                activity?.get()?.navigatorController
            ).navigateToScreen()
            return
        }

        when {
            // Cases are tested top to bottom and the first match wins, so order matters. Any link
            // holding "login" anywhere is treated as a login link even if it also holds "/reg",
            // and "/liveresults" must be tested before "/live", which it also contains.
            webLink.contains("login", true) -> {
                // Signed-in users get no screen; the link is cleared and kept as a transfer link
                // instead.
                if (LoginController.isAuthorized().not()) {
                    navigateToScreen(R.id.AUTHORIZATION_SCREEN)
                } else {
                    AppsFlayerLinkHelper.setLink(null)
                    AppsFlayerLinkHelper.setTransferLink(link)
                }
                return
            }
            webLink.contains("/reg", true) -> {
                if (LoginController.isAuthorized().not()) {
                    // The registration destination id comes from WebLinksNavigationContainer
                    // rather than a fixed R.id; "/reg" also matches longer paths such as
                    // "/registration".
                    navigateToScreen(WebLinksNavigationContainer().provideRegistrationPage())
                } else {
                    AppsFlayerLinkHelper.setLink(null)
                    AppsFlayerLinkHelper.setTransferLink(link)
                }
                return
            }
            webLink.contains("/activate", true) -> {
                // Both "uid" and "code" must appear somewhere in the link (case-sensitive), and
                // the full link is stored on EmailConformationFragment before navigation starts.
                if (webLink.contains("uid") && webLink.contains("code")) {
                    EmailConformationFragment.conformationWebLink = webLink
                    navigateToScreen(R.id.E_MAIL_CONFORMATION_FRAGMENT)
                } else {
                    AppsFlayerLinkHelper.setLink(null)
                    AppsFlayerLinkHelper.setTransferLink(link)
                }
                return
            }
            webLink.contains("/liveresults", true) -> {
                navigateToScreen(R.id.LIVE_RESULTS_SCREEN)
                return
            }
            webLink.contains("/results", true) -> {
                navigateToScreen(R.id.RESULTS_SCREEN)
                return
            }
            webLink.contains("/live", true) -> {
                parseLive(t = webLink)
                return
            }
            webLink.contains("/news", true) -> {
                parseNews(webLink)

                return
            }
            webLink.contains("/verify_email", true) -> {
                parseVerifyEmail(webLink)

                return
            }
            webLink.contains("/supers", true) -> {
                // The super-express screens open only when
                // NavigationScreenItemsInfo.TOT_VISIBILITY equals 0; otherwise the link goes to
                // transfer.
                if (NavigationScreenItemsInfo.TOT_VISIBILITY == 0) {
                    val betList = webLink.split("/supers")
                    if (betList.size != 2 || betList[1] == "") {
                        navigateToScreen(R.id.SUPER_EXPRESS_SCREEN)
                    } else {
                        val supersInfo = betList[1].split("/")
                        if (supersInfo.size == 3) {
                            val idSuper = supersInfo.last().toIntOrNull()
                            if (idSuper != null) {
                                navigateToScreen(R.id.SUPER_EXPRESS_ITEM_SCREEN, NavigationScreens.SUPER_EXPRESS_ITEM_SCREEN.getDataBundle(idSuper))
                            } else {
                                navigateToScreen(R.id.SUPER_EXPRESS_SCREEN)
                            }
                        } else {
                            navigateToScreen(R.id.SUPER_EXPRESS_SCREEN)
                        }
                    }
                } else {
                    AppsFlayerLinkHelper.setLink(null)
                    AppsFlayerLinkHelper.setTransferLink(link)
                }
                return
            }
            webLink.contains("/news", true) -> {
                val betList = webLink.split("/news")
                if (betList.size != 2 || betList[1] == "") {
                    navigateToScreen(R.id.COMPANY_NEWS_SCREEN)
                } else {
                    val newsInfo = betList[1].split("/")
                    if (newsInfo.size == 3) {
                        val newsId = newsInfo.last().toLongOrNull()
                        if (newsId != null) {
                            navigateToScreen(R.id.COMPANY_NEWS_ITEM_SCREEN, NavigationScreens.COMPANY_NEWS_ITEM_SCREEN.getDataBundle(newsId))
                        } else {
                            navigateToScreen(R.id.COMPANY_NEWS_SCREEN)
                        }
                    } else {
                        navigateToScreen(R.id.COMPANY_NEWS_SCREEN)
                    }
                }
                return
            }
            webLink.contains("/line", true) -> {
                parseFullLine(t = webLink)
                return
            }
            else -> {
                // No known path matched, so the link is cleared and kept for transfer.
                AppsFlayerLinkHelper.setLink(null)
                AppsFlayerLinkHelper.setTransferLink(link)

                //главный экран открывается, только если навигация уже на каком-то экране
                if (isNeedToOpenPopularByDefault) {
                    val currentScreenId = activity?.get()?.navigatorController?.currentDestination?.id
                    if (currentScreenId != null) {
                        // If POPULAR_SCREEN is opened here, navigateToScreen also records the link
                        // as the old link, so it ends up in both slots.
                        val needNavigateToPopular = activity?.get()?.navigatorController?.currentDestination?.id != R.id.POPULAR_SCREEN
                        if (needNavigateToPopular) {
                            navigateToScreen(R.id.POPULAR_SCREEN)
                        }
                    }
                }
                return
            }
        }
    }

    // Navigation runs only while NavigationDrawerActivity holds an activity, and it is posted with
    // runOnUiThread, so callers may be background callbacks such as the event lookups. In every
    // case the current link on AppsFlayerLinkHelper is cleared afterwards, and a null link is
    // stored as an empty string.
    private fun navigateToScreen(screenID: Int, dataBundle: Bundle? = null) {
        if (activity?.get() != null) {
            wasNavigated = true
            if (dataBundle == null) {
                // The activity and its controller are read again inside the posted block; if
                // either is gone by then, the navigation does nothing.
                activity?.get()?.runOnUiThread {
                    activity?.get()?.navigatorController?.navigate(screenID)
                }
            } else {
                activity?.get()?.runOnUiThread {
                    activity?.get()?.navigatorController?.navigate(screenID, dataBundle)
                }
            }
            // After navigation is posted, the link is recorded as the old link.
            AppsFlayerLinkHelper.setOldLink(link ?: "")
        } else {
            // With no activity, nothing opens and the link is kept as a transfer link instead.
            AppsFlayerLinkHelper.setTransferLink(link ?: "")
        }
        AppsFlayerLinkHelper.setLink(null)
    }

    private fun parseNews(t: String) {
        val link = t.split("?").firstOrNull()
        val data = link?.split("/")
        val newsIndex = data?.indexOf("news") ?: -1
        val newsType = data?.getOrNull(newsIndex+1)
        val _newsId = data?.getOrNull(newsIndex+2)
        //ID новости - цифры в начале сегмента
        val newsId = _newsId?.let {
            // Only the leading digits are kept: "123-title" gives 123, while "title" gives an
            // empty string, hence a null id, and the news list for newsType opens instead.
            val stringId = it.takeWhile { char ->
                char.toString().toIntOrNull() != null
            }
            stringId.toLongOrNull()
        }

        Log.e("Deeplink", "newsIndex : $newsIndex, newsType : $newsType, _newsId : $_newsId, newsId : $newsId")

        // An item id wins over a type; with neither, the plain news list opens without a bundle.
        if (newsId != null) {
            navigateToScreen(
                R.id.COMPANY_NEWS_ITEM_SCREEN,
                CompanyNewsItemFragment.getDataBundle(newsId)
            )
        } else {
            newsType?.let {
                navigateToScreen(
                    R.id.COMPANY_NEWS_SCREEN,
                    CompanyNewsFragment.getDataBundle(it)
                )
            } ?: navigateToScreen(R.id.COMPANY_NEWS_SCREEN)
        }
    }

    // Only "/line" links whose remainder holds "/bets?" are read as query lists here; all others
    // go to parseLine. The split on "/line" is case-sensitive and must yield exactly two parts, so
    // a link with "/line" twice, in another case, or with nothing after it opens the sports list.
    private fun parseFullLine(t: String) {
        val betList = t.split("/line")
        if (betList.size != 2 || betList[1] == "") {
            navigateToScreen(R.id.LINE_SPORTS_SCREEN)
        } else {
            if (betList[1].contains("/bets?")) {
                // Four query forms are tested in this order: raw and percent-encoded championship
                // ids, then raw and percent-encoded event ids. Only the first form present is
                // read, so a link holding both championships and events opens by championships.
                if (betList[1].contains("chmp[]=")) {//открытие экрана эвентов с приходящими ID турнирами
                    // The HashSet drops repeated ids but does not keep their order, so the joined
                    // list may come out in any order.
                    val list: HashSet<String> = hashSetOf()
                    val params = betList[1].split("&")//в параметрах разделитель - "&", а в самих сводках тоже используется разделитель "chmp[]=". Так что здесь мы режем именно мета-список запроса
                    params.forEach {
                        if (it.contains("chmp[]=")) {
                            val tplist = it.split("chmp[]=")
                            if (tplist.size == 2 && tplist[1].isNotEmpty()) {
                                val id = tplist[1]
                                list.add(id)
                            }
                        }
                    }
                    // Example: "/bets?chmp[]=10&chmp[]=12" splits into "/bets?chmp[]=10" and
                    // "chmp[]=12", giving ids 10 and 12 joined as "10_12" or "12_10". Empty values
                    // are skipped; if none remain, the sports list opens.
                    var idList = ""
                    list.forEach {
                        if (idList == "") {
                            idList = it
                        } else {
                            idList += "_$it"
                        }
                    }
                    if (idList != "") {
                        navigateToScreen(
                            R.id.LINE_EVENTS_SCREEN,
                            LineEventsFragment.getDataBundle(idList)
                        )
                    } else {
                        navigateToScreen(R.id.LINE_SPORTS_SCREEN)
                    }
                } else if (betList[1].contains("chmp%5B%5D=")) {//открытие экрана эвентов с приходящими ID турнирами
                    val list: HashSet<String> = hashSetOf()
                    val params = betList[1].split("&")//в параметрах разделитель - "&", а в самих сводках тоже используется разделитель "chmp[]=". Так что здесь мы режем именно мета-список запроса
                    params.forEach {
                        if (it.contains("chmp%5B%5D=")) {
                            val tplist = it.split("chmp%5B%5D=")
                            if (tplist.size == 2 && tplist[1].isNotEmpty()) {
                                val id = tplist[1]
                                list.add(id)
                            }
                        }
                    }
                    var idList = ""
                    list.forEach {
                        if (idList == "") {
                            idList = it
                        } else {
                            idList += "_$it"
                        }
                    }
                    if (idList != "") {
                        navigateToScreen(
                            R.id.LINE_EVENTS_SCREEN,
                            LineEventsFragment.getDataBundle(idList)
                        )
                    } else {
                        navigateToScreen(R.id.LINE_SPORTS_SCREEN)
                    }
                } else if (betList[1].contains("events[]=")) {//открытие экрана эвентов с приходящими ID событий
                    Log.e("LINKS", "events[]= 1")
                    val list: HashSet<String> = hashSetOf()
                    val params = betList[1].split("&") //в параметрах разделитель - "&", а в самих сводках тоже используется разделитель "events[]=". Так что здесь мы режем именно мета-список запроса
                    Log.e("LINKS", "2 ${params.size}")
                    params.forEach {
                        if (it.contains("events[]=")) {
                            val t = it.split("events[]=")
                            if (t.size == 2 && t[1].isNotEmpty()) {
                                val id = t[1]
                                list.add(id)
                            }
                        }
                    }
                    var eventData = ""//в приложении запрос отличается от вебового тем, что там id списка событий начинаются с e-шки и все пары разделяются запятой
                    // Example: events 5 and 8 become "e5,8", since only the first id gets the "e"
                    // prefix.
                    list.forEach {
                        if (eventData == "") {
                            eventData = "e$it"
                        } else {
                            eventData += ",$it"
                        }
                    }
                    Log.e("LINKS", "3 eventData $eventData")
                    if (eventData != "") {
                        navigateToScreen(
                            R.id.LINE_EVENTS_SCREEN,
                            LineEventsFragment.getDataBundle(eventData)
                        )
                    } else {
                        navigateToScreen(R.id.LINE_SPORTS_SCREEN)
                    }
                } else if (betList[1].contains("events%5B%5D=")) {//открытие экрана эвентов с приходящими ID событий
                    val list: HashSet<String> = hashSetOf()
                    val params = betList[1].split("&") //в параметрах разделитель - "&", а в самих сводках тоже используется разделитель "events[]=". Так что здесь мы режем именно мета-список запроса
                    params.forEach {
                        if (it.contains("events%5B%5D=")) {
                            val t = it.split("events%5B%5D=")
                            if (t.size == 2 && t[1].isNotEmpty()) {
                                val id = t[1]
                                list.add(id)
                            }
                        }
                    }
                    var eventData = ""//в приложении запрос отличается от вебового тем, что там id списка событий начинаются с e-шки и все пары разделяются запятой
                    list.forEach {
                        if (eventData == "") {
                            eventData = "e$it"
                        } else {
                            eventData += ",$it"
                        }
                    }
                    if (eventData != "") {
                        navigateToScreen(
                            R.id.LINE_EVENTS_SCREEN,
                            LineEventsFragment.getDataBundle(eventData)
                        )
                    } else {
                        navigateToScreen(R.id.LINE_SPORTS_SCREEN)
                    }
                } else {
                    // A "/bets?" query with neither key opens the sports list.
                    navigateToScreen(R.id.LINE_SPORTS_SCREEN)
                }
            } else {
                parseLine(t)
            }
        }
    }

    private fun parseLive(t: String) {
        val link = t.split("?").firstOrNull()
        val data = link?.split("/")

        //после "live" идут вид спорта, ID чемпионата и ID события
        val liveIndex = data?.indexOf("live") ?: -1
        if (liveIndex == -1) {
            AppsFlayerLinkHelper.setLink(null)
            AppsFlayerLinkHelper.setTransferLink(this@WebLinksParser.link)
            return
        }
        val sportName = data?.getOrNull(liveIndex+1)
        // Known sport names map to their ids through sportsName. Unknown names fall back to the
        // raw segment, so sportID is non-null whenever that segment is non-empty.
        val sportID = sportName?.let { it.getSportIdByName() } ?: data?.getOrNull(liveIndex+1)?.takeIf { it.isNotEmpty() }
        val champID = data?.getOrNull(liveIndex+2)
        val eventIDString = data?.getOrNull(liveIndex+3)
        // Only a fully numeric fourth segment counts as an event id; anything else leaves it null.
        val eventID = eventIDString?.toLongOrNull()

        if (eventID != null) {
            // The event is looked up first; a null result, status 15 or a failed request keeps the
            // link for transfer instead of opening the event. The screen gets the ids returned by
            // the lookup, not those read from the link.
            LiveBetFullEventsModel().getShortEvent(eventID.toLong()).subscribe({
                if (it?.status == 15 || it == null) {
                    AppsFlayerLinkHelper.setLink(null)
                    AppsFlayerLinkHelper.setTransferLink(this@WebLinksParser.link)
                } else {
                    navigateToScreen(
                        R.id.LIVE_BET_FULL_EVENT_SCREEN,
                        LiveBetFullEventsFragment.getDataBundle(
                            eventId = it?.idEvent,
                            sportId = it?.sportId,
                            isLs = it?.hasLiveStream == "1",
                            typeSb = it?.type_sb
                        )
                    )
                }
            }, {
                AppsFlayerLinkHelper.setLink(null)
                AppsFlayerLinkHelper.setTransferLink(this@WebLinksParser.link)
            })
        } else if (champID.isNullOrEmpty() && sportID == null) {
            if (FEATURE_FLAGS.FLAG_NEW_LIVE.isEnabled()) {
                navigateToScreen(R.id.NEW_LIVE_BET_SCREEN)
            } else {
                navigateToScreen(R.id.LIVE_BET_SCREEN)
            }
        } else {
            // Otherwise the sport id (a mapped number or the raw name) and the championship id are
            // passed as strings, and either may be null.
            if (FEATURE_FLAGS.FLAG_NEW_LIVE.isEnabled()) {
                navigateToScreen(
                    R.id.NEW_LIVE_BET_SCREEN,
                    NewLiveBetFragment.getDataBundle(sportID?.toString(), champID)
                )
            } else {
                navigateToScreen(
                    R.id.LIVE_BET_EVENTS_SCREEN,
                    LiveBetEventsFragment.getDataBundle(
                        sportID?.toString(), champID,
                        activity?.get()?.getString(R.string.nav_drawer_live_bet_events_title)
                            ?: ""
                    )
                )
            }
        }
    }

    // Looks the event up in the line model first, and status 15, statusNumber 2 or a failed
    // request keeps the link for transfer. statusNumber 3 sends the same id to a second lookup in
    // the live model and opens the live event screen. Any other result, including a null one,
    // opens the line event screen with the id from the link.
    @SuppressLint("CheckResult")
    private fun openLineScreen(eventID: Long) {
        LineFullEventsModel().getShortEvent(eventID.toLong()).subscribe({
            if (it?.status == 15 || it?.statusNumber == 2) {
                AppsFlayerLinkHelper.setLink(null)
                AppsFlayerLinkHelper.setTransferLink(this@WebLinksParser.link)
            } else if (it?.statusNumber == 3) {
                LiveBetFullEventsModel().getShortEvent(eventId = eventID).subscribe({
                    if (it?.status == 15 || it == null) {
                        AppsFlayerLinkHelper.setLink(null)
                        AppsFlayerLinkHelper.setTransferLink(this@WebLinksParser.link)
                    } else {
                        navigateToScreen(
                            R.id.LIVE_BET_FULL_EVENT_SCREEN,
                            LiveBetFullEventsFragment.getDataBundle(
                                eventId = it?.idEvent,
                                sportId = it?.sportId,
                                isLs = it?.hasLiveStream == "1",
                                typeSb = it?.type_sb
                            )
                        )
                    }
                }, {
                    AppsFlayerLinkHelper.setLink(null)
                    AppsFlayerLinkHelper.setTransferLink(this@WebLinksParser.link)
                })
            } else {
                navigateToScreen(
                    R.id.LINE_FULL_EVENTS_SCREEN,
                    LineFullEventsFragment.getDataBundle(eventID)
                )
            }

        }, {
            AppsFlayerLinkHelper.setLink(null)
            AppsFlayerLinkHelper.setTransferLink(this@WebLinksParser.link)
        })
    }

    private fun parseLine(t: String) {
        val link = t.split("?").firstOrNull()
        val data = link?.split("/")

        // liveIndex here holds the position of the "line" segment; -1 means no segment is exactly
        // "line", and the link goes to transfer.
        val liveIndex = data?.indexOf("line") ?: -1
        if (liveIndex == -1) {
            AppsFlayerLinkHelper.setLink(null)
            AppsFlayerLinkHelper.setTransferLink(this@WebLinksParser.link)
            return
        }
        val sportName = data?.getOrNull(liveIndex+1)
        // Same fallback as in parseLive: an unknown sport name is passed on as its raw text.
        val sportID = sportName?.let { it.getSportIdByName() } ?: data?.getOrNull(liveIndex+1)?.takeIf { it.isNotEmpty() }
        val champID = data?.getOrNull(liveIndex+2)
        val eventIDString = data?.getOrNull(liveIndex+3)
        val eventID = eventIDString?.toLongOrNull()

        if (eventID != null) {
            openLineScreen(eventID)
        } else if (!champID.isNullOrEmpty()) {
            navigateToScreen(
                R.id.LINE_EVENTS_SCREEN,
                LineEventsFragment.getDataBundle(champID)
            )
        } else if (sportID != null) {
            navigateToScreen(
                R.id.LINE_CHAMPS_SCREEN,
                LineChampsFragment.getDataBundle(
                    sportID.toString(), activity?.get()?.getString(R.string.nav_drawer_line) ?: ""
                )
            )
        } else {
            navigateToScreen(R.id.LINE_SPORTS_SCREEN)
        }
    }

    // Looks the name up in sportsName and returns null for names the map lacks. As a member
    // extension, it can only be called on strings within a WebLinksParser scope.
    fun String.getSportIdByName(): Long? {
        return sportsName[this]
    }

    private fun parseVerifyEmail(t: String) {
        // The "data" query value is passed to POPULAR_SCREEN under "hash_code_link"; when it is
        // missing, a fixed fallback string is passed instead.
        val data = Uri.parse(t).getQueryParameter("data") ?: "-11111"

        navigateToScreen(
            R.id.POPULAR_SCREEN,
            Bundle().apply { putString("hash_code_link", data) }
        )
    }

    companion object {
        /**
         * Shared by all instances; navigateToScreen sets it whenever an activity is present, and
         * nothing in this class resets it.
         */
        var wasNavigated = false
    }

}
