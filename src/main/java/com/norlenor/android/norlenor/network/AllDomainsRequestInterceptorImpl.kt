/*
 * Keeps the last domain that answered and serves the configured domain list, storing the choice in
 * Prefs as a JSON string. The setter writes through on every change. The getter re-reads Prefs,
 * and when the stored value is empty it seeds Prefs from memory, so a stored value always wins
 * over the in-memory one. Requests pass through untouched, and every host is accepted.
 */
package com.norlenor.android.norlenor.network

import bc.core.network.config.KMPNetworkSegmentedVariablesRU
import com.norlenor.android.norlenor.network.interceptors.AppDomains
import com.norlenor.android.norlenor.network.interceptors.DomainRequestInterceptor
import com.norlenor.android.norlenor.singletones.Prefs
import com.google.gson.reflect.TypeToken
import okhttp3.Interceptor
import okhttp3.Response

class AllDomainsRequestInterceptorImpl : DomainRequestInterceptor {

    // Последний рабочий домен хранится в Prefs; если там пусто, туда записывается текущее значение
    private var mLastWorkingDomain: String = defaultDomain
        set(value) {
            field = value
            Prefs.edit().putString(EXTRA_LAST_WORKING_DOMAIN, Prefs.gson.toJson(value, object : TypeToken<String>() {}.type)).apply()
        }
        get() = if (Prefs.load(EXTRA_LAST_WORKING_DOMAIN, String::class.java).isNullOrEmpty()) {
            val valueToWrite = field
            Prefs.edit().putString(EXTRA_LAST_WORKING_DOMAIN, Prefs.gson.toJson(valueToWrite, object : TypeToken<String>() {}.type)).apply()
            valueToWrite
        } else {
            // A non-empty stored value replaces the cached field; if the load still yields null,
            // the first configured domain is used.
            field = Prefs.load(EXTRA_LAST_WORKING_DOMAIN, String::class.java) ?: defaultDomain
            field
        }

    override val defaultDomain: String
        get() = kmpLibsNetworkConfig.domains.first()

    override var lastWorkingDomain: String
        set(value) {
            mLastWorkingDomain = value
        }
        get() = mLastWorkingDomain

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    override val appDomains: AppDomains
        get() = AppDomains(kmpLibsNetworkConfig.domains)

    override fun isCanIntercept(host: String) = true

    companion object {
        private const val EXTRA_LAST_WORKING_DOMAIN = "tortavan24.ru"
        private val kmpLibsNetworkConfig = KMPNetworkSegmentedVariablesRU()
    }
}
