/*
 * Loads line events for the screen as Rx observables and turns the server's sports, championships
 * and events tree into a flat sorted list that is then filtered by the current hour filter. The
 * three public loaders first fetch and save templates when TemplatesController has none, and then
 * hand off to a matching pure loader. The regular and popular loaders keep the raw sports in
 * sportsResponse and the mapped list in sports, then chain filterChampionshipsWithSport, which
 * reads sports. sortItems re-maps from sportsResponse, so it needs a load to have run first.
 * Requests run on the io scheduler and results arrive on the main thread.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.services.FavoritesRestApiService
import com.norlenor.android.norlenor.network.services.LineRestApiService
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.bet.EventMapHelper
import com.norlenor.android.norlenor.ui.bet.SortHelper
import com.norlenor.android.norlenor.ui.favorites.FavoritesFragment
import com.norlenor.android.norlenor.ui.line.events.mvp.managers.LineEventsDbManager
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Comparator
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class LineEventsModel @Inject constructor() : ILineEventsModel {

    private val service: LineRestApiService = createService(LineRestApiService::class.java)
    private val favoriteService: FavoritesRestApiService =
        createService(FavoritesRestApiService::class.java)
    private val dbManager = LineEventsDbManager()

    /**
     * Set from the last regular or popular response's ntime, or 0 when the response has none.
     */
    var nTime = 0L
    /**
     * Raw sports from the last regular or popular load, kept so sortItems can re-sort without a
     * new request.
     */
    var sportsResponse: List<SportResponse>? = null
    /**
     * Mapped, mixed-type list read by filterChampionshipsWithSport; it keeps only championship and
     * result items.
     */
    var sports: List<Any>? = null

    override fun getEvents(champsId: String): Observable<List<Any>> {
        // Templates are fetched only while the cache is empty, so after one save every later call
        // goes straight to the pure loader.
        return if (TemplatesController.templates.isEmpty()) {
            checkNetworkIsConnected(service.getTemplates())
                .subscribeOn(Schedulers.io())
                .map { serverResponse ->
                    serverResponse.data?.error
                    // The data is passed only when it is an ErrorDataResponse; any other payload
                    // passes null.
                    checkGlobalError(serverResponse.data as? ErrorDataResponse)
                    return@map serverResponse
                }.flatMap {
                    // Templates are saved before the event request is built, because flatMap
                    // subscribes to getPureEvents only after this lambda returns.
                    TemplatesController.saveTemplates(it.data)
                    getPureEvents(champsId)
                }
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            getPureEvents(champsId)
        }
    }

    override fun getPopularEvents(): Observable<List<Any>> {
        return if (TemplatesController.templates.isEmpty()) {
            checkNetworkIsConnected(service.getTemplates())
                .subscribeOn(Schedulers.io())
                .map { serverResponse ->
                    serverResponse.data?.error
                    checkGlobalError(serverResponse.data as? ErrorDataResponse)
                    return@map serverResponse
                }.flatMap {
                    TemplatesController.saveTemplates(it.data)
                    getPurePopularEvents()
                }
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            getPurePopularEvents()
        }
    }

    override fun getFavoriteEvents(): Observable<List<Any>> {
        // The favorites string is read when this method is called, not on subscription, so
        // favorites changed before subscribing are not seen.
        val str: String = FavoritesController.getLineFavoritesStr()

        return if (TemplatesController.templates.isEmpty()) {
            checkNetworkIsConnected(service.getTemplates())
                .subscribeOn(Schedulers.io())
                .map { serverResponse ->
                    serverResponse.data?.error
                    checkGlobalError(serverResponse.data as? ErrorDataResponse)
                    return@map serverResponse
                }.flatMap {
                    TemplatesController.saveTemplates(it.data)
                    getPureFavoritesEvents(str)
                }
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            getPureFavoritesEvents(str)
        }
    }

    /**
     * Fetches popular events, stores the raw and mapped lists in the shared fields, and emits the
     * hour-filtered list produced by filterChampionshipsWithSport.
     */
    fun getPurePopularEvents(): Observable<List<Any>> {
        return checkNetworkIsConnected(
            service.getPopularLineEvent()
        )
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data as? ErrorDataResponse)
                return@map serverResponse
            }.flatMap {

                val data = it.data
                sportsResponse = data?.sports?.values?.toList()

                // The comparators wrap curLineSortObject inside lambdas, so they use whatever sort
                // object is current when the mapping compares items.
                sports = EventMapHelper.mapEvents(
                    sportsResponse,
                    true,
                    { Comparator<SportResponse> { first, second -> LineFilterController.curLineSortObject.comparator(first, second) } },
                    { sport -> Comparator<ChampionshipResponse> { first, second ->
                        LineFilterController.curLineSortObject.comparatorChamp(
                            true,
                            sport
                        )(first, second)
                    } },
                    { _, championship ->
                        Comparator<EventResponse> { first, second ->
                            SortHelper.sortEvents(first, second, true, championship.order_type)
                        }
                    }
                )
                // Reads the same response again; this gives the same value as data.
                val data1 = it.data
                // Left at 0 when the response has no ntime.
                nTime = data1?.ntime ?: 0
                // The returned observable reads the sports field that was just assigned, so these
                // assignments must come before this call.
                filterChampionshipsWithSport()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * For example, "e42" requests favoriteService.getLineEvents("42"), while "42" goes to
     * service.getEvents("42"); an empty id has no first character and goes to service.getEvents.
     */
    private fun getPureEvents(sportsId: String): Observable<List<Any>> {
        // Ids starting with 'e' are loaded through the favorites service
        return checkNetworkIsConnected(
            if (sportsId.firstOrNull() == 'e') favoriteService.getLineEvents(sportsId.drop(1)) else
                service.getEvents(sportsId)
        )
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data as? ErrorDataResponse)
                return@map serverResponse
            }.flatMap {

                val data = it.data
                sportsResponse = data?.sports?.values?.toList()

                sports = EventMapHelper.mapEvents(
                    sportsResponse,
                    true,
                    { Comparator<SportResponse> { first, second -> LineFilterController.curLineSortObject.comparator(first, second) } },
                    { sport -> Comparator<ChampionshipResponse> { first, second ->
                        LineFilterController.curLineSortObject.comparatorChamp(
                            true,
                            sport
                        )(first, second)
                    } },
                    { _, championship ->
                        Comparator<EventResponse> { first, second ->
                            SortHelper.sortEvents(first, second, true, championship.order_type)
                        }
                    }
                )

                nTime = data?.ntime ?: 0
                filterChampionshipsWithSport()

            }
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                list
            }
    }

    /**
     * Unlike the other loaders, this one stores nothing in the shared fields and skips the hour
     * filter, so it emits the mapped list directly.
     */
    private fun getPureFavoritesEvents(str: String): Observable<List<Any>> {
        return checkNetworkIsConnected(
            favoriteService.getLineEvents(str)
        )
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data as? ErrorDataResponse)
                return@map serverResponse
            }.map {

                val data = it.data
                val list = data?.sports?.values?.toList()

                // Event order here uses FavoritesFragment.isLine where the other loaders pass
                // true.
                EventMapHelper.mapEvents(
                    list,
                    true,
                    { Comparator<SportResponse> { first, second -> LineFilterController.curLineSortObject.comparator(first, second) } },
                    { sport ->
                        Comparator<ChampionshipResponse> { first, second ->
                            LineFilterController.curLineSortObject.comparatorChamp(
                                true,
                                sport
                            )(first, second)
                        }
                    },
                    { _, championship ->
                        Comparator<EventResponse> { first, second ->
                            SortHelper.sortEvents(
                                first,
                                second,
                                FavoritesFragment.isLine,
                                championship.order_type
                            )
                        }
                    }
                ) as List<Any>
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds a cutoff time and emits the items in sports whose start time is at or before it.
     * Along the way it updates FavoritesController's championship favorites.
     */
    override fun filterChampionshipsWithSport(): Observable<List<Any>> {
        // The timestamp is in seconds and is turned into a local time using the MOSCOW_TIME_ZONE
        // offset, then placed in the Europe/Moscow zone.
        var calendarNow: ZonedDateTime =
            ZonedDateTime.of(
                LocalDateTime.ofEpochSecond(TimeCheckFragmentPresenter.getTimeStamp(), 0, MOSCOW_TIME_ZONE),
                ZoneId.of("Europe/Moscow")
            )
        // The filter's stringValue gives the hours to add, for example "3" moves the cutoff three
        // hours past the timestamp. A null or non-numeric value adds 10 hours.
        calendarNow = calendarNow.plusHours(LineFilterController.curLineFilterObject.stringValue?.toLongOrNull() ?: 10)

        // calendarNow is fixed when this method is called, but sports is read only when the
        // observable is subscribed.
        return Observable.create<List<Any>> {
            // When sports is null, the list is null and an empty list is emitted instead.
            val list = sports?.filterTo(mutableListOf()) {

                var isAccept = true
                if (it is ChampionshipResponse) {

                    // Championship stays favourite only while all its events are favourites
                    it.evts?.forEach {
                        // isAccept starts true, so a championship with null or empty evts counts
                        // as fully favourite and is added.
                        isAccept = isAccept && FavoritesController.containsInLine(it.key)
                    }

                    // A missing id_ch is checked, added and removed as 0.
                    val containsInFavorite =
                        FavoritesController.containsChampionshipInLine(it!!.id_ch ?: 0)

                    // This sync is a side effect of filtering and runs on the io thread each time
                    // the filter is subscribed.
                    if (isAccept) {
                        if(!containsInFavorite) {
                            FavoritesController.addLineChampionshipFavorites(it.id_ch ?: 0)
                        }
                    } else {
                        if(containsInFavorite) {
                            FavoritesController.removeLineChampionshipFavorites(it.id_ch ?: 0)
                        }
                    }

                    // The favourite result is overwritten here, so whether the championship is
                    // kept depends only on the hour filter. A missing or non-numeric next_ev
                    // becomes 0 and passes any cutoff that is not negative.
                    isAccept = if (LineFilterController.curLineFilterObject != LineFilterController.FilterHourStates.STATE_ALL) {
                        (it.next_ev?.toLongOrNull() ?: 0) <= (calendarNow.toInstant().epochSecond)
                    } else {
                        true
                    }
                } else if (it is LineResultsEventsDataObject) {
                    // Result items follow the same cutoff rule, using dateEvent.
                    isAccept = if (LineFilterController.curLineFilterObject != LineFilterController.FilterHourStates.STATE_ALL) {
                        (it.dateEvent?.toLongOrNull() ?: 0) <= (calendarNow.toInstant().epochSecond)
                    } else {
                        true
                    }
                } else {
                    // Items of any other type never reach the output.
                    isAccept = false
                }
                isAccept
            }
            it.onNext(list ?: mutableListOf())
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Rebuilds sports from the stored sportsResponse with eventComparator in place of SortHelper,
     * then emits the hour-filtered result.
     */
    override fun sortItems(): Observable<List<Any>> {
        return Observable.create<List<Any>> {

            // sports is reassigned on the io thread when this observable is subscribed. With no
            // earlier load, sportsResponse is null.
            sports = EventMapHelper.mapEvents(
                sportsResponse,
                true,
                { Comparator<SportResponse> { first, second -> LineFilterController.curLineSortObject.comparator(first, second) } },
                { sport -> Comparator<ChampionshipResponse> { first, second ->
                    LineFilterController.curLineSortObject.comparatorChamp(true,
                        sport
                    )(first, second)
                } },
                { sport, championship ->
                    Comparator<EventResponse> { first, second ->
                        LineFilterController.curLineSortObject.eventComparator(
                            sport,
                            championship,
                            true
                        )(first, second)
                    }
                }
            )
            // The emitted list only triggers the flatMap, which ignores it and re-reads the sports
            // field through filterChampionshipsWithSport.
            it.onNext(sports ?: mutableListOf())
            it.onComplete()
        }
            .flatMap { list ->
                filterChampionshipsWithSport()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the database manager created with this model, so it is tied to this model's
        // lifetime.
        dbManager.close()
    }
}
