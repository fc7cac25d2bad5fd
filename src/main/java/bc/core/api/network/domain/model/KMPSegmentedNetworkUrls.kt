/*
 * Holds a single URL string, bettingList, and compares by reference.
 */
package bc.core.api.network.domain.model

class KMPSegmentedNetworkUrls(
    val bettingList : String
)
