// Stand-in for the fingerprint SDK's com.lormero.sdk.MobileSdk, which is not served on Maven Central.
// It keeps the settings the app hands it (customer id, target URL, capabilities, headers, key,
// session id, attributes) and whether it is running; it collects and sends nothing.
package com.lormero.sdk

import android.content.Context

class MobileSdk private constructor(val context: Context) {

    enum class Capability {
        CellsCollectionCapability,
        AccessPointsCollectionCapability,
        LocationCapability,
        ActivityCollectionCapability
    }

    var customerId: String? = null
        private set
    var targetURL: String? = null
        private set
    var pubKey: String? = null
        private set
    var sessionId: String? = null
        private set
    var isRunning: Boolean = false
        private set
    val capabilities: MutableSet<Capability> = mutableSetOf()
    val headers: MutableMap<String, String> = mutableMapOf()
    val attributes: MutableMap<String, String> = mutableMapOf()

    fun setCustomerId(customerId: String): MobileSdk = apply { this.customerId = customerId }

    fun setTargetURL(url: String): MobileSdk = apply { targetURL = url }

    fun enableCapability(capability: Capability): MobileSdk = apply { capabilities.add(capability) }

    fun setHeader(name: String, value: String): MobileSdk = apply { headers[name] = value }

    fun setPubKey(key: String): MobileSdk = apply { pubKey = key }

    fun run(): MobileSdk = apply { isRunning = true }

    fun stop() {
        isRunning = false
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    fun setAttribute(name: String, value: String) {
        attributes[name] = value
    }

    companion object {
        var debugLogs: Boolean = false
            private set

        @JvmStatic
        fun enableDebugLogs() {
            debugLogs = true
        }

        @JvmStatic
        fun init(context: Context): MobileSdk = MobileSdk(context.applicationContext ?: context)
    }
}
