/*
 * Periodically polls the mini banners repository, pairs each result with the user's authorization
 * status and hands the pair to a result-processing delegate that updates the store. startUpdates
 * launches one coroutine in the caller's scope and keeps it in updateJob. That coroutine collects
 * a flow built from the authorization stream and a polling loop. updateMiniBanners routes each
 * combined value to the success, error or empty-data handler. Calling startUpdates again cancels
 * the running job before a new loop is launched.
 */
package bc.modules.features.bl.minibanners.domain.store.delegates.shared

import bc.modules.features.bl.minibanners.data.remote.repository.MiniBannersRepository
import bc.modules.features.bl.minibanners.di.ComponentScope
import bc.modules.features.bl.minibanners.domain.model.MiniBannerDomainModel
import bc.modules.features.bl.minibanners.domain.model.MiniBannersResult
import bc.modules.features.bl.minibanners.domain.model.MiniBannersResultWithUserAuthorizationStatus
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import me.tatarka.inject.annotations.Inject

/**
 * updateJob holds the polling coroutine. stopUpdates cancels it but keeps the reference, and
 * cancelling a finished job has no effect.
 */
@ComponentScope
class UpdateMiniBannersSharedDelegate @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    internal val miniBannersRepository: MiniBannersRepository,
    private val processAResultSharedDelegate: ProcessAResultSharedDelegate,
    private var updateJob: Job? = null,
) {

    /**
     * initialDelay runs after any cached list is re-emitted and before the first fetch. period is
     * the pause between fetches.
     */
    fun startUpdates(
        scope: CoroutineScope,
        executor: DelegationSuspendExecutor<MiniBannersStore.Intent, *, MiniBannersStore.State, MiniBannersStoreFactory.Message, MiniBannersStore.Label>,
        initialDelay: Duration,
        period: Duration,
    ) {
        // Если обновления уже идут, завершаем их, а цикл собираем заново
        stopUpdates()

        // The job ends only when it or scope is cancelled, because the polling loop never
        // completes by itself.
        updateJob = scope.launch {
            // The store's current list is read once, at launch, so later state changes do not
            // alter what gets replayed first.
            val updateFlow =
                getUpdateFlow(executor.state().allListData, initialDelay = initialDelay, period = period)

            // Values are handled one at a time, in the order combine emits them.
            updateFlow.collect { miniBannersResultWithStatus ->
                updateMiniBanners(miniBannersResultWithStatus, executor)
            }
        }
    }

    /**
     * Same as startUpdates, whose cancel-then-launch already restarts the loop.
     */
    fun restartUpdates(
        scope: CoroutineScope,
        executor: DelegationSuspendExecutor<MiniBannersStore.Intent, *, MiniBannersStore.State, MiniBannersStoreFactory.Message, MiniBannersStore.Label>,
        initialDelay: Duration,
        period: Duration,
    ) {
        startUpdates(scope, executor, initialDelay, period)
    }

    fun stopUpdates() {
        updateJob?.cancel()
    }

    private fun getUpdateFlow(
        initialListData: List<MiniBannerDomainModel>,
        initialDelay: Duration = Duration.ZERO,
        period: Duration,
    ): Flow<MiniBannersResultWithUserAuthorizationStatus> {
        // combine emits nothing until both flows have produced a value. After that it emits again
        // whenever either one changes, so an authorization change re-sends the latest banners
        // result with the new flag.
        return getUserAuthorizationStatusFlow()
            .combine(
                getMiniBannersFlow(
                    initialListData,
                    initialDelay = initialDelay,
                    period = period,
                )
            ) { isAuthorizedUser, miniBannersResult ->
                return@combine getMiniBannersResultWithUserAuthorizedStatus(
                    isAuthorizedUsed = isAuthorizedUser,
                    miniBannersResult = miniBannersResult,
                )
            }
    }

    private fun getUserAuthorizationStatusFlow(): Flow<Boolean> {
        return userInfoRepository.observeIsUserAuthorized()
    }

    private fun getMiniBannersFlow(
        initialListData: List<MiniBannerDomainModel>,
        initialDelay: Duration = Duration.ZERO,
        period: Duration,
    ): Flow<MiniBannersResult> = flow {
        // An empty cached list is not replayed, so with nothing cached the first banners value
        // comes from the first fetch.
        if (initialListData.isNotEmpty()) {
            emit(MiniBannersResult.Success(initialListData))
        }
        // Example: with initialDelay 2s and period 30s, fetches start at about 2s, 32s and 62s
        // after collection begins, plus the time each fetch takes.
        delay(initialDelay)
        // Endless loop; it stops only when the collecting coroutine is cancelled, for example
        // while suspended in delay.
        while (true) {
            val miniBanners = miniBannersRepository.getMiniBanners()
            emit(miniBanners)
            delay(period)
        }
    }

    private fun getMiniBannersResultWithUserAuthorizedStatus(
        isAuthorizedUsed: Boolean,
        miniBannersResult: MiniBannersResult,
    ) = MiniBannersResultWithUserAuthorizationStatus(
        isAuthorizedUsed,
        miniBannersResult,
    )

    internal suspend fun updateMiniBanners(
        miniBannersResultWithUserAuthorizationStatus: MiniBannersResultWithUserAuthorizationStatus,
        executor: DelegationSuspendExecutor<MiniBannersStore.Intent, *, MiniBannersStore.State, MiniBannersStoreFactory.Message, MiniBannersStore.Label>,
    ) {
        // contentType is read once from the current state and passed to whichever handler runs.
        val contentType = executor.state().contentType
        when (val miniBannersResult =
            miniBannersResultWithUserAuthorizationStatus.miniBannersResult) {
            is MiniBannersResult.Success -> {
                processAResultSharedDelegate.onSuccessResult(
                    contentType = contentType,
                    executor = executor,
                    isAuthorizedUser = miniBannersResultWithUserAuthorizationStatus.isAuthorizedUsed,
                    miniBanners = miniBannersResultWithUserAuthorizationStatus.miniBannersResult.value,
                )
            }

            is MiniBannersResult.Error -> {
                processAResultSharedDelegate.onErrorResult(
                    contentType,
                    executor,
                    miniBannersResultWithUserAuthorizationStatus.miniBannersResult,
                )
            }

            MiniBannersResult.NoData -> {
                processAResultSharedDelegate.onEmptyDataResult(
                    contentType = contentType,
                    executor = executor,
                )
            }

            else -> Unit
        }
    }

}
