/*
 * Wraps one Disconnected reason in a throwable so it can move through error paths.
 */
package com.tortavan.modules.celebrity.networkapi.data

class NetworkConnectionThrowable(val disconnectedStatus: NetworkConnectionStatus.Disconnected) : Throwable()
