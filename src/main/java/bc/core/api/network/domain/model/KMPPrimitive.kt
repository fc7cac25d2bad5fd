/*
 * Wraps a String, Int, Double or Long in one sealed type, so callers can pass mixed values and
 * branch exhaustively with when. The overload of picks the wrapper from the argument's static
 * type: of(5) gives KMPIntPrimitive, and of(5L) gives KMPLongPrimitive.
 */
package bc.core.api.network.domain.model

sealed interface KMPPrimitive {

    class KMPStringPrimitive(val value: String) : KMPPrimitive
    class KMPIntPrimitive(val value: Int) : KMPPrimitive
    class KMPDoublePrimitive(val value: Double) : KMPPrimitive
    class KMPLongPrimitive(val value: Long) : KMPPrimitive

    companion object {
        fun of(value: String): KMPStringPrimitive = KMPStringPrimitive(value)

        fun of(value: Int): KMPIntPrimitive = KMPIntPrimitive(value)

        fun of(value: Double) : KMPDoublePrimitive = KMPDoublePrimitive(value)

        fun of(value: Long) : KMPLongPrimitive = KMPLongPrimitive(value)
    }
}
