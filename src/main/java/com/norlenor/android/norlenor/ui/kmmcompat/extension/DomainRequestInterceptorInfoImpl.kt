/*
 * Answers the network layer's domain-switching queries from DomainSwitchInterceptor's shared
 * state: the current domain and the app's domain list. Setting lastWorkingDomain cuts the host
 * down to its last two labels. It writes the result both to the interceptor and to the storage,
 * which is fetched once, lazily, and may be null.
 */
package com.norlenor.android.norlenor.ui.kmmcompat.extension

import bc.core.api.network.domain.storage.KMPLastWorkingDomainsStorage
import com.norlenor.android.norlenor.network.DomainSwitchInterceptor
import com.pelrora.linever2.logger.Napier
import com.pelrora.network.impl.httpClientConfigurator.domainSwitch.DomainRequestInterceptorInfo

class DomainRequestInterceptorInfoImpl(
    private val getLastWorkingDomainsStorage: () -> KMPLastWorkingDomainsStorage?
) : DomainRequestInterceptorInfo {

    private val lastWorkingDomainsStorage by lazy { getLastWorkingDomainsStorage() }

    override val defaultDomain: String get() = lastWorkingDomain

    override var lastWorkingDomain: String
        get() = DomainSwitchInterceptor.currentWorkingDomain
        set(host) {
            getDomain(host).run {
                DomainSwitchInterceptor.currentWorkingDomain = this
                lastWorkingDomainsStorage?.lastWorkingDomain = this
            }
        }

    override fun getNextDomain(
        lastCheckedHost: String,
        retryCount: Int,
    ): String? {
        val domains = DomainSwitchInterceptor.appDomains.domains
        if (domains.isEmpty()) return null

        Napier.e(text = "NEXT DOMAIN BUG :: getNextDomain lastCheckedHost : $lastCheckedHost")

        val nextDomain = domains.getOrNull(
            (domains.indexOf(getDomain(lastCheckedHost)) + retryCount) % domains.size
        ) ?: return null

        // Keep the leading subdomain of the last checked host in front of the next domain
        val domainWithPrefix = nextDomain
        val prefixesToReplace = lastCheckedHost.split('.')
            .dropLast(domainWithPrefix.count { it == '.' } + 1)
            .asSequence()

        val finalPrefix = if (prefixesToReplace.firstOrNull().isNullOrEmpty()) "" else "${prefixesToReplace.firstOrNull()}."

        return finalPrefix + domainWithPrefix
    }

    override val domainsCount: Int get() = DomainSwitchInterceptor.appDomains.domains.size

    override fun isCanIntercept(host: String): Boolean = DomainSwitchInterceptor.canIntercept(host)

    /**
     * For example, api.site.com becomes site.com, and a host without dots is returned unchanged.
     */
    private fun getDomain(host: String): String = host.split('.').takeLast(2).reduce { acc, s -> "$acc.$s" }
}
