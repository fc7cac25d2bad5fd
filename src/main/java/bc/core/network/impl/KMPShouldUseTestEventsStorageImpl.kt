/*
 * Exposes a flag for whether test events are used, storing it in persistent key-value storage. A
 * collector launched at construction on a UI scope mirrors the stored value into a state flow, and
 * the getter reads that mirror. Writes go only to storage and reach the getter through the same
 * subscription.
 */
package bc.core.network.impl

import bc.core.api.coroutines.KMPDefaultCoroutineScopeFactory
import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.core.api.keyvaluestorage.domain.KMPKeyValueStorage
import bc.core.api.network.domain.storage.KMPShouldUseTestEventsStorage
import bc.core.network.SetShouldUseTestEventsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class KMPShouldUseTestEventsStorageImpl(
    keyValueStorageFactory: KMPKeyValueStorageFactory,
    coroutineScopeFactory: KMPDefaultCoroutineScopeFactory,
) : KMPShouldUseTestEventsStorage, SetShouldUseTestEventsUseCase {

    private val store: KMPKeyValueStorage = keyValueStorageFactory.createPersistence(
        KMP_SHOULD_USE_TEST_EVENTS_STORAGE_NAME
    )

    /**
     * Defaults to false until the stored value arrives.
     */
    private val useTestEvents = MutableStateFlow(false)
    private val scope = coroutineScopeFactory.createDefaultUiScope()

    init {
        scope.launch {
            store.subscribeToBooleanValue(KMP_SHOULD_USE_TEST_EVENTS_VALUE_KEY)
                .filterNotNull()
                .collect(useTestEvents::emit)
        }
    }

    override val useTestEvent: Boolean get() {
        return useTestEvents.value
    }

    /**
     * The write is launched rather than awaited, so the getter may still return the old value
     * right after this call.
     */
    override fun setUseTestEvent(useTestEvents: Boolean) {
        scope.launch {
            store.putBoolean(KMP_SHOULD_USE_TEST_EVENTS_VALUE_KEY, useTestEvents)
        }
    }

    companion object {
        private const val KMP_SHOULD_USE_TEST_EVENTS_STORAGE_NAME = "KMP_SHOULD_USE_TEST_EVENTS_STORAGE_NAME"
        private const val KMP_SHOULD_USE_TEST_EVENTS_VALUE_KEY = "KMP_SHOULD_USE_TEST_EVENTS_VALUE_KEY"
    }
}
