/*
 * Maps socket message kinds to integer type codes; VIP is 1.
 */
package com.norlenor.android.norlenor.network.response

enum class AppSocketMessageType(val type: Int) {
    VIP(1)
}
