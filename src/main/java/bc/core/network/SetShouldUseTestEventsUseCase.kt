/*
 * Toggles test-event usage; the factory returns KMPShouldUseTestEventsStorageImpl for it.
 */
package bc.core.network

interface SetShouldUseTestEventsUseCase {

    fun setUseTestEvent(useTestEvents: Boolean);
}
