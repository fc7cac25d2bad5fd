/*
 * Maps four VIP socket states to the string codes "1" through "4".
 */
package com.norlenor.android.norlenor.network.response

enum class VipSocketStatus(
    val status: String
) {
    APPROVE("1"),
    PARTIAL_APPROVAL("2"),
    CANCEL("3"),
    SENT("4")
}
