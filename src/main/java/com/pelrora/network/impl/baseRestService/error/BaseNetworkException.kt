/*
 * Closed set of network failure types; being sealed, a `when` over them needs no else branch, and
 * none carry a message or cause.
 */
package com.pelrora.network.impl.baseRestService.error

sealed class BaseNetworkException : Throwable() {
    class EmptyReplyResponseException : BaseNetworkException()
    class NotOkResponseException : BaseNetworkException()
    class InternetConnectionUnavailable : BaseNetworkException()
    class OldApplicationException : BaseNetworkException()
    class UnknownHostException : BaseNetworkException()
    class TechnicalWorksOrBlockAppException : BaseNetworkException()
}
