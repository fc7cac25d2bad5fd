/*
 * Halts periodic mini-banner updates on StopPeriodicUpdates by calling stopUpdates on the shared
 * update delegate. It needs no config and ignores the scope and executor it receives. Whatever
 * gets stopped is therefore held by the shared delegate, the same type that the start and retry
 * delegates drive.
 */
package bc.modules.features.bl.minibanners.domain.store.delegates

import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory
import bc.modules.features.bl.minibanners.domain.store.delegates.shared.UpdateMiniBannersSharedDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class StopPeriodicUpdatesIntentExecutorDelegate @Inject constructor(
    private val updateMiniBannersSharedDelegate: UpdateMiniBannersSharedDelegate
) : IntentCoroutineExecutorDelegate<
        MiniBannersStore.Intent,
        MiniBannersStore.State,
        MiniBannersStoreFactory.Message,
        MiniBannersStore.Label> {

    override fun canProcess(intent: MiniBannersStore.Intent): Boolean {
        return intent is MiniBannersStore.Intent.StopPeriodicUpdates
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
        if (intent !is MiniBannersStore.Intent.StopPeriodicUpdates) return

        // stopUpdates takes no arguments, so this call hands it no scope or executor to publish or
        // dispatch through. The request goes straight to the shared delegate whether or not
        // updates were started.
        updateMiniBannersSharedDelegate.stopUpdates()
    }
}
