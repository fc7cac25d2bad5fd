/*
 * Loads sports results for a date, keeps each day's response in an in-memory cache and refreshes
 * it by polling the results service every minute. getChampionships serves a cached day unless a
 * forced update is asked for, otherwise it fetches the day; either way it applies the response's
 * removal list before storing and flattening it. updateChampionships schedules a self-repeating
 * poll that asks only for changes after the last md marker, prunes removed events from both the
 * fresh and the cached response, merges the rest into the cache and passes the merged list to the
 * presenter. Both paths share the cache and md and write them from the io scheduler; resetMd makes
 * the next request a full one, and detachModel cancels pending polls.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp

import android.os.Handler
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import com.norlenor.android.norlenor.network.services.ResultsRestApiService
import com.norlenor.android.norlenor.ui.bet.ChampsMapHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Takes no injected dependencies: it builds its own service and holds all state itself, so each
 * instance has its own cache and poll.
 */
class ResultsEventsFragmentModel @Inject constructor() :
    IResultsEventsFragmentModel {


    val service = createService(ResultsRestApiService::class.java)

    /**
     * One response per date string, mutated in place by removals and merges; the key is exactly
     * the date string the caller passes.
     */
    private val resultMap: HashMap<String, BaseResponse<ResultSportsResponse>> = HashMap()
    private var handler = Handler()
    /**
     * Server marker from the last response, taken from ntime if it parses as a number, otherwise
     * from md. When it is non-null, requests send it as afterMd; when it is null, the next request
     * has no afterMd.
     */
    private var md: Long? = null
    /**
     * Poll period is N * inMilliseconds = 60 * 1000 = 60000 ms.
     */
    private val N: Long = 60
    private val inMilliseconds = 1000
    private var runnable: Runnable? = null

    override fun getChampionships(
        date: String,
        idsSp: String?,
        idsChamp: String?,
        forcedUpdate: Boolean
    ): Observable<List<Any>> {

        // The cached branch re-emits the stored object itself, so the map below runs on it again;
        // ids that were already removed no longer match anything.
        val observable = if (resultMap.containsKey(date) && resultMap[date] != null && !forcedUpdate) {
            Observable.create<BaseResponse<ResultSportsResponse>> { emitter ->
                emitter.onNext(resultMap[date]!!)
                emitter.onComplete()
            }
        } else {
            getChampsObservable(date, idsSp, idsChamp)
        }

        return observable
            .subscribeOn(Schedulers.io())
            .map { model ->

                    // Если список событий на удаление пришёл не пустой обрабатываем
                model.data?.eventsToRemove?.let {
                    if (it.isNotEmpty()) {
                        removeEventsWithRemArray(it, model)
                    }
                }

                // Stored after pruning, replacing any earlier response for the date, forced
                // reloads included.
                resultMap[date] = model

                md = model.data?.ntime?.toLongOrNull() ?: model.data?.md?.toLongOrNull()
                return@map ChampsMapHelper.getResultChampsFromSportsWithDate(model.data?.sports?.values?.toList())
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Clearing md makes the next getChampsObservable call request the day without afterMd.
     */
    override fun resetMd() {
        md = null
    }

    /**
     * Walks sports, then championships, removing listed event ids from each championship's event
     * map. Championships left empty are removed, then sports left with no championships. Example:
     * remove [5, 9]; sport 1 has champ 10 {5, 6} and champ 11 {9}. Champ 10 keeps {6}, champ 11
     * empties and is removed, and sport 1 stays. The result holds champs [11] and events [5, 9];
     * removed sports are not reported.
     */
    private fun removeEventsWithRemArray(eventsListToRemove: List<Long>, responseToEdit: BaseResponse<ResultSportsResponse>?): ResultChampsAndEventsToRemove {

        val resultChampsAndEventsToRemove = ResultChampsAndEventsToRemove()


        // Это список айдишников событий которые надо удалить
        val eventsTemp: MutableList<Long> = mutableListOf()
        // Working copy: each id is dropped once it is found, so later championships are not
        // searched for it.
        eventsTemp.addAll(eventsListToRemove)




        /*
        Начинаем перебор всех спортов, внутри них - всех чемпионатов,
        которые будем перебирать на предмет содержания событий с указанными id
        после перебора событий проверяем если чемпионат пуст, то добавляем в список к
        удалению

        после перебора всех чемпионатов проверяем что спорт пуст
         */
        val champsTemp: MutableList<Long> = mutableListOf()
        val sportsTemp: MutableList<Long> = mutableListOf()

        responseToEdit?.data?.sports?.values?.let {

            it.forEach { sport ->
                champsTemp.clear()
                sport.chmps.values.let { eventList ->
                    val iterator = eventList.iterator()


                    while (iterator.hasNext()) {
                        val champ = iterator.next()

                        val eventsToDeleteForRemoveIt: MutableList<Long> = mutableListOf()
                        eventsTemp.forEach { eventIdToDelete ->
                            champ.evts?.let { champEvents ->
                                if (champEvents.containsKey(eventIdToDelete)) {
                                    champEvents.remove(eventIdToDelete)
                                    eventsToDeleteForRemoveIt.add(eventIdToDelete)
                                    resultChampsAndEventsToRemove.eventsIdsToRemove.add(eventIdToDelete)
                                }
                            }
                        }

                        eventsToDeleteForRemoveIt.forEach { eventForDelete ->
                            eventsTemp.remove(eventForDelete)
                        }
                        // Any championship whose event map is empty at this point is queued, even
                        // if it had no events before; one with a null event map is kept.
                        champ.evts?.let { champEvents ->
                            if (champEvents.isEmpty()) {
                                val currentId = champ.id_ch
                                if (currentId != null) {
                                    champsTemp.add(currentId)
                                } else {
                                    // -1 matches the key updateCurrentDayResults uses for entries
                                    // that arrive without an id.
                                    champsTemp.add(-1)
                                }
                            }
                        }
                    }

                    // Removing after the iterator loop rather than inside it avoids changing the
                    // map while its values are being iterated, which would throw
                    // ConcurrentModificationException.
                    champsTemp.forEach {
                        sport.chmps.remove(it)
                        resultChampsAndEventsToRemove.champsIdsToRemove.add(it)
                    }

                    if (sport.chmps.isEmpty()) {
                        val currentId = sport.idSport
                        if (currentId != null) {
                            sportsTemp.add(currentId)
                        } else {
                            sportsTemp.add(-1)
                        }
                    }
                }
            }
        }

        // Sports are removed after the loop over the values for the same reason.
        sportsTemp.forEach {
            responseToEdit?.data?.sports?.remove(it)
        }
        return resultChampsAndEventsToRemove
    }

    private fun getChampsObservable(
        date: String,
        idsSp: String?,
        idsChamp: String?
    ): Observable<BaseResponse<ResultSportsResponse>> {
        // With a stored md only changes after that marker are asked for; without it the call omits
        // afterMd.
        return checkNetworkIsConnected(md?.let {
            service.getResultsEvents(
                date = date,
                idsSp = idsSp,
                idsChamp = idsChamp,
                afterMd = it
            )
        } ?: run {
            service.getResultsEvents(date = date, idsSp = idsSp, idsChamp = idsChamp)
        })
            .map { serverResponse ->
                serverResponse.data?.error.apply { checkGlobalError(serverResponse.data) }
                serverResponse
            }

    }

    override fun updateChampionships(
        presenterItemsChangedCallback: (champs: List<Any>) -> Unit,
        removeItemsCallback: (champsToRemove: List<Long>, eventsToRemove: List<Long>) -> Unit,
        date: String,
        idsSp: String?,
        idsChamp: String?,
    ) {

        // Drops any earlier poll posted on this handler so that only the poll set up here keeps
        // running.
        handler.removeCallbacksAndMessages(null)
        runnable = Runnable {
            getChampsObservable(date, idsSp, idsChamp)
                .subscribeOn(Schedulers.io())
                .map { innerUpdatedModel ->
                    md = innerUpdatedModel.data?.ntime?.toLongOrNull() ?: innerUpdatedModel.data?.md?.toLongOrNull()


                    // Если в ответе пришли события на удаление
                    innerUpdatedModel?.data?.eventsToRemove?.let {
                        if (it.isNotEmpty()) {
                            // сразу удаляем из нового ответа
                            removeEventsWithRemArray(it, innerUpdatedModel)
                            // удаляем из ранее полученного ответа
                            val resultToRemove = removeEventsWithRemArray(it, resultMap[date])

                            // удаляем все ненужные события
                            AndroidSchedulers.mainThread().scheduleDirect {
                                // Runs on the main thread while the map step is still running on
                                // io.
                                removeItemsCallback.invoke(resultToRemove.champsIdsToRemove, resultToRemove.eventsIdsToRemove)
                            }
                        }
                    }



                    // Merges the delta, then flattens the whole cached day, not only the changes.
                    updateCurrentDayResults(date, innerUpdatedModel)
                    // Преобразовываем в список из Спорта-Чемпионаты-События


                    return@map ChampsMapHelper.getResultChampsFromSports(resultMap[date]?.data?.sports?.values?.toList())



                }
                .observeOn(AndroidSchedulers.mainThread())
                // Подписываемся
                .subscribe({
                    // Выполняем обновление вью
                    presenterItemsChangedCallback.invoke(it)
                }, {
                    // Errors are only printed; the reschedule below does not depend on the result,
                    // so polling goes on.
                    it.printStackTrace()
                })
            // Rescheduled right after subscribing, so each poll starts 60 s after the previous one
            // started, whether or not that one finished.
            runnable?.let { handler.postDelayed(it, N * inMilliseconds) }
        }
        // The first poll runs after one full period, not at once.
        runnable?.let { handler.postDelayed(it, N * inMilliseconds) }
    }


    /**
     * Merges an update into the cached day without deleting anything. Example: cache sport 1 has
     * champ 10 {5}; the update brings sport 1 with champ 10 {6} and champ 12. Champ 10 becomes {5,
     * 6} and champ 12 is added.
     */
    private fun updateCurrentDayResults(date: String, groupUnionMode: BaseResponse<ResultSportsResponse>) {

        kotlin.run {
            // если не пришли первичные данные
            if (resultMap[date] == null) {
                resultMap[date] = groupUnionMode
            } else {
                // Все  пришедшие спорты пушим в таблицу
                val sportsInDate = resultMap[date]?.data?.sports
                // If the cached day has no sports map, the update's map, or an empty one, is
                // stored in its place.
                if (sportsInDate != null) {
                    // A sport found in the cache is merged championship by championship; a missing
                    // sport is added whole under its id, or -1.
                    groupUnionMode.data?.sports?.values?.forEach { updateSport ->
                        // берем спорт из имеющихся данных где id спорта равен обновляемому спорту
                        sportsInDate[updateSport.idSport]?.let {
                            // Берем все чемпионаты нового события
                            updateSport.chmps.let { champs ->
                                champs.values.forEach { champ ->
                                    // берем чемпионат из имеющихся данных по id
                                    val existingChamp = resultMap[date]?.data?.sports?.get(updateSport.idSport)
                                        ?.chmps?.get(champ.id_ch)
                                    // Events are put by idEvent, so same ids are overwritten and
                                    // new ones added; if the cached championship's event map is
                                    // null, nothing is added.
                                    if (existingChamp != null) {
                                            // Берем все события нового чемпионата
                                            champ.evts?.let { events ->
                                                events.values.forEach { event ->

                                                    // находим и переписываем
                                                    resultMap[date]?.data?.sports?.get(
                                                        updateSport.idSport
                                                    )
                                                        ?.chmps?.get(champ.id_ch)?.evts?.put(
                                                            event.idEvent ?: -1 , event
                                                        )
                                                }
                                            }
                                    } else {
                                        // если чемпионат не нашелся
                                            // пушим к спорту новый чемпионат
                                            resultMap[date]?.data?.sports?.get(updateSport.idSport)
                                                ?.chmps?.let {
                                                // A championship not in the cache is added whole
                                                // under its id, or -1.
                                                it.put(champ.id_ch?:-1, champ)
                                            }
                                    }

                                }
                            }
                        }
                            ?: run {
                                // спорт не нашелся значит пушим его к дню целиком
                                resultMap[date]?.data?.sports?.let { infinityEvents ->
                                    infinityEvents.put(updateSport.idSport ?: -1 , updateSport)
                                }
                            }
                    }
                } else {
                        // спортов в дне нет, берем спорты из нового ответа
                        resultMap[date]?.data?.sports = groupUnionMode.data?.sports?:hashMapOf()
                }
            }


        }

    }

    override fun detachModel() {
        // Cancels every pending poll; a request already in flight is not touched.
        handler.removeCallbacksAndMessages(null)
        // A Handler built with no arguments binds to the looper of the thread that calls
        // detachModel.
        handler = Handler()
        runnable = null
    }
}
