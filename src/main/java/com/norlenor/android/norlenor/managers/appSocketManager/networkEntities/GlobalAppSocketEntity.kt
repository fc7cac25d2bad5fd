/*
 * Maps a parsed socket type field to AppSocketMessageType: 1 gives VIP, 8 gives BALANCE, and
 * anything else, including null, gives null.
 */
package com.norlenor.android.norlenor.managers.appSocketManager.networkEntities

fun TypeOfAppSocketResponse.toAppSocketMessageType() : AppSocketMessageType? {
    return when (this.type) {
        AppSocketMessageType.VIP.type -> {AppSocketMessageType.VIP}
        AppSocketMessageType.BALANCE.type -> {AppSocketMessageType.BALANCE}
        else -> {null}
    }
}
