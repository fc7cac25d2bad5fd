/*
 * Describes a GET request by its path, query parameters and cache settings. The parameters default
 * to an empty map and caching to CacheSettings.NoCache. equals, hashCode and toString cover these
 * three fields. Because map equality ignores insertion order, requests with the same path, the
 * same parameter entries and equal cache settings compare equal.
 */
package bc.core.api.network.domain.model.get

import bc.core.api.network.domain.model.CacheSettings
import bc.core.api.network.domain.model.KMPBaseRequestInformation

class KMPGetRequestInformation(
    override val path: String,
    val queryParameters: Map<String, String> = emptyMap(),
    val cacheSettings: CacheSettings = CacheSettings.NoCache
) : KMPBaseRequestInformation {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check, so a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as KMPGetRequestInformation

        if (path != other.path) return false
        if (queryParameters != other.queryParameters) return false
        if (cacheSettings != other.cacheSettings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + queryParameters.hashCode()
        result = 31 * result + cacheSettings.hashCode()
        return result
    }

    override fun toString(): String {
        return "KMPGetRequestInformation(path='$path', queryParameters=$queryParameters, cacheSettings=$cacheSettings)"
    }
}
