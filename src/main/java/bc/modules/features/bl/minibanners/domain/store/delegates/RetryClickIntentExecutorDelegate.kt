/*
 * Restarts periodic mini-banner updates when the user taps retry. It forwards the store's scope
 * and executor to the shared update delegate. It also passes the initial delay and period from the
 * config, the same two values StartPeriodicUpdatesIntentExecutorDelegate gives to startUpdates. A
 * retry is therefore configured with the same timing as the first start.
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

class RetryClickIntentExecutorDelegate @Inject constructor(
    private val updateMiniBannersSharedDelegate: UpdateMiniBannersSharedDelegate,
    val miniBannersConfig: MiniBannersConfigDomain
) : IntentCoroutineExecutorDelegate<
        MiniBannersStore.Intent,
        MiniBannersStore.State,
        MiniBannersStoreFactory.Message,
        MiniBannersStore.Label> {

    override fun canProcess(intent: MiniBannersStore.Intent): Boolean {
        return intent is MiniBannersStore.Intent.RetryClick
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
        if (intent !is MiniBannersStore.Intent.RetryClick) return

        // Nothing is dispatched or published directly here. Any state change or label after a
        // retry can only come from the shared delegate, through the executor handed to it.
        updateMiniBannersSharedDelegate.restartUpdates(
            scope = scope,
            executor = executor,
            initialDelay = miniBannersConfig.startPeriodicUpdatesInitialDelay,
            period = miniBannersConfig.updatesPeriod
        )
    }
}
