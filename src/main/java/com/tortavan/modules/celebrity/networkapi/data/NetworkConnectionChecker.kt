package com.tortavan.modules.celebrity.networkapi.data

interface NetworkConnectionChecker {
    fun checkNetworkConnection(): NetworkConnectionStatus
}
