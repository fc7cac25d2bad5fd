/*
 * Drives the free-bets card list store. Intents become reducer messages and labels for three
 * sections, available, potential and archive, whose content follows a local repository and the
 * server. Each section takes one path: init reads cached data and dispatches Loading, NoData,
 * Loaded or an error, and update asks the server, writes the answer to the repository and runs
 * init again. Running work sits in per-section job maps, so a new init, update or error timer
 * cancels the earlier ones first. The archive also loads pages on scroll, keeps its pagination in
 * the store and does not let a page request overlap a first-page refresh.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.freebetsCardList.api.domain.models.ErrorType
import com.pelrora.freebetsCardList.api.domain.models.FreebetsHash
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.models.Section
import com.pelrora.freebetsCardList.api.domain.models.content.ArchiveContent
import com.pelrora.freebetsCardList.api.domain.models.content.AvailableContent
import com.pelrora.freebetsCardList.api.domain.models.content.PotentialContent
import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.models.jobKeys.ErrorTimerJobKey
import com.pelrora.freebetsCardList.api.domain.models.jobKeys.InitingJobKey
import com.pelrora.freebetsCardList.api.domain.models.jobKeys.UpdatingJobKey
import com.pelrora.freebetsCardList.api.domain.models.sort.ArchivePagination
import com.pelrora.freebetsCardList.api.domain.models.sort.ArchiveSort
import com.pelrora.freebetsCardList.api.domain.models.sort.AvailableSort
import com.pelrora.freebetsCardList.api.domain.models.sort.PotentialSort
import com.pelrora.freebetsCardList.api.domain.models.sort.Sort
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FreebetsCardListUsecases
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The job maps start empty by default. cancelAllUpdating empties updatingJobs, while the initing
 * and error-timer maps keep cancelled entries until a launch under the same key replaces them.
 * usecases and the sort repository are internal so the collectors and actions in this package can
 * call them through the executor.
 */
internal class FreebetsCardListExecutorImpl(
    // jobs
    private val initingJobs: MutableMap<InitingJobKey, Job> = mutableMapOf(),
    private val updatingJobs: MutableMap<UpdatingJobKey, Job> = mutableMapOf(),
    private val errorTimerJobs: MutableMap<ErrorTimerJobKey, Job> = mutableMapOf(),
    internal val freebetsCardListSortRepositoryWriteOnly: FreebetsCardListSortRepositoryWriteOnly,
    internal val usecases: FreebetsCardListUsecases,
) : CoroutineExecutor<
        FreebetsCardListStore.Intent,
        Unit,
        FreebetsCardListStore.State,
        Message,
        FreebetsCardListStore.Label,
        >() {

    /**
     * Holds the latest page-check coroutine started by archiveScroll, so a new scroll event
     * cancels a check still in flight instead of stacking them.
     */
    private var archiveScrollJob: Job? = null

    override fun executeIntent(
        intent: FreebetsCardListStore.Intent,
        getState: () -> FreebetsCardListStore.State,
    ) {
        // Handlers that dispatch and then read state again take getState rather than a snapshot,
        // so they see the reducer's result. SortButtonClick and SortResetClick need only one read
        // at the moment the intent arrives.
        when (intent) {
            is FreebetsCardListStore.Intent.OnStart -> onStart(getState)
            is FreebetsCardListStore.Intent.OnStop -> onStop(getState)
            is FreebetsCardListStore.Intent.OnDestroy -> onDestroy()
            is FreebetsCardListStore.Intent.ActionButtonClick -> navigateToPromotionsOrPopular()
            is FreebetsCardListStore.Intent.AvailableSectionClick -> availableSectionClick(getState)
            is FreebetsCardListStore.Intent.PotentialSectionClick -> potentialSectionClick(getState)
            is FreebetsCardListStore.Intent.ArchiveSectionClick -> archiveSectionClick(getState)
            is FreebetsCardListStore.Intent.AvailableRetryRequest -> availableRetryRequest(getState)
            is FreebetsCardListStore.Intent.PotentialRetryRequest -> potentialRetryRequest(getState)
            is FreebetsCardListStore.Intent.ArchiveRetryRequest -> archiveErrorWithRetryRequest(getState)
            is FreebetsCardListStore.Intent.SortButtonClick -> openSortDialog(getState())
            is FreebetsCardListStore.Intent.ChangeSort -> changeSort(getState, intent.sort)
            is FreebetsCardListStore.Intent.SortResetClick -> sortReset(getState().selectedSection)
            is FreebetsCardListStore.Intent.ArchiveScroll -> archiveScroll(getState, intent)
            is FreebetsCardListStore.Intent.LoadMoreArchiveFreebets -> loadMoreArchiveFreebets(getState)
            is FreebetsCardListStore.Intent.CancelResetListPosition -> cancelResetListPosition(getState)
            // нажатие на фрибет здесь не обрабатывается
            is FreebetsCardListStore.Intent.FreebetItemClick -> {}
        }
    }

    //region===================================CYCLE=========================================
    private fun onStart(getState: () -> FreebetsCardListStore.State) {
        // Shows cached content for the selected section at once, using its stored sort, before any
        // server answer arrives.
        initSelectedSection(getState())
        // Starts true so OnStartCollector refreshes on the first global md emission even when that
        // md is not newer than the cached one.
        var isNeedToUpdateAfterOnStart: Boolean = true
        // The collection runs in scope, so the cancelChildren in onStop ends it. Each emitted
        // global md may trigger updateSelectedSection through the collector.
        scope.launch {
            // обновляем данные, если изменился общий md выбранного раздела
            usecases.getGlobalMdStreamUsecase.execute()
                .collect(OnStartCollector(this@FreebetsCardListExecutorImpl, getState, isNeedToUpdateAfterOnStart))
        }
    }

    private fun onStop(getState: () -> FreebetsCardListStore.State) {
        // Cancels every coroutine launched in scope, including the global md collection and any
        // pending init, update, pagination or error-timer jobs.
        scope.coroutineContext.cancelChildren()
        // чтобы при возвращении в приложении список пагинации был скрыт
        setArchivePaginationType(ArchivePagination.Type.Hiden, getState)
    }

    private fun onDestroy() {
        // The resets run in a coroutine in this order: available sort, potential sort, the sort
        // dialog flag, then the key-value storage. The archive sort is not reset here.
        scope.launch {
            freebetsCardListSortRepositoryWriteOnly.resetAvailableSort()
            freebetsCardListSortRepositoryWriteOnly.resetPotentialSort()
            freebetsCardListSortRepositoryWriteOnly.setSortDialogClosed()
            freebetsCardListSortRepositoryWriteOnly.clearKeyValueStorage()
        }
    }
    //endregion

    //region===================================COMMON PROCESSES===============================

    internal suspend fun isGlobalMdMoreThanFreebetsMd(globalMd: FreebetsMd, section: Section): Boolean {
        // Reads the unsorted cached data of the section. When the repository returns null the
        // method answers true, so a section with nothing cached is always refreshed.
        val freebetsMd = when (section) {
            Section.AVAILABLE -> usecases.getAvailableFreebetsFromRepositoryUsecase.execute(AvailableSort.NO_SORT)?.freebetsMd
            Section.POTENTIAL -> usecases.getPotentialFreebetsFromRepositoryUsecase.execute(PotentialSort.NO_SORT)?.freebetsMd
            Section.ARCHIVE -> usecases.getArchiveFreebetsFromRepositoryUsecase.execute(ArchiveSort.NO_SORT)?.freebetsMd
        } ?: return true

        // Example: a global md of 7 against a cached md of 5 gives true. Equal values give false,
        // so an unchanged global md causes no refresh.
        return globalMd.md > freebetsMd.md
    }

    internal fun isLoadingState(state: FreebetsCardListStore.State): Boolean {
        // True only when the selected section itself shows Loading; Loading in an unselected
        // section is ignored. OnStartCollector passes the result on as the list-position reset
        // flag.
        return when {
            state.selectedSection == Section.AVAILABLE && state.content.available is AvailableContent.Loading -> true
            state.selectedSection == Section.POTENTIAL && state.content.potential is PotentialContent.Loading -> true
            state.selectedSection == Section.ARCHIVE && state.content.archive is ArchiveContent.Loading -> true
            else -> false
        }
    }

    // чтобы пользователи не видели пустые экраны, показываем загрузку, если в бд нет данных
    // инициализация выбранной секции при старте экрана
    private fun initSelectedSection(state: FreebetsCardListStore.State) {
        // No server call happens here. Each section uses its own stored sort, so the list opens in
        // the order the user chose.
        when (state.selectedSection) {
            Section.AVAILABLE -> initAvailableFreebets(sort = state.sort.available)
            Section.POTENTIAL -> initPotentialFreebets(sort = state.sort.potential)
            Section.ARCHIVE -> initArchiveFreebets(sort = state.sort.archive)
        }
    }

    // обновляем данные для выбранной секции
    internal suspend fun updateSelectedSection(
        getState: () -> FreebetsCardListStore.State,
        isNeedToResetListPosition: Boolean,
        globalFreebetsMd: FreebetsMd
    ) {
        // Reads the selected section at call time. The update step reads getState again after its
        // server call, because the user may switch section while it runs.
        when (getState().selectedSection) {
            Section.AVAILABLE -> updateAvailableFreebets(getState, isNeedToResetListPosition, globalFreebetsMd)
            Section.POTENTIAL -> updatePotentialFreebets(getState, isNeedToResetListPosition, globalFreebetsMd)
            Section.ARCHIVE -> updateArchiveFreebets(getState, isNeedToResetListPosition, globalFreebetsMd)
        }
    }

    private fun availableSectionClick(getState: () -> FreebetsCardListStore.State) {
        // Clicking the section already selected does nothing. Otherwise the order matters: the
        // section changes first so that init and update, which check selectedSection, see the new
        // value. Then the old countdowns stop and the archive pagination indicator is hidden.
        when (getState().selectedSection) {
            Section.AVAILABLE -> {}
            Section.POTENTIAL, Section.ARCHIVE -> {
                dispatch(Message.ChangeSelectedSection(Section.AVAILABLE))
                cancelAllErrorTimers()
                setArchivePaginationType(ArchivePagination.Type.Hiden, getState)
                initAndUpdateAvailableFreebets(getState, true)
            }
        }
    }

    private fun potentialSectionClick(getState: () -> FreebetsCardListStore.State) {
        // Same steps as availableSectionClick, for the potential section. The list position is
        // reset after the switch.
        when (getState().selectedSection) {
            Section.AVAILABLE, Section.ARCHIVE -> {
                dispatch(Message.ChangeSelectedSection(Section.POTENTIAL))
                cancelAllErrorTimers()
                setArchivePaginationType(ArchivePagination.Type.Hiden, getState)
                initAndUpdatePotentialFreebets(getState, true)
            }

            Section.POTENTIAL -> {}
        }
    }

    private fun archiveSectionClick(getState: () -> FreebetsCardListStore.State) {
        // Same steps as the other section clicks. Hiding the pagination indicator before the
        // reload keeps an old archive loading or error indicator from staying on screen.
        when (getState().selectedSection) {
            Section.ARCHIVE -> {}
            Section.AVAILABLE, Section.POTENTIAL -> {
                dispatch(Message.ChangeSelectedSection(Section.ARCHIVE))
                cancelAllErrorTimers()
                setArchivePaginationType(ArchivePagination.Type.Hiden, getState)
                initAndUpdateArchiveFreebets(getState, true)
            }
        }
    }

    private fun initAndUpdateAvailableFreebets(
        getState: () -> FreebetsCardListStore.State,
        isNeedToResetListPosition: Boolean,
        isForcedLoading: Boolean = false
    ) {
        // Init shows cached data at once. The update then refreshes from the server with the
        // current global md and always asks to reset the list position, whatever
        // isNeedToResetListPosition was.
        initAvailableFreebets(
            isForcedLoading = isForcedLoading,
            isNeedToResetListPosition = isNeedToResetListPosition,
            sort = getState().sort.available
        )
        updateAvailableFreebets(getState, true, usecases.getCurrentGlobalMdUsecases.execute())
    }

    private fun initAndUpdatePotentialFreebets(
        getState: () -> FreebetsCardListStore.State,
        isNeedToResetListPosition: Boolean,
        isForcedLoading: Boolean = false
    ) {
        // Same init-then-update sequence as the available section, with the stored potential sort.
        initPotentialFreebets(
            isForcedLoading = isForcedLoading,
            isNeedToResetListPosition = isNeedToResetListPosition,
            sort = getState().sort.potential,
        )
        updatePotentialFreebets(getState, true, usecases.getCurrentGlobalMdUsecases.execute())
    }

    private fun initAndUpdateArchiveFreebets(
        getState: () -> FreebetsCardListStore.State,
        isNeedToResetListPosition: Boolean,
        isForcedLoading: Boolean = false
    ) {
        // Same init-then-update sequence, with the stored archive sort. The update that follows
        // requests only the first archive page.
        initArchiveFreebets(
            isForcedLoading = isForcedLoading,
            isNeedToResetListPosition = isNeedToResetListPosition,
            sort = getState().sort.archive,
        )
        updateArchiveFreebets(getState, true, usecases.getCurrentGlobalMdUsecases.execute())
    }

    //endregion

    //region===================================INITING========================================
    internal fun initAvailableFreebets(
        isForcedLoading: Boolean = false,
        isNeedToResetListPosition: Boolean = false,
        sort: AvailableSort,
        errorType: ErrorType = ErrorType.NoError,
    ) {
        // Cancels the unfinished init jobs of all three sections, not only this one, so an earlier
        // init still waiting on the repository does not run to its dispatch after this call.
        cancelAllIniting()
        // при пустой бд, загружаем сообщение о загрузки, иначе подготовленные данные (сортировка)
        initingJobs[InitingJobKey.AVAILABLE] = scope.launch {
            // Reads the cache with the requested sort. Null means nothing is stored, while a
            // non-null value with an empty list is shown as NoData.
            val hash = usecases.getAvailableFreebetsFromRepositoryUsecase.execute(sort)
            // Branch order decides the outcome. Nothing cached plus ErrorWithTimeout shows that
            // error, and nothing cached plus NoError falls through to Loading. Cached items with
            // isForcedLoading true also fall to Loading, and a cached empty list without forcing
            // shows NoData. Whenever data is cached, the error type is ignored.
            when {
                // ошибка из `updateAvailableFreebets`
                hash == null && errorType is ErrorType.ErrorWithTimeout -> dispatch(
                    Message.UpdateAvailableFreebets(
                        AvailableContent.ErrorWithTimeout(errorType.message, errorType.replyTimeout)
                    )
                )

                // ошибка из `updateAvailableFreebets`
                hash == null && errorType is ErrorType.UnknownError -> dispatch(
                    Message.UpdateAvailableFreebets(
                        AvailableContent.UnknownError
                    )
                )

                // isForcedLoading overrides cached data, so Loading can be shown before a reload
                // even though data exists.
                hash != null && !isForcedLoading -> {
                    if (hash.freebetItems.isEmpty()) {
                        dispatch(Message.UpdateAvailableFreebets(AvailableContent.NoData))
                    } else {
                        dispatch(
                            Message.UpdateAvailableFreebets(
                                AvailableContent.Loaded(hash, isNeedToResetListPosition),
                            )
                        )
                    }
                }

                else -> dispatch(Message.UpdateAvailableFreebets(AvailableContent.Loading))
            }
        }
    }

    internal fun initPotentialFreebets(
        isForcedLoading: Boolean = false,
        isNeedToResetListPosition: Boolean = false,
        sort: PotentialSort,
        errorType: ErrorType = ErrorType.NoError,
    ) {
        // Follows the same rule as initAvailableFreebets: the init jobs of all sections are
        // cancelled before this one starts.
        cancelAllIniting()
        initingJobs[InitingJobKey.POTENTIAL] = scope.launch {
            // md holds the cached potential data read with the requested sort, or null when
            // nothing is stored.
            val md = usecases.getPotentialFreebetsFromRepositoryUsecase.execute(sort)
            // Same branch order as the available section. Errors show only when nothing is cached,
            // and forced loading wins over cached data.
            when {
                md == null && errorType is ErrorType.ErrorWithTimeout ->
                    dispatch(
                        Message.UpdatePotentialFreebets(
                            PotentialContent.ErrorWithTimeout(errorType.message, errorType.replyTimeout)
                        )
                    )

                md == null && errorType is ErrorType.UnknownError ->
                    dispatch(Message.UpdatePotentialFreebets(PotentialContent.UnknownError))

                md != null && !isForcedLoading -> {
                    if (md.freebetItems.isEmpty()) {
                        dispatch(Message.UpdatePotentialFreebets(PotentialContent.NoData))
                    } else {
                        dispatch(
                            Message.UpdatePotentialFreebets(
                                PotentialContent.Loaded(md, isNeedToResetListPosition),
                            )
                        )
                    }
                }

                else -> dispatch(Message.UpdatePotentialFreebets(PotentialContent.Loading))
            }
        }
    }

    internal fun initArchiveFreebets(
        isForcedLoading: Boolean = false,
        isNeedToResetListPosition: Boolean = false,
        sort: ArchiveSort,
        errorType: ErrorType = ErrorType.NoError,
    ) {
        // Cancels the init jobs of all sections first, as the other init methods do.
        cancelAllIniting()
        initingJobs[InitingJobKey.ARCHIVE] = scope.launch {
            val md = usecases.getArchiveFreebetsFromRepositoryUsecase.execute(sort)
            // Same branch order as the other sections. onArchivePaginationLoaded calls this after
            // adding a page to the repository, so the cache read here is what puts that page on
            // screen.
            when {
                md == null && errorType is ErrorType.ErrorWithTimeout ->
                    dispatch(
                        Message.UpdateArchiveFreebets(
                            ArchiveContent.ErrorWithTimeout(errorType.message, errorType.replyTimeout)
                        )
                    )

                md == null && errorType is ErrorType.UnknownError ->
                    dispatch(Message.UpdateArchiveFreebets(ArchiveContent.UnknownError))

                md != null && !isForcedLoading -> {
                    if (md.freebetItems.isEmpty()) {
                        dispatch(Message.UpdateArchiveFreebets(ArchiveContent.NoData))
                    } else {
                        dispatch(
                            Message.UpdateArchiveFreebets(
                                ArchiveContent.Loaded(md, isNeedToResetListPosition),
                            )
                        )
                    }
                }

                else -> dispatch(Message.UpdateArchiveFreebets(ArchiveContent.Loading))
            }
        }
    }
    //endregion

    //region===================================UPDATING========================================
    // данные обновляются фоном, и экран не мигает бесконечной загрузкой
    // данные обновляются в репозитории, их получает репозиторий сортировки, и `init` получает данные из бд
    // если ошибка, данные не обновляются
    private fun updateAvailableFreebets(
        getState: () -> FreebetsCardListStore.State,
        isNeedToForcedResetListPosition: Boolean,
        globalFreebetsMd: FreebetsMd,
    ) {
        // Cancels and clears every updating job, including a running archive pagination request,
        // before the available refresh starts.
        cancelAllUpdating()
        updatingJobs[UpdatingJobKey.AVAILABLE_REFRESH] = scope.launch {
            // The server check uses the unsorted cached data. With nothing cached,
            // FreebetsHash("") is sent in its place.
            val hash = usecases.getAvailableFreebetsFromRepositoryUsecase.execute(AvailableSort.NO_SORT)
            val freebetsHash = hash?.freebetsHash ?: FreebetsHash("")
            // On DataSkipped the cached data is stored again with the global md in place of its
            // own, so a later equal global md no longer counts as newer. Empty and loaded data go
            // through onAvailableLoaded, a timeout error starts the countdown, and other errors
            // run init again with UnknownError.
            when (val result = usecases.getAvailableFreebetsFromServerUsecase.execute(globalFreebetsMd, freebetsHash)) {
                // для индикатора, что обновились данные
                GetAvailableFreebetsFromServerUsecase.Result.Success.DataSkipped -> usecases.setAvailableFreebetsToRepositoryUsecase.execute(hash?.copy(globalFreebetsMd))
                is GetAvailableFreebetsFromServerUsecase.Result.Success.EmptyData -> {
                    // EmptyData carries no list, so an empty result is built with the global md.
                    // onAvailableLoaded treats it like any loaded data, and the later init shows
                    // NoData.
                    val hash = AvailableFreebetsWithMdAndHash(globalFreebetsMd, FreebetsHash(""), emptyList())
                    onAvailableLoaded(hash, getState, isNeedToForcedResetListPosition = isNeedToForcedResetListPosition)
                }
                is GetAvailableFreebetsFromServerUsecase.Result.Success.DataLoaded ->
                    onAvailableLoaded(result.freebets, getState, isNeedToForcedResetListPosition = isNeedToForcedResetListPosition)
                is GetAvailableFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout -> onAvailableErrorWithTimeout(result)
                is GetAvailableFreebetsFromServerUsecase.Result.Error.SimpleError, is GetAvailableFreebetsFromServerUsecase.Result.Error.SeriousError ->
                    initAvailableFreebets(sort = getState().sort.available, errorType = ErrorType.UnknownError)
            }
        }
    }

    private suspend fun onAvailableLoaded(
        freebets: AvailableFreebetsWithMdAndHash,
        getState: () -> FreebetsCardListStore.State,
        isNeedToForcedResetListPosition: Boolean,
    ) {
        // Both checks run before the new data is stored, because isFreebetsAvailabilityChanged
        // compares against the repository. After the write it would compare the new data with
        // itself.
        val hasError = isAvailableErrorContent(getState().content.available)
        // проверка на изменение данных
        val isChanged = isFreebetsAvailabilityChanged(freebets.freebetItems, Section.AVAILABLE)
        // Example: the screen shows an error, so nothing was cached and isChanged is false.
        // hasError still makes needReload true, which replaces the error with the data through a
        // reload.
        val needReload = isChanged || hasError
        usecases.setAvailableFreebetsToRepositoryUsecase.execute(freebets)
        // State is read again after the suspending repository write, because the user may have
        // switched section in the meantime.
        val state = getState()
        // для корректного получения состояния, если обновляются данные другой секции
        if (state.selectedSection == Section.AVAILABLE) {
            // A reload shows Loading for two seconds. The final init then shows the new data with
            // the list reset to its start.
            if (needReload) {
                initAvailableFreebets(isForcedLoading = true, sort = AvailableSort.NO_SORT)
                delay(2000)
            }
            // The list position resets when the caller asked for it or after a reload. Otherwise
            // the user keeps their scroll place.
            initAvailableFreebets(isNeedToResetListPosition = isNeedToForcedResetListPosition || needReload, sort = state.sort.available)
        }
    }

    private fun isAvailableErrorContent(content: AvailableContent): Boolean {
        // ErrorWithTimeout is matched by type because it carries data. UnknownError is compared by
        // equality.
        return content is AvailableContent.ErrorWithTimeout || content == AvailableContent.UnknownError
    }

    private fun onAvailableErrorWithTimeout(
        usecaseResult: GetAvailableFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout,
    ) {
        // Cancels the error countdowns of every section, not only this one, before a new one is
        // launched.
        cancelAllErrorTimers()
        errorTimerJobs[ErrorTimerJobKey.AVAILABLE] = scope.launch {
            // Checks the unsorted cache. Any stored value, even an empty list, ends the job
            // without a countdown.
            val freebets = usecases.getAvailableFreebetsFromRepositoryUsecase.execute(AvailableSort.NO_SORT)
            // не учреждаем экран ошибкой, если есть данные в бд
            if (freebets != null) return@launch

            val timeout = usecaseResult.replyTimeout
            // The countdown emits the remaining seconds once per second down to zero. Each value
            // runs init again with an ErrorWithTimeout carrying that number.
            timeoutErrorCountdown(timeout)
                .collect(AvailableErrorWithTimeoutCollector(this@FreebetsCardListExecutorImpl, usecaseResult))
        }
    }

    private fun updatePotentialFreebets(
        getState: () -> FreebetsCardListStore.State,
        isNeedToForcedResetListPosition: Boolean,
        globalFreebetsMd: FreebetsMd,
    ) {
        // Same refresh flow as updateAvailableFreebets, except that the server gets the cached md
        // instead of a hash.
        cancelAllUpdating()
        updatingJobs[UpdatingJobKey.POTENTIAL_REFRESH] = scope.launch {
            val md = usecases.getPotentialFreebetsFromRepositoryUsecase.execute(PotentialSort.NO_SORT)
            // With nothing cached, FreebetsMd(0) is sent in place of the cached md.
            val freebetsMd = md?.freebetsMd ?: FreebetsMd(0)
            // The results are handled as in the available section. DataSkipped stores the cache
            // again under the global md, EmptyData and DataLoaded go through onPotentialLoaded,
            // and other errors run init with UnknownError.
            when (val result = usecases.getPotentialFreebetsFromServerUsecase.execute(globalFreebetsMd, freebetsMd)) {
                // для индикатора, что обновились данные
                GetPotentialFreebetsFromServerUsecase.Result.Success.DataSkipped ->
                    usecases.setPotentialFreebetsToRepositoryUsecase.execute(md?.copy(globalFreebetsMd))
                is GetPotentialFreebetsFromServerUsecase.Result.Success.EmptyData -> {
                    // An empty list stamped with the global md, so the later init shows NoData.
                    val md = PotentialFreebetsWithMd(globalFreebetsMd, emptyList())
                    onPotentialLoaded(
                        md,
                        getState,
                        isNeedToForcedResetListPosition = isNeedToForcedResetListPosition,
                    )
                }
                is GetPotentialFreebetsFromServerUsecase.Result.Success.DataLoaded ->
                    onPotentialLoaded(
                        result.freebets,
                        getState,
                        isNeedToForcedResetListPosition = isNeedToForcedResetListPosition,
                    )
                is GetPotentialFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout ->
                    onPotentialErrorWithTimeout(result)
                is GetPotentialFreebetsFromServerUsecase.Result.Error.SimpleError, is GetPotentialFreebetsFromServerUsecase.Result.Error.SeriousError ->
                    initPotentialFreebets(sort = getState().sort.potential, errorType = ErrorType.UnknownError)
            }
        }
    }

    private suspend fun onPotentialLoaded(
        freebets: PotentialFreebetsWithMd,
        getState: () -> FreebetsCardListStore.State,
        isNeedToForcedResetListPosition: Boolean
    ) {
        // As in onAvailableLoaded, the error and change checks must come before the repository
        // write, or the comparison would see the new data.
        val hasError = isPotentialErrorContent(getState().content.potential)
        val isChanged = isFreebetsAvailabilityChanged(freebets.freebetItems, Section.POTENTIAL)
        val needReload = isChanged || hasError
        usecases.setPotentialFreebetsToRepositoryUsecase.execute(freebets)
        val state = getState()
        // для корректного получения состояния, если обновляются данные другой секции
        if (state.selectedSection == Section.POTENTIAL) {
            // Reload path: two seconds of Loading, then the data with the list position reset.
            if (needReload) {
                initPotentialFreebets(isForcedLoading = true, sort = PotentialSort.NO_SORT)
                delay(2000)
            }
            initPotentialFreebets(isNeedToResetListPosition = isNeedToForcedResetListPosition || needReload, sort = state.sort.potential)
        }
    }

    private fun isPotentialErrorContent(content: PotentialContent): Boolean {
        return content is PotentialContent.ErrorWithTimeout || content == PotentialContent.UnknownError
    }

    private fun onPotentialErrorWithTimeout(
        usecaseResult: GetPotentialFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout,
    ) {
        // Cancels the countdowns of all sections, then counts down only when nothing potential is
        // cached.
        cancelAllErrorTimers()
        errorTimerJobs[ErrorTimerJobKey.POTENTIAL] = scope.launch {
            val freebets = usecases.getPotentialFreebetsFromRepositoryUsecase.execute(PotentialSort.NO_SORT)
            // не учреждаем экран ошибкой, если есть данные в бд
            if (freebets != null) return@launch

            val timeout = usecaseResult.replyTimeout
            timeoutErrorCountdown(timeout)
                .collect(PotentialErrorWithTimeoutCollector(this@FreebetsCardListExecutorImpl, usecaseResult))
        }
    }

    private fun updateArchiveFreebets(
        getState: () -> FreebetsCardListStore.State,
        isNeedToForcedResetListPosition: Boolean,
        globalFreebetsMd: FreebetsMd,
    ) {
        // Cancels and clears all updating jobs, so an archive pagination request in progress is
        // dropped along with the other refreshes.
        cancelAllUpdating()
        updatingJobs[UpdatingJobKey.ARCHIVE_REFRESH] = scope.launch {
            val md = usecases.getArchiveFreebetsFromRepositoryUsecase.execute(ArchiveSort.NO_SORT)
            val freebetsMd = md?.freebetsMd ?: FreebetsMd(0)
            // The refresh always asks for page 1. Later pages arrive only through
            // LoadMoreArchiveFreebetsAction.
            when (val result = usecases.getArchiveFreebetsFromServerUsecase.execute(globalFreebetsMd, freebetsMd, 1)) {
                // для индикатора, что обновились данные
                GetArchiveFreebetsFromServerUsecase.Result.Success.DataSkipped ->
                    usecases.setArchiveFreebetsToRepositoryUsecase.execute(md?.copy(globalFreebetsMd))
                is GetArchiveFreebetsFromServerUsecase.Result.Success.EmptyData -> {
                    // An empty first page stamped with the global md, so the later init shows
                    // NoData.
                    val md = ArchiveFreebetsWithMd(globalFreebetsMd, emptyList())
                    onArchiveLoaded(
                        md,
                        getState,
                        isNeedToForcedResetListPosition = isNeedToForcedResetListPosition,
                    )
                }
                is GetArchiveFreebetsFromServerUsecase.Result.Success.DataLoaded ->
                    onArchiveLoaded(result.freebets, getState, isNeedToForcedResetListPosition = isNeedToForcedResetListPosition)
                is GetArchiveFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout ->
                    onArchiveErrorWithTimeout(result)
                is GetArchiveFreebetsFromServerUsecase.Result.Error.SimpleError, is GetArchiveFreebetsFromServerUsecase.Result.Error.SeriousError ->
                    initArchiveFreebets(sort = getState().sort.archive, errorType = ErrorType.UnknownError)
            }
        }
    }

    private suspend fun onArchiveLoaded(
        freebets: ArchiveFreebetsWithMd,
        getState: () -> FreebetsCardListStore.State,
        isNeedToForcedResetListPosition: Boolean,
    ) {
        // These checks read the repository and the current content, so they must run before the
        // first page is written below.
        val hasError = isArchiveErrorContent(getState().content.archive)
        val isChanged = isFreebetsAvailabilityChanged(freebets.freebetItems, Section.ARCHIVE)
        val needReload = isChanged || hasError
        usecases.setArchiveFreebetsToRepositoryUsecase.execute(freebets)
        // Pagination counts as having happened when any indicator shows, a page above 1 was loaded
        // or the final page was reached. In that case it goes back to page 1.
        val isPaginationHappened = isArchivePaginationHappened(getState)
        // если есть пагинация то при обновлении первой страницы архива, сработавшего скорее, чем пагинация
        // пагинация должна сброситься
        if (isPaginationHappened) resetArchivePagination()
        val state = getState()
        // для корректного получения состояния, если обновляются данные другой секции
        if (state.selectedSection == Section.ARCHIVE) {
            if (needReload) {
                initArchiveFreebets(isForcedLoading = true, sort = ArchiveSort.NO_SORT)
                delay(2000)
            }
            // A pagination reset also resets the list position, because pagination starts again
            // from page 1.
            initArchiveFreebets(isNeedToResetListPosition = isNeedToForcedResetListPosition || needReload || isPaginationHappened, sort = state.sort.archive)
        }
    }

    private fun isArchiveErrorContent(content: ArchiveContent): Boolean {
        return content is ArchiveContent.ErrorWithTimeout || content == ArchiveContent.UnknownError
    }

    private fun onArchiveErrorWithTimeout(
        usecaseResult: GetArchiveFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout,
    ) {
        // Same countdown as in the other sections, under the ARCHIVE key. Any cached archive data
        // stops it before it starts.
        cancelAllErrorTimers()
        errorTimerJobs[ErrorTimerJobKey.ARCHIVE] = scope.launch {
            val freebets = usecases.getArchiveFreebetsFromRepositoryUsecase.execute(ArchiveSort.NO_SORT)
            // не учреждаем экран ошибкой, если есть данные в бд
            if (freebets != null) return@launch

            val timeout = usecaseResult.replyTimeout
            timeoutErrorCountdown(timeout)
                .collect(ArchiveErrorWithTimeoutCollector(this@FreebetsCardListExecutorImpl, usecaseResult))
        }
    }
    //endregion

    //region===================================JOBS===========================================

    private fun cancelAllUpdating() {
        // The empty check only skips work. forEach cancels unfinished jobs, and clear drops every
        // key, so isAnyArchiveJobActive sees no archive job afterwards.
        if (updatingJobs.isEmpty()) return
        updatingJobs.forEach { (_, job) ->
            if (!job.isCompleted) job.cancel()
        }
        updatingJobs.clear()
    }

    private fun cancelAllIniting() {
        // Cancels the unfinished init jobs of every section. The entries stay in the map until the
        // next launch for that key overwrites them.
        if (initingJobs.isEmpty()) return
        initingJobs.forEach { (_, job) ->
            if (!job.isCompleted) job.cancel()
        }
    }

    internal fun cancelAllErrorTimers() {
        // Cancels the countdown of every section. It runs on section switches, on refreshes
        // triggered by the global md and before a new error timer.
        if (errorTimerJobs.isEmpty()) return
        errorTimerJobs.forEach { (_, job) ->
            if (!job.isCompleted) job.cancel()
        }
    }

    //endregion

    //region===================================CHECKER========================================
    // фрибеты появились после пустого списка или исчезли
    private suspend fun isFreebetsAvailabilityChanged(freebetsFromServer: List<*>, section: Section): Boolean {
        // Reads the unsorted cache of the section, which must happen before the caller overwrites
        // it. A null cache makes both checks below false.
        val freebetsFromRepository = when (section) {
            Section.AVAILABLE -> usecases.getAvailableFreebetsFromRepositoryUsecase.execute(AvailableSort.NO_SORT)?.freebetItems
            Section.POTENTIAL -> usecases.getPotentialFreebetsFromRepositoryUsecase.execute(PotentialSort.NO_SORT)?.freebetItems
            Section.ARCHIVE -> usecases.getArchiveFreebetsFromRepositoryUsecase.execute(ArchiveSort.NO_SORT)?.freebetItems
        }

        // True only when the list flips between empty and non-empty. Cached [] and server [a]
        // gives true, cached [a] and server [b, c] gives false, and nothing cached gives false.
        return isFreebetsAppearedAfterEmptyData(
            freebetsFromRepository = freebetsFromRepository,
            freebetsFromServer = freebetsFromServer,
        ) || isEmptyDataAfterFreebetsDisappeared(
            freebetsFromRepository = freebetsFromRepository,
            freebetsFromServer = freebetsFromServer,
        )
    }

    // Случай, когда фрибеты появляются на сервере, когда раннее отображалось сообщение о
    // том, что фрибетов нет
    private fun isFreebetsAppearedAfterEmptyData(
        freebetsFromRepository: List<*>?,
        freebetsFromServer: List<*>
    ): Boolean {
        return freebetsFromRepository != null
                && freebetsFromRepository.isEmpty()
                && freebetsFromServer.isNotEmpty()
    }

    // Случай, когда фрибеты исчезают, после получения данных фрибетов с сервера
    private fun isEmptyDataAfterFreebetsDisappeared(
        freebetsFromRepository: List<*>?,
        freebetsFromServer: List<*>
    ): Boolean {
        return freebetsFromRepository != null
                && freebetsFromRepository.isNotEmpty()
                && freebetsFromServer.isEmpty()
    }

    //endregion

    //region===================================BUTTONS========================================
    private fun navigateToPromotionsOrPopular() {
        // Only publishes a label. Navigation is left to whoever observes the store's labels.
        publish(FreebetsCardListStore.Label.NagivateToPromotionsOrPopular)
    }

    private fun openSortDialog(state: FreebetsCardListStore.State) {
        scope.launch {
            // The label carries the section and sort captured when the intent arrived, not when
            // the coroutine runs.
            publish(FreebetsCardListStore.Label.ShowSortDialog(state.selectedSection, state.sort))
        }
    }

    private fun changeSort(
        getState: () -> FreebetsCardListStore.State,
        sort: Sort,
    ) {
        // A sort equal to the current one for the selected section is ignored, so no message and
        // no reload happen.
        if (isSortEquals(getState, sort)) return

        // Stores the whole new Sort and replaces all three section sorts, though only the selected
        // section's part was compared.
        dispatch(Message.UpdateSort(sort))

        // State is read after the dispatch so that init receives the new sort.
        val state = getState()
        when (state.selectedSection) {
            Section.AVAILABLE -> {
                // Only loaded lists are sorted again. While a section is loading, empty or in
                // error, the new sort waits for the next init, which reads state.sort.
                if (state.content.available is AvailableContent.Loaded) {
                    initAvailableFreebets(
                        isNeedToResetListPosition = true,
                        sort = state.sort.available
                    )
                }
            }

            Section.POTENTIAL -> {
                if (state.content.potential is PotentialContent.Loaded) {
                    initPotentialFreebets(
                        isNeedToResetListPosition = true,
                        sort = state.sort.potential
                    )
                }
            }

            Section.ARCHIVE -> {
                if (state.content.archive is ArchiveContent.Loaded) {
                    initArchiveFreebets(
                        isNeedToResetListPosition = true,
                        sort = state.sort.archive
                    )
                }
            }
        }
    }

    private fun isSortEquals(
        getState: () -> FreebetsCardListStore.State,
        newSort: Sort,
    ): Boolean {
        val state = getState()
        // Compares only the part of the sort that belongs to the selected section.
        return when (state.selectedSection) {
            Section.AVAILABLE -> state.sort.available == newSort.available
            Section.POTENTIAL -> state.sort.potential == newSort.potential
            Section.ARCHIVE -> state.sort.archive == newSort.archive
        }
    }

    private fun sortReset(selectedSection: Section) {
        // Runs the repository reset in a coroutine. This method dispatches no message itself.
        scope.launch { SortResetAction(selectedSection, this@FreebetsCardListExecutorImpl).reset() }
    }

    private fun availableRetryRequest(getState: () -> FreebetsCardListStore.State) {
        scope.launch {
            // Shows Loading at once with the list reset. The sort passed does not matter, because
            // a forced init only checks the cache for null and shows Loading either way.
            initAvailableFreebets(isForcedLoading = true, isNeedToResetListPosition = true, sort = AvailableSort.NO_SORT)
            // The two-second pause keeps Loading on screen before the server refresh starts.
            delay(2000)
            // The global md is read after the pause, so the refresh uses the value current at that
            // moment.
            updateAvailableFreebets(getState, true, usecases.getCurrentGlobalMdUsecases.execute())
        }
    }

    private fun potentialRetryRequest(getState: () -> FreebetsCardListStore.State) {
        scope.launch {
            // Same retry sequence as the available section: forced Loading, a two-second pause,
            // then a server refresh.
            initPotentialFreebets(isForcedLoading = true, isNeedToResetListPosition = true, sort = PotentialSort.NO_SORT)
            delay(2000)
            updatePotentialFreebets(getState, true, usecases.getCurrentGlobalMdUsecases.execute())
        }
    }

    private fun archiveErrorWithRetryRequest(getState: () -> FreebetsCardListStore.State) {
        scope.launch {
            // Same retry sequence for the archive. The refresh after the pause requests page 1
            // only.
            initArchiveFreebets(isForcedLoading = true, isNeedToResetListPosition = true, sort = ArchiveSort.NO_SORT)
            delay(2000)
            updateArchiveFreebets(getState, true, usecases.getCurrentGlobalMdUsecases.execute())
        }
    }

    private fun archiveScroll(
        getState: () -> FreebetsCardListStore.State,
        intent: FreebetsCardListStore.Intent.ArchiveScroll,
    ) {
        val state = getState()
        val archivePagination = state.pagination.archivePagination
        // Scroll is tracked only on the archive, and only while pagination is Hiden and the final
        // page has not been loaded.
        if (state.selectedSection == Section.ARCHIVE && isArchivePaginationPossible(archivePagination)) {
            // если сработал скрол, то сохраняем максимальную позицию,
            // чтобы отображать сообщения о пагинации
            if (intent.lastVisibleItemPosition > archivePagination.maxLastVisibleItemPosition) {
                // Example: a stored maximum of 12 and an event at 15 store 15. A later event at 10
                // leaves 15, so scrolling back never lowers the maximum.
                dispatch(
                    Message.UpdateArchivePagination(
                        ArchivePagination(
                            type = archivePagination.type,
                            maxLastVisibleItemPosition = intent.lastVisibleItemPosition,
                            loadedPage = archivePagination.loadedPage,
                            isFinalPage = archivePagination.isFinalPage,
                        )
                    )
                )
            }
            // проверка на необходимость загрузки следующей страницы выполняется асинхронно
            val maxLastVisibleItemPosition = getState().pagination.archivePagination.maxLastVisibleItemPosition
            // Отменяем предыдущий запуск, если он еще не завершился
            archiveScrollJob?.cancel()
            // The check reads the repository, so it runs in a coroutine. Cancelling the previous
            // job keeps only the newest check alive.
            archiveScrollJob = scope.launch {
                // Example: 20 cached items and a maximum position of 15 give 20 <= 20, so the next
                // page loads. At 14 nothing loads.
                if (isNeedToLoadNextArchivePage(maxLastVisibleItemPosition)) {
                    loadMoreArchiveFreebets(getState)
                }
            }
        }
    }

    private fun isArchivePaginationPossible(archivePagination: ArchivePagination): Boolean {
        // Hiden is the type set when no page request or error is pending. Loading or an error type
        // blocks new scroll-driven requests until it is set back.
        return archivePagination.type == ArchivePagination.Type.Hiden
                && !archivePagination.isFinalPage
    }

    private fun loadMoreArchiveFreebets(getState: () -> FreebetsCardListStore.State) {
        // не даем вызвать загрузку, если данные обновляются или идет загрузка списка
        if (isAnyArchiveJobActive()) return

        // Stored under ARCHIVE_PAGINATION so that isAnyArchiveJobActive sees it and
        // cancelAllUpdating cancels it when a refresh starts.
        updatingJobs[UpdatingJobKey.ARCHIVE_PAGINATION] = scope.launch {
            // The action marks pagination Loading, requests the next page and reports back through
            // onLoadMoreArchiveFreebetsResult.
            LoadMoreArchiveFreebetsAction(getState, this@FreebetsCardListExecutorImpl).loadMore()
        }
    }

    // чтобы не возникало дублей запросов, проверяем обновление и пагинацию архива
    private fun isAnyArchiveJobActive(): Boolean {
        // A running first-page refresh blocks pagination. isActive is false for finished or
        // cancelled jobs, so old entries block nothing.
        if (updatingJobs[UpdatingJobKey.ARCHIVE_REFRESH]?.isActive == true) {
            return true
        }

        return updatingJobs[UpdatingJobKey.ARCHIVE_PAGINATION]?.isActive == true
    }

    // пагинация использует пагинированный запрос, обычное обновление архивных фрибетов
    // запрашивает только первую страницу.
    // пропущенные или пустые данные страницы означают последнюю страницу
    internal fun onLoadMoreArchiveFreebetsResult(
        usecaseResult: GetArchiveFreebetsFromServerUsecase.Result,
        getState: () -> FreebetsCardListStore.State,
        pageForLoading: Int
    ) {
        // Example: with loadedPage 2, a request for page 3 that returns EmptyData records
        // loadedPage 3 and isFinalPage true, and that stops further scroll loading.
        if (usecaseResult == GetArchiveFreebetsFromServerUsecase.Result.Success.DataSkipped
            || usecaseResult is GetArchiveFreebetsFromServerUsecase.Result.Success.EmptyData
        ) {
            val archivePagination = getState().pagination.archivePagination
            dispatch(
                Message.UpdateArchivePagination(
                    ArchivePagination(
                        type = ArchivePagination.Type.Hiden,
                        maxLastVisibleItemPosition = archivePagination.maxLastVisibleItemPosition,
                        loadedPage = pageForLoading,
                        isFinalPage = true
                    )
                )
            )
        } else if (usecaseResult is GetArchiveFreebetsFromServerUsecase.Result.Success.DataLoaded) {
            onArchivePaginationLoaded(usecaseResult.freebets, getState, pageForLoading)
        } else if (usecaseResult is GetArchiveFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout) {
            // On errors loadedPage stays unchanged, so the next request asks for the same page
            // again. The error type also blocks scroll-driven requests while it is shown.
            setArchivePaginationType(
                ArchivePagination.Type.ErrorWithTimeout(usecaseResult.message, usecaseResult.replyTimeout),
                getState,
            )
        } else if (usecaseResult is GetArchiveFreebetsFromServerUsecase.Result.Error.SimpleError
            || usecaseResult is GetArchiveFreebetsFromServerUsecase.Result.Error.SeriousError
        ) {
            // Simple and serious errors both show the same UnknownError indicator.
            setArchivePaginationType(ArchivePagination.Type.UnknownError, getState)
        }
    }

    private fun onArchivePaginationLoaded(
        freebets: ArchiveFreebetsWithMd,
        getState: () -> FreebetsCardListStore.State,
        pageLoaded: Int,
    ) {
        scope.launch {
            // Adds the page to the repository first, so the init below reads the longer list.
            usecases.addArchiveFreebetsToRepositoryUsecase.execute(freebets)
            val state = getState()
            val archivePagination = state.pagination.archivePagination
            // A page with fewer than 20 items is taken as the last one: 20 items leave isFinalPage
            // false, and 7 items set it to true. The furthest scroll position is kept.
            dispatch(
                Message.UpdateArchivePagination(
                    ArchivePagination(
                        type = ArchivePagination.Type.Hiden,
                        maxLastVisibleItemPosition = archivePagination.maxLastVisibleItemPosition,
                        loadedPage = pageLoaded,
                        isFinalPage = freebets.freebetItems.size < 20
                    )
                )
            )
            // данные архива загружены только в репозиторий, их нужно добавить в содержимое экрана
            if (state.selectedSection == Section.ARCHIVE) {
                // Uses the state read before the dispatch. The stored archive sort is applied to
                // the merged list.
                initArchiveFreebets(sort = state.sort.archive)
            }
        }
    }

    private fun isArchivePaginationHappened(getState: () -> FreebetsCardListStore.State): Boolean {
        val archivePagination = getState().pagination.archivePagination
        // Example: type Hiden, loadedPage 1 and isFinalPage false give false. Any indicator, page
        // 2 or a final flag gives true.
        return archivePagination.type != ArchivePagination.Type.Hiden
                || archivePagination.loadedPage > 1
                || archivePagination.isFinalPage
    }

    private fun resetArchivePagination() {
        // Back to the starting pagination: Hiden, page 1, no scroll progress and not final.
        dispatch(
            Message.UpdateArchivePagination(
                ArchivePagination(
                    type = ArchivePagination.Type.Hiden,
                    maxLastVisibleItemPosition = 0,
                    loadedPage = 1,
                    isFinalPage = false
                )
            )
        )
    }

    private fun setArchivePaginationType(
        type: ArchivePagination.Type,
        getState: () -> FreebetsCardListStore.State,
    ) {
        // Copies every field except type, so the page count and scroll progress survive showing or
        // hiding the indicator.
        val archivePagination = getState().pagination.archivePagination
        dispatch(
            Message.UpdateArchivePagination(
                ArchivePagination(
                    type = type,
                    maxLastVisibleItemPosition = archivePagination.maxLastVisibleItemPosition,
                    loadedPage = archivePagination.loadedPage,
                    isFinalPage = archivePagination.isFinalPage
                )
            )
        )
    }

    private fun cancelResetListPosition(getState: () -> FreebetsCardListStore.State) {
        // Clears the reset flag only on the selected section's content. The other sections keep
        // theirs.
        when (getState().selectedSection) {
            Section.AVAILABLE -> isNeedToResetAvailableFreebetsListPosition(false, getState)
            Section.POTENTIAL -> isNeedToResetPotentialFreebetsListPosition(false, getState)
            Section.ARCHIVE -> isNeedToResetArchiveFreebetsListPosition(false, getState)
        }
    }

    private fun isNeedToResetAvailableFreebetsListPosition(
        isNeedToResetListPosition: Boolean,
        getState: () -> FreebetsCardListStore.State,
    ) {
        // Only Loaded content carries the flag, so the other states are left unchanged.
        when (val available = getState().content.available) {
            is AvailableContent.Loaded -> dispatch(
                Message.UpdateAvailableFreebets(
                    available.copy(isNeedToResetListPosition = isNeedToResetListPosition)
                )
            )

            is AvailableContent.ErrorWithTimeout,
            AvailableContent.Loading,
            AvailableContent.NoData,
            AvailableContent.UnknownError -> {
                // для ошибки не нужно отображать индикацию начального положения списка по причине отсутствия данных
            }
        }
    }

    private fun isNeedToResetPotentialFreebetsListPosition(
        isNeedToResetListPosition: Boolean,
        getState: () -> FreebetsCardListStore.State,
    ) {
        // Same rule for the potential section: only Loaded content is copied with the new flag.
        when (val potential = getState().content.potential) {
            is PotentialContent.Loaded -> dispatch(
                Message.UpdatePotentialFreebets(
                    potential.copy(isNeedToResetListPosition = isNeedToResetListPosition)
                )
            )

            is PotentialContent.ErrorWithTimeout,
            PotentialContent.Loading,
            PotentialContent.NoData,
            PotentialContent.UnknownError -> {
                // для ошибки не нужно отображать индикацию начального положения списка по причине отсутствия данных
            }
        }
    }

    private fun isNeedToResetArchiveFreebetsListPosition(
        isNeedToResetListPosition: Boolean,
        getState: () -> FreebetsCardListStore.State,
    ) {
        // Same rule for the archive: only Loaded content is copied with the new flag.
        when (val archive = getState().content.archive) {
            is ArchiveContent.Loaded -> dispatch(
                Message.UpdateArchiveFreebets(
                    archive.copy(isNeedToResetListPosition = isNeedToResetListPosition)
                )
            )

            is ArchiveContent.ErrorWithTimeout,
            ArchiveContent.Loading,
            ArchiveContent.NoData,
            ArchiveContent.UnknownError -> {
                // для ошибки не нужно отображать индикацию начального положения списка по причине отсутствия данных
            }
        }
    }

    private suspend fun isNeedToLoadNextArchivePage(lastVisibleItemPosition: Int): Boolean {
        // Counts the unsorted cached archive items. Nothing cached counts as 0, so any position
        // from -5 upward loads a page.
        val currentItemsSize =
            usecases.getArchiveFreebetsFromRepositoryUsecase.execute(ArchiveSort.NO_SORT)?.freebetItems?.size ?: 0
        return isNeedToLoadNextPage(currentItemsSize, lastVisibleItemPosition)
    }

    private suspend fun timeoutErrorCountdown(timeout: Long): Flow<Long> {
        // The flow is cold. Each collection creates a new TimeoutErrorCountdown, so a restarted
        // countdown begins again from the full timeout.
        return flow { TimeoutErrorCountdown(timeout).countdown(this) }
    }

    private fun isNeedToLoadNextPage(
        currentItemsSize: Int,
        lastVisibleItemPosition: Int
    ): Boolean {
        // Loads when the last visible position is within five of the end. Example: 20 items load
        // at position 15 (20 <= 20) but not at 14 (20 <= 19 fails).
        return currentItemsSize <= lastVisibleItemPosition + 5
    }
    //endregion
}
