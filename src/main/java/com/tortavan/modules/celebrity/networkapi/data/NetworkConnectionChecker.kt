/*
 * Checks connectivity once, then runs either the connected action or the disconnected action. The
 * Observable variant delegates to a private generic helper. By default, its disconnected branch
 * yields an Observable that errors with NetworkConnectionThrowable. The suspend variant branches
 * the same way for coroutines.
 */
package com.tortavan.modules.celebrity.networkapi.data

import io.reactivex.Observable

interface NetworkConnectionChecker {
    fun checkNetworkConnection(): NetworkConnectionStatus
}

/**
 * Connectivity is checked when this function is called, not when the returned Observable is
 * subscribed. A later subscription therefore does not re-check the connection.
 */
fun <T> NetworkConnectionChecker.afterCheckConnection(
    connectedAction: Observable<T>,
    disconnectedAction: (NetworkConnectionStatus.Disconnected) -> Observable<T> = defaultDisconnectedObservable()
): Observable<T> = afterCheckConnection(
    { connectedAction },
    { disconnectedAction(it) }
)


@Suppress("UnusedPrivateMember")
suspend fun <T> NetworkConnectionChecker.afterCheckConnectionSuspend(
    connectedAction: suspend () -> T,
    disconnectedAction: (NetworkConnectionStatus.Disconnected) -> T
): T {

    return when (val status = checkNetworkConnection()) {
        NetworkConnectionStatus.Connected -> connectedAction()
        is NetworkConnectionStatus.Disconnected -> disconnectedAction(status)
    }
}

private fun <T> NetworkConnectionChecker.afterCheckConnection(
    connectedAction: () -> T,
    disconnectedAction: (NetworkConnectionStatus.Disconnected) -> T
): T {
    // The when has no else branch, so it compiles only because Connected and Disconnected cover
    // every NetworkConnectionStatus.
    return when (val status = checkNetworkConnection()) {
        NetworkConnectionStatus.Connected -> connectedAction()
        is NetworkConnectionStatus.Disconnected -> disconnectedAction(status)
    }
}

private fun <T> defaultDisconnectedObservable(): (NetworkConnectionStatus.Disconnected) -> Observable<T> {

    return { disconnectedStatus: NetworkConnectionStatus.Disconnected ->
        Observable.create<T> {
            it.onError(NetworkConnectionThrowable(disconnectedStatus))
            it.onComplete()
        }
    }
}
