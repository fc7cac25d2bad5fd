/*
 * Wraps a mobile SDK session. initGibManager builds and starts it with headers, public key, target
 * URL and collection capabilities, then sets the user attribute and session id. The built instance
 * is kept in gibSdk. Every later setter acts through a null-safe call, so before a successful
 * init, or when init was skipped, they do nothing. Exceptions from init and from setGibSessionID
 * go to the injected recorder instead of the caller.
 */
package com.norlenor.android.norlenor.base.utils.gib

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.norlenor.android.norlenor.base.utils.gib.resources.GibManagerStrings
import com.lormero.sdk.MobileSdk
import javax.inject.Inject

class GibManagerImplementation @Inject constructor(
    private val gibErrorsExceptionsRecorder: IGibErrorsExceptionsRecorder,
    private val gibManagerStrings: GibManagerStrings
) : IGibManager {
    private var gibSdk: MobileSdk? = null

    override fun initGibManager(
        userAgentName: String,
        cudValue: String?,
        referrerValue: String,
        applicationContext: Context,
        isAuthorized: Boolean,
        attributeValue: String?,
        analyticsUserIdKey: String,
        gibSessionId: String,
        gibTargetHost: String
    ) {
        try {
            val gibDomain: String = applicationContext.getString(gibManagerStrings.pem_public_key)
            // Init runs on any API level above 23. On 23 and below it runs only when the WebView
            // package is installed; otherwise gibSdk stays null.
            if (isAppInstalled("com.google.android.webview", applicationContext) || (Build.VERSION.SDK_INT > 23)) {
                MobileSdk.enableDebugLogs()
                // A null or empty value becomes no_cud; otherwise it is prefixed, so abc becomes
                // cud=abc.
                val cudValueForGib = if (cudValue.isNullOrEmpty()) "no_cud" else createCudValueForGIB(cudValue)
                gibSdk = MobileSdk.init(applicationContext).setCustomerId("YOUR_GIB_CUSTOMER_ID")
                    .setTargetURL(GIB.getGibTargetUrl(gibTargetHost))
                    .enableCapability(MobileSdk.Capability.CellsCollectionCapability)
                    .enableCapability(MobileSdk.Capability.AccessPointsCollectionCapability)
                    .enableCapability(MobileSdk.Capability.ActivityCollectionCapability)
                    .setHeader("Referer", referrerValue)
                    .setHeader("User-Agent", userAgentName)
                    .setHeader("Cookie", cudValueForGib)
                    .setPubKey(gibDomain).run()
                // The user attribute gets the real value only for an authorized user with a
                // non-empty value. All other cases store an empty string under the same key.
                if ((attributeValue != null) && (attributeValue.isNotEmpty()) && isAuthorized) {
                    setUniqueUserID(analyticsUserIdKey, attributeValue)
                } else {
                    setEmptyUserID(analyticsUserIdKey)
                }
                setGibSessionID(isAuthorized, gibSessionId)
            }
        } catch (e: Exception) {
            gibErrorsExceptionsRecorder.recordException(e)
        }
    }

    override fun resetGibHeadersWithValues(userAgentName: String, cudValue: String) {
        gibSdk?.setHeader("User-Agent", userAgentName)

        gibSdk?.setHeader("Cookie", createCudValueForGIB(cudValue))
    }

    override fun setGibSessionID(isAuthorized: Boolean, gibSessionId: String) {
        try {
            if (isAuthorized) {
                setUniqueGibSessionID(gibSessionId)
            } else {
                setEmptyGibSessionID()
            }
        } catch (e: Exception) {
            gibErrorsExceptionsRecorder.recordException(e)
        }
    }

    override fun setUniqueGibSessionID(gibSessionId: String) {
        gibSdk?.setSessionId(gibSessionId)
    }

    override fun setEmptyGibSessionID() {
        gibSdk?.setSessionId("")
    }

    override fun setUniqueUserID(analyticsUserIdKey: String, attributeValue: String) {
        gibSdk?.setAttribute(analyticsUserIdKey, attributeValue)
    }

    override fun setEmptyUserID(analyticsUserIdKey: String) {
        gibSdk?.setAttribute(analyticsUserIdKey, "")
    }

    override fun changeTargetUrl(targetUrl: String) {
        // The session is stopped before the URL changes and run again afterwards, so the new
        // target takes effect in a restarted session.
        gibSdk?.stop()
        val url = GIB.getGibTargetUrl(targetUrl)
        gibSdk?.setTargetURL(url)
        gibSdk?.run()
    }

    private fun isAppInstalled(packageName: String, context: Context): Boolean {
        val pm = context.packageManager
        val isAppInstalled: Boolean
        // getPackageInfo throws NameNotFoundException for an absent package, which is read as not
        // installed.
        isAppInstalled = try {
            pm.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return isAppInstalled
    }

    private fun createCudValueForGIB(cudValue: String) = "cud=$cudValue"
}
