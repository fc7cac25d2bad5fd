package bc.core.api.network.domain.storage

/**
 * Interface for accessing stored information about whether to use test events.
 *
 * This interface is used to access stored information about whether test events should be used.
 * Implementations of this interface can provide access to local storage or other sources of data to
 * determine the value of this property.
 */
public interface KMPShouldUseTestEventsStorage {
    /**
     * True when test events should be used.
     */
    public val useTestEvent: Boolean
}
