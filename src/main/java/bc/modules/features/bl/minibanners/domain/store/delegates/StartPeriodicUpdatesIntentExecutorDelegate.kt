/*
 * Begins periodic mini-banner updates in response to StartPeriodicUpdates. It reads the initial
 * delay and the period from the injected config. It passes them, with the store's scope and
 * executor, to startUpdates on the shared update delegate, a type that also backs the retry and
 * stop delegates. This class keeps no state of its own and does nothing for any other intent.
 */
package bc.modules.features.bl.minibanners.domain.store.delegates

import bc.modules.features.bl.minibanners.domain.model.MiniBannersConfigDomain
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory
import bc.modules.features.bl.minibanners.domain.store.delegates.shared.UpdateMiniBannersSharedDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class StartPeriodicUpdatesIntentExecutorDelegate @Inject constructor(
    private val updateMiniBannersSharedDelegate: UpdateMiniBannersSharedDelegate,
    private val miniBannersConfig: MiniBannersConfigDomain
) : IntentCoroutineExecutorDelegate<
        MiniBannersStore.Intent,
        MiniBannersStore.State,
        MiniBannersStoreFactory.Message,
        MiniBannersStore.Label> {

    override fun canProcess(intent: MiniBannersStore.Intent): Boolean {
        return intent is MiniBannersStore.Intent.StartPeriodicUpdates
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
        if (intent !is MiniBannersStore.Intent.StartPeriodicUpdates) return

        // Calls startUpdates rather than restartUpdates. Retry reaches restartUpdates with the
        // same config values, so the two intents differ only in which shared-delegate entry point
        // they call.
        updateMiniBannersSharedDelegate.startUpdates(
            scope = scope,
            executor = executor,
            initialDelay = miniBannersConfig.startPeriodicUpdatesInitialDelay,
            period = miniBannersConfig.updatesPeriod
        )
    }
}
