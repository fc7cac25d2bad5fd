// Stand-in for the Adjust SDK v5 (com.adjust.sdk:adjust-android), which is not served on Maven
// Central. There is no tracker server here: the SDK keeps its config and whether the app is in the
// foreground, and knows no attribution and no Adjust device id.
package com.adjust.sdk

object Adjust {

    var config: AdjustConfig? = null
        private set

    var isResumed = false
        private set

    @JvmStatic
    fun initSdk(adjustConfig: AdjustConfig) {
        config = adjustConfig
    }

    @JvmStatic
    fun onResume() {
        isResumed = true
    }

    @JvmStatic
    fun onPause() {
        isResumed = false
    }

    @JvmStatic
    fun getAttribution(listener: OnAttributionReadListener) {
        listener.onAttributionRead(null)
    }

    @JvmStatic
    fun getAdid(listener: OnAdidReadListener) {
        listener.onAdidRead(null)
    }
}

fun interface OnAttributionReadListener {
    fun onAttributionRead(attribution: AdjustAttribution?)
}

fun interface OnAdidReadListener {
    fun onAdidRead(adid: String?)
}
