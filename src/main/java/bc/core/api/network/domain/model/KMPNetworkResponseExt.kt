/*
 * Result-style helpers over KMPNetworkResponse: each checks for Success or Error, then extracts
 * the value or the error, or runs a callback.
 */
package bc.core.api.network.domain.model

fun <T> KMPNetworkResponse<T>.getOrNull(): T? = when (this) {
    is KMPNetworkResponse.Error -> null
    is KMPNetworkResponse.Success -> value
}

fun KMPNetworkResponse<*>.errorOrNull(): KMPNetworkError? = when (this) {
    is KMPNetworkResponse.Error -> error
    is KMPNetworkResponse.Success -> null
}

@Throws(KMPNetworkError::class)
fun <T> KMPNetworkResponse<T>.getOrThrow(): T = when (this) {
    is KMPNetworkResponse.Error -> throw error
    is KMPNetworkResponse.Success -> value
}

/**
 * Returns the same response unchanged, so it can chain with onFailure.
 */
inline fun <T> KMPNetworkResponse<T>.onSuccess(action: (T) -> Unit): KMPNetworkResponse<T> {
    if (this is KMPNetworkResponse.Success) action(value)
    return this
}

inline fun <T> KMPNetworkResponse<T>.onFailure(action: (KMPNetworkError) -> Unit): KMPNetworkResponse<T> {
    errorOrNull()?.let { error -> action(error) }
    return this
}

/**
 * Same result as errorOrNull, but typed as Throwable.
 */
fun KMPNetworkResponse<*>.exceptionOrNull(): Throwable? = if (this is KMPNetworkResponse.Error) error else null

/**
 * Both branches must yield R, for example fold({ 1 }, { 0 }) gives 0 for any Error.
 */
inline fun <R, T> KMPNetworkResponse<T>.fold(
    onSuccess: (value: T) -> R,
    onFailure: (error: KMPNetworkError) -> R,
): R = when (this) {
    is KMPNetworkResponse.Success -> onSuccess(value)
    is KMPNetworkResponse.Error -> onFailure(error)
}
