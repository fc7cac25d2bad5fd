/*
 * Marks the mini-banner content as loaded once the item list has been submitted. On an
 * ItemsSubmittedToList intent it dispatches a single UpdateContentType(LOADED) message and nothing
 * else. It reads no state, publishes no label and ignores the scope it is given.
 */
package bc.modules.features.bl.minibanners.domain.store.delegates

import bc.modules.features.bl.minibanners.domain.model.ContentTypeDomain
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class ItemsSubmittedToListIntentExecutorDelegate @Inject constructor() : IntentCoroutineExecutorDelegate<
        MiniBannersStore.Intent,
        MiniBannersStore.State,
        MiniBannersStoreFactory.Message,
        MiniBannersStore.Label> {

    override fun canProcess(intent: MiniBannersStore.Intent): Boolean {
        return intent is MiniBannersStore.Intent.ItemsSubmittedToList
    }

    override suspend fun executeIntent(
        intent: MiniBannersStore.Intent,
        executor: DelegationSuspendExecutor<
                MiniBannersStore.Intent,
                *,
                MiniBannersStore.State,
                MiniBannersStoreFactory.Message,
                MiniBannersStore.Label>,
        scope: CoroutineScope
    ) {
        // Besides giving the smart cast, this guard turns a call with any other intent into a
        // no-op. Nothing carried by the intent itself is used.
        if (intent !is MiniBannersStore.Intent.ItemsSubmittedToList) return

        executor.dispatch(MiniBannersStoreFactory.Message.UpdateContentType(ContentTypeDomain.LOADED))
    }
}
