/*
 * Loads the main page banners. If the template cache is empty, it first fetches the templates,
 * runs the global error check, saves them, and only then fetches banners; otherwise it fetches
 * banners directly. The work subscribes on the IO scheduler and delivers on the Android main
 * thread. Banners come out sorted by pos_sort in descending order, and parseLinks fills in
 * extraLink and showMore and turns relative links into absolute ones.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp

import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.MainScreenService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.TemplatesController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MainPageFragmentModel @Inject constructor() : IMainPageFragmentModel {

    private val service: MainScreenService = createService(MainScreenService::class.java)

    override fun getBanners(): Observable<List<BannerResponse>?> {
        // The cache is checked each time getBanners is called, so templates are fetched only until
        // they have been saved once.
        return if (TemplatesController.templates.isEmpty()) {
            checkNetworkIsConnected(service.getTemplates())
                .map { serverResponse ->
                    serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                    serverResponse
                }.flatMap {
                    TemplatesController.saveTemplates(it.data)
                    service.getBanners()
                }
        } else {
            service.getBanners()
        }.subscribeOn(Schedulers.io())
            .map {
                // If data is null, a null list is emitted. Otherwise pos_sort values 1, 3, 2 come
                // out in the order 3, 2, 1.
                it.data?.toList()
                    ?.sortedByDescending { it.pos_sort }
                    ?.map { parseLinks(it) }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun parseLinks(banner: BannerResponse): BannerResponse {
        // A banner whose img contains either substring gets no extraLink or showMore, but its link
        // is still made absolute below.
        if (listOf("cska.jpg", "wolink").firstOrNull { banner.img?.contains(it) == true } == null) {
            // Event ids take priority over champ ids. For example, ids 5 and 7 produce the query
            // "events[]=5&events[]=7" before "&popular=1".
            if (banner.event != null && banner.event.ids != null) {
                var eventsIdsArray = ""
                banner.event.ids.forEach {
                    eventsIdsArray += (if (eventsIdsArray.isEmpty()) "" else "&") + "events[]=" + it.toLong()
                }
                banner.extraLink = "https://m.sportsbook.example/${LoginController.locale?.localeName}/line/bets?${eventsIdsArray}&popular=1"
                // showMore is set only when the event has no main entry.
                if (banner.event.main == null)
                    banner.showMore = true
            } else if (banner.ids_ch != null && banner.link == null) {
                var champsIdsArray = ""
                banner.ids_ch.forEach {
                    champsIdsArray += (if (champsIdsArray.isEmpty()) "" else "&") + "chmp[]=" + it.toLong()
                }
                banner.extraLink = "https://m.sportsbook.example/${LoginController.locale?.localeName}/line/bets?${champsIdsArray}&popular=1"
                banner.showMore = true
            } else if (banner.data != null) {
                banner.showMore = true
            }
        }

        // A link that contains "http" nowhere, such as "promo/1", is prefixed with the site base
        // URL and a slash.
        if (banner.link != null && banner.link?.contains("http") != true) {
            banner.link = "https://m.sportsbook.example/${banner.link}"
        }

        return banner
    }
}
