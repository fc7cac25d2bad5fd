/*
 * Holds Long error codes; the last three sit at the extremes of Long, far from 4, 566 and 600.
 */
package bc.core.api.network.domain.errors

data object ErrorCodes {
    const val TOKEN_EXPIRED_CODE = 4L
    const val OLD_APP_VERSION_CODE = 600L
    const val SERVER_566_GLOBAL_CODE = 566L
    const val REQUEST_FAILED_CODE = Long.MAX_VALUE - 1
    const val INTERNET_CONNECTION_UNAVAILABLE = Long.MIN_VALUE
    const val NO_ERROR = Long.MAX_VALUE
}
