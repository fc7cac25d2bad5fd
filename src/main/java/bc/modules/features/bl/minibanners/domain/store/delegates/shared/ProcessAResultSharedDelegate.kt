/*
 * Turns the outcome of a mini-banner load into store messages, and decides the next content type
 * from the one the caller passes in. On success, the full list is stored, then filtered by user
 * authorization and sorted on a separate dispatcher. An empty filtered list is handed to
 * onEmptyDataResult; otherwise the filtered list is published. State is read and changed only
 * through the executor. Some transitions dispatch LOADING and then suspend for loadingTime before
 * the final message.
 */
package bc.modules.features.bl.minibanners.domain.store.delegates.shared

import bc.modules.features.bl.minibanners.domain.model.ContentTypeDomain
import bc.modules.features.bl.minibanners.domain.model.DisplayStatusDomain
import bc.modules.features.bl.minibanners.domain.model.MiniBannerDomainModel
import bc.modules.features.bl.minibanners.domain.model.MiniBannersResult
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Intent
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Label
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory.Message
import bc.modules.features.bl.minibanners.domain.store.delegates.shared.sort.SortComparator

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ProcessAResultSharedDelegate(
    private val sortComparator: SortComparator,
    private val sortDispatcher: CoroutineDispatcher,
) {

    /**
     * Control of content exclusively through [ContentTypeDomain].
     * These are regulated by strict rules:
     * LOADING -> LOADED (mean load some data)
     * LOADING -> ERROR
     * LOADING -> NO_DATA
     * LOADED -> LOADING -> NO_DATA
     * NO_DATA -> LOADING -> LOADED (mean load some data)
     * ERROR -> LOADING -> LOADED (mean load some data)
     */
    internal suspend fun onSuccessResult(
        contentType: ContentTypeDomain,
        executor: DelegationSuspendExecutor<Intent, *, MiniBannersStore.State, Message, Label>,
        isAuthorizedUser: Boolean,
        miniBanners: List<MiniBannerDomainModel>,
    ) {

        // List equality compares elements, so reloading identical banners sends no message.
        if (miniBanners != executor.state().allListData) {
            executor.dispatch(Message.UpdateAllListData(miniBanners))
        }

        // The caller suspends while filtering and sorting run on sortDispatcher.
        val availableSortedMiniBanners = withContext(sortDispatcher) {
            miniBanners.filterByUserAuthirization(isAuthorizedUser = isAuthorizedUser).sortedWith(sortComparator)
        }

        // An empty result after filtering counts as no data even when miniBanners is not empty,
        // for example when every banner is hidden from authorized users. allListData, updated
        // above, is then cleared unless contentType is already NO_DATA.
        if (availableSortedMiniBanners.isEmpty()) {
            onEmptyDataResult(contentType, executor)
            return
        }
        // From ERROR or NO_DATA the user sees LOADING for loadingTime before the data; from
        // LOADING or LOADED no content type message is sent here.
        if (contentType == ContentTypeDomain.ERROR || contentType == ContentTypeDomain.NO_DATA) {
            executor.dispatch(Message.UpdateContentType(contentType = ContentTypeDomain.LOADING))
            delay(loadingTime)
        }
        // This method never dispatches LOADED itself.
        executor.dispatch(Message.UpdateAvailableListData(availableSortedMiniBanners))
    }

    /**
     * Only the hidden status matching the user's kind is dropped; banners with any other
     * displayStatus are kept.
     */
    private fun List<MiniBannerDomainModel>.filterByUserAuthirization(
        isAuthorizedUser: Boolean,
    ) = if (isAuthorizedUser) {
        filter { miniBanner -> miniBanner.displayStatus != DisplayStatusDomain.HIDDEN_FROM_AUTHORIZED_USERS }
    } else {
        filter { miniBanner -> miniBanner.displayStatus != DisplayStatusDomain.HIDDEN_FROM_UNAUTHORIZED_USERS }
    }

    internal suspend fun onErrorResult(
        contentType: ContentTypeDomain,
        executor: DelegationSuspendExecutor<Intent, *, MiniBannersStore.State, Message, Label>,
        e: MiniBannersResult.Error,
    ) {
        if (isServerErrorEnadled) {
            if (contentType == ContentTypeDomain.LOADING || contentType == ContentTypeDomain.ERROR) {
                // A null message is stored as an empty string, so errorData.serverMessage is never null.
                val errorData = executor.state().errorData.copy(serverMessage = e.e.msg ?: "")
                executor.dispatch(Message.UpdateErrorData(errorData))
            }
        }

        // Only LOADING moves to ERROR; from LOADED, NO_DATA or ERROR the content type stays
        // unchanged.
        if (contentType != ContentTypeDomain.LOADING) return
        executor.dispatch(Message.UpdateContentType(contentType = ContentTypeDomain.ERROR))
    }

    internal suspend fun onEmptyDataResult(
        contentType: ContentTypeDomain,
        executor: DelegationSuspendExecutor<Intent, *, MiniBannersStore.State, Message, Label>,
    ) {
        // Already NO_DATA: nothing is dispatched and both lists keep their values.
        if (contentType == ContentTypeDomain.NO_DATA) return

        executor.dispatch(Message.UpdateAllListData(emptyList()))
        executor.dispatch(Message.UpdateAvailableListData(emptyList()))

        // From LOADED or ERROR, LOADING is shown for loadingTime first; from LOADING the switch to
        // NO_DATA is immediate.
        if (contentType == ContentTypeDomain.LOADED || contentType == ContentTypeDomain.ERROR) {
            executor.dispatch(Message.UpdateContentType(contentType = ContentTypeDomain.LOADING))
            delay(loadingTime)
        }
        executor.dispatch(Message.UpdateContentType(contentType = ContentTypeDomain.NO_DATA))
    }

    private var isServerErrorEnadled = false
    /**
     * Shared pause for the LOADING step in both success and empty paths.
     */
    private val loadingTime = 2.seconds
}
