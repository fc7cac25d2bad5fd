/*
 * Loads live results for a presenter and re-sorts them on demand. One load job collects full
 * result maps from the repository and republishes them into a shared flow that replays the last
 * map. A collector started at construction sorts each published map with the current sport choice
 * and filter type, and passes the result and a filter list to the presenter. setFilter changes
 * those two fields and re-emits the cached map, so results are re-sorted without a reload.
 * Lifecycle actions are forwarded to the repository, and onStop, onReload and onDestroy also
 * cancel running work.
 */
package com.pelrora.testkmmapp.domain

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.pelrora.testkmmapp.data.entity.SportDTO
import com.pelrora.testkmmapp.data.httpClientConfigurator.information.HttpClientInformation
import com.pelrora.testkmmapp.data.network.rest.information.RequestInformation
import com.pelrora.testkmmapp.data.repository.ILiveResultsRepository
import com.pelrora.testkmmapp.data.repository.LiveResultsRepository
import com.pelrora.testkmmapp.logger.Napier
import com.pelrora.testkmmapp.ui.SportUIE
import com.pelrora.testkmmapp.ui.toSportUIE
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LiveResultsFragmentModelKMM(
    presenter: ILiveResultsPresenterForModel,
    restHttpClientData: HttpClientInformation,
    restRequestInformation: RequestInformation,
    socketHttpClientData: HttpClientInformation,
    socketRequestInformation: RequestInformation,
    getCudCookieUseCase: GetCudCookieUseCase
) : ILiveResultsFragmentModel{

    private val presenter: ILiveResultsPresenterForModel = presenter

    /**
     * The repository gets the value held at construction, so assigning this property later does
     * not change what the repository uses.
     */
    var socketHttpClientData: HttpClientInformation = socketHttpClientData

    private val repository: ILiveResultsRepository = LiveResultsRepository(
        restHttpClientData,
        restRequestInformation,
        this.socketHttpClientData,
        socketRequestInformation,
        getCudCookieUseCase
    )

    private val dataScope = CoroutineScope(Dispatchers.Default)
    private val actionScope = MainScope()

    private var modelJob: Job? = null
    /**
     * A replay of one keeps the latest map in replayCache, which setFilter re-emits to trigger a
     * new sort.
     */
    private val sharedFlow = MutableSharedFlow<Map<Int, SportDTO>>(1)

    private var currentChoiceSports = listOf<Int>()
    private var curLiveResultsFilterObject: Int = 0
    private var fullSportListForFilter = listOf<SportUIE>()


    /**
     * This collector runs on the main scope until onDestroy cancels the children of that scope.
     */
    init {
        actionScope.launch {
            sortedLiveResult(sharedFlow).collect {
                Napier.e("LIVE_RESULTS : "+"sharedFlow collect")
                presenter.fullLiveResultsIsUploaded(it, fullSportListForFilter)
            }
        }
    }

    override fun setAction(action: Action) {
        // The job is kept so that the onDestroy branch below can cancel every other child of
        // actionScope but not this notification.
        val notifyJob = actionScope.launch {
            when(action){
                is Action.Lifecycle -> {
                    repository.lifecycleStatusChanged(action)
                }
            }


        }
        when(action){
            Action.Lifecycle.onDestroy -> {
                // Cancelling children rather than the scopes keeps both scopes usable, so the init
                // collector is also cancelled here; the repository notification above still runs.
                actionScope.coroutineContext[Job]?.children?.filter { it != notifyJob }?.forEach { it.cancel() }
                dataScope.coroutineContext.cancelChildren()
            }
            Action.Lifecycle.onStop -> {
                // Clearing modelJob matters because getFullLiveResults ignores calls while it is
                // non-null.
                modelJob?.cancel()
                modelJob = null
            }
            Action.onReload -> {
                modelJob?.cancel()
                modelJob = null
                // Reload restarts with the choice and filter stored by the last load or setFilter.
                getFullLiveResults(currentChoiceSports, curLiveResultsFilterObject)
            }
            else -> {}
        }
    }

    /**
     * обновляет полностью данные и публикует их в sharedFlow; пока modelJob задан, повторный вызов ничего не делает.
     * данные которые мы получаем из репозитория в формате дто, а во вью они уходят уже как uie
     */
    override fun getFullLiveResults(choiceSports: List<Int>?, filterType: Int) {
        Napier.e("LIVE_RESULTS : onReload 2")
        // Only one load runs at a time, and the arguments of a call made while a job exists are
        // discarded.
        if (modelJob != null) return

        Napier.e("LIVE_RESULTS : onReload 3")

        modelJob = dataScope.launch {
            // The filters are stored only once the load actually starts, so an ignored call leaves
            // the previous values in place.
            currentChoiceSports = choiceSports.orEmpty()
            curLiveResultsFilterObject = filterType
            Napier.e("LIVE_RESULTS : onReload 4")

            repository.getFullLiveResultsFlow()
                .flowOn(Dispatchers.Default)
                .catch {
                    Napier.e("LIVE_RESULTS : onReload 5.0 : "+it)
                    // Cancellation from onStop or onReload ends the flow without being reported to
                    // the presenter as an error.
                    if (it !is CancellationException) presenter.onError(it)
                }
                .flowOn(Dispatchers.Main)
                .collect {
                    sharedFlow.emit(it)
                }
        }
    }

    private fun sortedLiveResult(source: Flow<Map<Int, SportDTO>>) = flow{
        source.collect { fullHashMap ->
            fullSportListForFilter = fullHashMap.values.map { it.toSportUIE() as SportUIE }
            // Each map is sorted with the fields as they are when it arrives, so after
            // setFilter(listOf(3), 1) the re-emitted map is sorted with sport 3 and filter 1.
            emit(getChampsLiveResultsFullySorted(fullHashMap, currentChoiceSports, curLiveResultsFilterObject))
        }
    }



    override fun setFilter(choiceSports: List<Int>?, filterType: Int) {
        Napier.e("LIVE_RESULTS : repeat setFilter : choiceSports : $choiceSports, filterType : $filterType")
        currentChoiceSports = choiceSports.orEmpty()
        curLiveResultsFilterObject = filterType

        dataScope.launch {
            Napier.e("LIVE_RESULTS : repeat setFilter 1")
            // Before the first map arrives the cache is empty, so only the stored filters change
            // and they apply to the next load.
            val latestValue = sharedFlow.replayCache.lastOrNull()
            if (latestValue != null) {
                Napier.e("LIVE_RESULTS : repeat setFilter 2")
                sharedFlow.emit(latestValue)
            }
        }


    }

}
