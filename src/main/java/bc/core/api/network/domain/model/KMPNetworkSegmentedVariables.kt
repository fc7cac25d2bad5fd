/*
 * Holds the network settings for one segment: referer value, updater and api prefixes, segment
 * header, csn, a domain list and per-purpose host prefixes. If no hostPrefixes is passed, the
 * general, auth, cdn, support and translates prefixes are each filled from baseHostPrefix. equals,
 * hashCode and toString each cover the same eight constructor properties, so instances with equal
 * properties compare and hash alike.
 */
package bc.core.api.network.domain.model

open class KMPNetworkSegmentedVariables(
    val refererValue: String,
    val updaterPrefix: String,
    val segmentHeader: String,
    @Deprecated("Используйте hostPrefixes, baseHostPrefix будет удален в https://tracker.example/browse/DAND-10239")
    val baseHostPrefix: String = "",
    val hostPrefixes: KMPNetworkHostPrefixes = KMPNetworkHostPrefixes(
        general = baseHostPrefix,
        auth = baseHostPrefix,
        cdn = baseHostPrefix,
        support = baseHostPrefix,
        translates = baseHostPrefix
    ),
    val apiPrefix: String,
    val csn: String,
    val domains: List<String>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class is compared, so an instance of a subclass of this open class
        // never equals a base instance, even with identical fields.
        if (javaClass != other?.javaClass) return false

        other as KMPNetworkSegmentedVariables

        if (refererValue != other.refererValue) return false
        if (updaterPrefix != other.updaterPrefix) return false
        if (segmentHeader != other.segmentHeader) return false
        if (baseHostPrefix != other.baseHostPrefix) return false
        if (hostPrefixes != other.hostPrefixes) return false
        if (apiPrefix != other.apiPrefix) return false
        if (csn != other.csn) return false
        // List equality is order-sensitive, so the same domains in a different order make the
        // objects unequal.
        if (domains != other.domains) return false

        return true
    }

    /**
     * Folds the same eight fields that equals checks, multiplying by 31 at each step, which keeps
     * equal objects' hashes equal.
     */
    override fun hashCode(): Int {
        var result = refererValue.hashCode()
        result = 31 * result + updaterPrefix.hashCode()
        result = 31 * result + segmentHeader.hashCode()
        result = 31 * result + baseHostPrefix.hashCode()
        result = 31 * result + hostPrefixes.hashCode()
        result = 31 * result + apiPrefix.hashCode()
        result = 31 * result + csn.hashCode()
        result = 31 * result + domains.hashCode()
        return result
    }

    override fun toString(): String {
        return "KMPNetworkSegmentedVariables(refererValue='$refererValue', updaterPrefix='$updaterPrefix', segmentHeader='$segmentHeader', baseHostPrefix='$baseHostPrefix', hostPrefixes=$hostPrefixes, apiPrefix='$apiPrefix', csn='$csn', domains=$domains)"
    }
}
