/*
 * Pairs an online flag with the state to report when offline. The online factory always pairs true
 * with OK_STATE, and the offline factory pairs false with the given state.
 */
package com.norlenor.android.norlenor.base.mvp

data class IsOnlineInfoDataClass(val isOnline: Boolean, val codeWhenOffline: NetworkConnectionStates) {
    companion object {
        fun createOnlineInstance() : IsOnlineInfoDataClass = IsOnlineInfoDataClass(true, NetworkConnectionStates.OK_STATE)
        fun createOfflineInstance(codeWhenNotOnline: NetworkConnectionStates) : IsOnlineInfoDataClass = IsOnlineInfoDataClass(false, codeWhenNotOnline)
    }
}
