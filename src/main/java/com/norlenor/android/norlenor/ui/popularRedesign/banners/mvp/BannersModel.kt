/*
 * Loads the banners for the popular screen as an RxJava stream. getData first makes sure templates
 * are stored in TemplatesController, fetching and saving them when that cache is empty, and only
 * then requests banners. Banners are filtered by login state, ordered by pos_sort from highest to
 * lowest, and passed through parseLinks. parseLinks fills in extraLink, showMore and an absolute
 * link on the same objects. The stream is subscribed on the io scheduler, and results are observed
 * on the main thread.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.services.MainScreenService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BannersModel @Inject constructor(
    private val service: MainScreenService
) : IBannersModel {
    override fun getData(): Observable<List<BannerResponse>> {
        // Templates must be saved before getPureData runs, so the banner request is chained inside
        // flatMap after saveTemplates. When templates are already cached, the template request is
        // skipped.
        return (if (TemplatesController.templates.isEmpty()) {
            checkNetworkIsConnected(service.getTemplates()).map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }.flatMap {
                TemplatesController.saveTemplates(it.data)
                getPureData()
            }
        } else {
            getPureData()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getBannerObservable(): Observable<BaseResponse<List<BannerResponse>>> {
        return checkNetworkIsConnected(service.getBanners())
            .onErrorReturn { BaseResponse() }
    }

    private fun getPureData(): Observable<List<BannerResponse>> {
        return getBannerObservable()
            .subscribeOn(Schedulers.io())
            .map { response ->
                // hd_au 2 hides a banner from authorized users, 3 hides it from guests
                response.data?.filter { banner ->
                    when (LoginController.isAuthorized()) {
                        true -> {
                            banner.hd_au != 2
                        }
                        false -> {
                            banner.hd_au != 3
                        }
                    }
                }?.sortedByDescending { it.pos_sort }
                    ?.mapIndexed { index, banner ->
                        val parsedBanner = parseLinks(banner)

                        // Only index 3 and up enters this block; the first three banners bypass
                        // it.
                        if (index !in 0..2) {
                            NavigationDrawerActivity.activity?.get()?.applicationContext?.let {
                                Glide
                                    .with(it)
                                    .asBitmap()
                                    .load(parsedBanner.img)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                            }

                        }
                        return@mapIndexed parsedBanner
                    }
            }
    }

    private fun parseLinks(banner: BannerResponse): BannerResponse {
        val listOfBannerWithCDNDateFormat = listOf("cska.jpg", "wolink")

        var isBannerDateHasCDNFormat: String? = null
        // Holds the first marker found in img, or null when img is null or contains neither
        // marker.
        listOfBannerWithCDNDateFormat.forEach {
            isBannerDateHasCDNFormat = listOfBannerWithCDNDateFormat.firstOrNull { listItem -> banner.img?.contains(listItem) == true }
        }

        // Banners whose img contains a marker skip link building. Otherwise event ids take
        // priority over ids_ch, and ids_ch is used only when link is null.
        if (isBannerDateHasCDNFormat == null) {
            var events = ""
            if (banner.event != null && banner.event?.ids != null) {
                // Joins the ids into a query string; for example, ids 5 and 7 give
                // "events[]=5&events[]=7". extraLink then ends with that string plus "&popular=1",
                // after the locale name and the line/bets path.
                for (i in banner.event?.ids!!) {
                    if (events.isNotEmpty()) {
                        events += "&"
                    }
                    events += "events[]=$i"
                }
                banner.extraLink =
                    "https://m.bookmaker.example/" + LoginController.locale?.localeName + "/line/bets?" + events + "&popular=1"
                if (banner.event?.main == null) {
                    banner.showMore = true
                }
            } else if ( banner.ids_ch != null && banner.link == null) {
                for (i in banner.ids_ch!!) {
                    if (events.isNotEmpty()) {
                        events += "&"
                    }
                    events += "chmp[]=$i"
                }
                banner.extraLink =
                    "https://m.bookmaker.example/" + LoginController.locale?.localeName + "/line/bets?" + events + "&popular=1"
                banner.showMore = true
            } else if (banner.data != null) {
                banner.showMore = true
            }
        }

        // A link without "http", such as "promo", is prefixed with the mobile site base; a link
        // that already contains "http" is left as it is.
        if (banner.link != null && banner.link?.contains("http") != true) {
            banner.link = "https://m.bookmaker.example/" + banner.link
        }

        // The same instance is changed and returned, so the mapped list holds the modified
        // objects.
        return banner
    }
}
