/*
 * Loads everything the popular screen shows and combines it into one PopularResponse. getData
 * first fetches and stores templates when TemplatesController holds none, then runs getPureData.
 * getPureData zips one empty response with banners, popular line events and popular news, filling
 * one field per step. Banners are filtered by login state, sorted and passed through parseLinks,
 * which sets extraLink, showMore and absolute link values. The work subscribes on the io
 * scheduler, and results are delivered on the Android main thread.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.norlenor.android.norlenor.dataClasses.mainPage.PopularResponse
import com.norlenor.android.norlenor.network.GlideApp
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.MainScreenService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsModel
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsModel
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PopularFragmentModel @Inject constructor(): IPopularFragmentModel(){
    private val service = createService(MainScreenService::class.java)
    /**
     * The line and news models supply the popular events and news streams that getPureData zips
     * in.
     */
    private val lineModel: LineEventsModel = LineEventsModel()
    private val newsModel:CompanyNewsModel = CompanyNewsModel()

    override fun getData(): Observable<PopularResponse>{
        // Templates are fetched only while the cache is empty, so later calls go straight to
        // getPureData.
        return if(TemplatesController.templates.isEmpty()){
            checkNetworkIsConnected(service.getTemplates())
                .map { serverResponse -> serverResponse.data?.error
                    // Any exception thrown inside this map becomes an onError, so the templates
                    // are not saved and getPureData never runs.
                    checkGlobalError(serverResponse.data)
                    serverResponse }
                .flatMap { response ->
                    TemplatesController.saveTemplates(response.data)
                    // flatMap starts getPureData only after the templates have been saved.
                    getPureData()
                }
        }else{
            getPureData()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getPureData():Observable<PopularResponse>{
        // The source emits a single empty PopularResponse, and each zipWith below fills one field
        // of that same object. zip emits only once every source has emitted, so an error in any of
        // the three requests fails the whole stream.
        return Observable.create<PopularResponse> { emmiter->
            val rsp = PopularResponse()
            emmiter.onNext(rsp)
            emmiter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .zipWith(service.getBanners()) { popularResponse, banners ->
                popularResponse.banners = banners.data
                    ?.filter {
                        // Authorized users lose banners with hd_au 2 and guests lose those with
                        // hd_au 3; a banner with hd_au 2 is shown to guests only. After the sort,
                        // the highest pos_sort comes first.
                        if(LoginController.isAuthorized()){
                            it.hd_au != 2
                        }else{
                            it.hd_au != 3
                        }
                    }
                    ?.sortedByDescending { it.pos_sort }
                    ?.map {
                        // parseLinks changes the banner in place. The apply block needs the drawer
                        // activity's application context and is skipped when no activity is
                        // available.
                        parseLinks(it).apply {
                            NavigationDrawerActivity.activity?.get()?.applicationContext?.let { context ->
                                GlideApp.with(context)
                                    .asBitmap()
                                    .load(this.img)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                            }
                        }
                    }
                popularResponse
            }
            .subscribeOn(Schedulers.io())
            .zipWith(lineModel.getPurePopularEvents()) { popularResponse, line ->
                popularResponse.line = line
                popularResponse
            }
            .subscribeOn(Schedulers.io())
            .zipWith(newsModel.getPopular()) { popularResponse, news ->
                popularResponse.news = news.data?.news
                // news stays null when the news response carries no data.
                popularResponse
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Changes the banner in place and returns it. For images without a marker, event ids take
     * precedence over championship ids. Championship ids are used only when the banner has no
     * link. A banner with neither but with data only gets showMore.
     */
    private fun parseLinks(banner: BannerResponse): BannerResponse{
        // Banners whose image matches one of these markers get no generated line link
        val markers = arrayOf("cska.jpg", "wolink")
        if(markers.firstOrNull { banner.img?.contains(it) == true } == null){
            if(banner.event?.ids != null){
                var ids = ""
                // Ids are joined with "&", e.g. ids [5, 7] give "events[]=5&events[]=7".
                banner.event?.ids?.forEach { if (ids.isNotEmpty()) ids += "&"; ids += "events[]=$it" }
                // The locale name is a path segment; a null locale is written as "null" by the
                // string template.
                banner.extraLink = "https://m.bookmaker.example/${LoginController.locale?.localeName}/line/bets?$ids&popular=1"
                // showMore is set only when the event has no main entry.
                if(banner.event?.main == null){
                    banner.showMore = true
                }
            }else if(banner.ids_ch != null&& banner.link == null){
                var ids = ""
                // Championship ids are joined the same way, so [3, 9] give "chmp[]=3&chmp[]=9"; an
                // empty list leaves only the popular flag.
                banner.ids_ch?.orEmpty()?.forEach { if (ids.isNotEmpty()) ids += "&"; ids += "chmp[]=$it" }
                banner.extraLink = "https://m.bookmaker.example/${LoginController.locale?.localeName}/line/bets?$ids&popular=1"
                banner.showMore = true
            }else if(banner.data != null){
                banner.showMore = true
            }
        }
        // This runs for every banner, marker images included. A link with no "http" anywhere in it
        // is treated as relative and gets the mobile site root prepended.
        if(banner.link != null){
            if(banner.link?.contains("http") != true){
                banner.link = "https://m.bookmaker.example/${banner.link}"
            }
        }
        return banner
    }
}
