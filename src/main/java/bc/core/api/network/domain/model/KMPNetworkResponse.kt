package bc.core.api.network.domain.model

sealed interface KMPNetworkResponse<out T> {
    /** Returns true if this response is a [Success] instance, false otherwise. */
    public fun isSuccess(): Boolean = this is Success<*>

    /** Returns true if this response is an [Error] instance, false otherwise. */
    public fun isFailure(): Boolean = this is Error

    /**
     * T & Any forbids a null success value, so getOrNull returning null always means an Error.
     */
    class Success<out T>(val value: T & Any) : KMPNetworkResponse<T> {
        override fun toString(): String = "Success(value = $value)"
    }

    /**
     * Error is typed Nothing, so one instance fits any KMPNetworkResponse<T>.
     */
    class Error(val error: KMPNetworkError) : KMPNetworkResponse<Nothing> {
        override fun toString(): String = "Error(error = $error)"
    }
}
