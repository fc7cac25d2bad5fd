/*
 * Builds the next host by rotating through the configured domains by the retry count and keeping
 * the last host's first label.
 */
package bc.core.impl.network.domain.usecase

import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables

internal class GetNextDomainUseCaseImpl(
    private val segmentedVariables: KMPNetworkSegmentedVariables,
    private val domainFromHostUseCase: GetDomainFromHostUseCase,
) : GetNextDomainUseCase {

    override fun getNextDomain(lastCheckedHost: String, retryCount: Int): String? {
        val domains = segmentedVariables.domains
        if (domains.isEmpty()) return null

        // go thru domains from last checked
        val lastCheckedDomain = domainFromHostUseCase.getDomain(lastCheckedHost)
        // An unknown domain gives indexOf -1, so retry 1 picks index 0.
        val nextDomain =
            domains[(domains.indexOf(lastCheckedDomain) + retryCount) % domains.size]
        val lastCheckedHostSplitted = lastCheckedHost.split('.')
        // Only the first leading label survives: api.old.com with next new.com yields api, giving
        // api.new.com.
        val firstNode = lastCheckedHostSplitted
            .dropLast(nextDomain.count { it == '.' } + 1)
            .firstOrNull()
        val lastCheckedFirstNode = if (!firstNode.isNullOrEmpty()) {
            "$firstNode."
        } else ""
        return "$lastCheckedFirstNode$nextDomain"
    }
}
