/*
 * Maps the string status codes "1" to "4" onto named VIP states.
 */
package com.norlenor.android.norlenor.managers.appSocketManager.networkEntities

enum class VipSocketStatus(val status:String) {
    APPROVE("1"),
    PARTIAL_APPROVAL("2"),
    CANCEL("3"),
    SENT("4");
}
