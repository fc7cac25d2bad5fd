package com.norlenor.android.norlenor.ui.betslip.data.sources.remote

internal interface UserRemoteSource {
    fun updateUserInfo()
}
